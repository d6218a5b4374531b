package ln.ui_data.geom;

/**
 * Stand-in for the module ln.ui_data, which no registry serves: an immutable size; NIL is 0x0.
 */
public final class Size {
    public static final Size NIL = new Size(0, 0);

    public final int width;
    public final int height;

    private Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static Size valueOf(int width, int height) {
        return new Size(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

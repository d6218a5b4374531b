package ln.ui_data.geom;

/**
 * Stand-in for the module ln.ui_data, which no registry serves: an immutable rectangle; NIL is
 * 0,0 0x0.
 */
public final class Bounds {
    public static final Bounds NIL = new Bounds(0, 0, 0, 0);

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    private Bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Bounds valueOf(int x, int y, int width, int height) {
        return new Bounds(x, y, width, height);
    }

    /**
     * Returns the overlap of both rectangles; where there is none, its width and height are both
     * zero.
     */
    public Bounds intersect(Bounds other) {
        int left = Math.max(x, other.x);
        int top = Math.max(y, other.y);
        int overlapWidth = Math.min(x + width, other.x + other.width) - left;
        int overlapHeight = Math.min(y + height, other.y + other.height) - top;
        if (overlapWidth <= 0 || overlapHeight <= 0)
            return new Bounds(left, top, 0, 0);
        return new Bounds(left, top, overlapWidth, overlapHeight);
    }

    /**
     * Returns whether the other rectangle lies wholly inside this one.
     */
    public boolean contains(Bounds other) {
        return other.x >= x && other.y >= y
                && other.x + other.width <= x + width && other.y + other.height <= y + height;
    }

    @Override
    public String toString() {
        return x + "," + y + " " + width + "x" + height;
    }
}

package ln.ui_data.geom;

/**
 * Stand-in for the module ln.ui_data, which no registry serves: an immutable point.
 */
public final class Point {
    public static final Point ZERO_ZERO = new Point(0, 0);

    public final int x;
    public final int y;

    private Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static Point valueOf(int x, int y) {
        return new Point(x, y);
    }

    @Override
    public String toString() {
        return x + "," + y;
    }
}

package ln.ui_data.geom;

/**
 * Stand-in for the module ln.ui_data, which no registry serves: the border widths of a window;
 * only NIL, no border, is used.
 */
public final class BorderInsets {
    public static final BorderInsets NIL = new BorderInsets();

    private BorderInsets() {
    }
}

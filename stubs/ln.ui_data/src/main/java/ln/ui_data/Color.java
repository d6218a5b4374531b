package ln.ui_data;

/**
 * Stand-in for the module ln.ui_data, which no registry serves: a colour; only NIL, no colour
 * set, is used.
 */
public final class Color {
    public static final Color NIL = new Color();

    private Color() {
    }
}

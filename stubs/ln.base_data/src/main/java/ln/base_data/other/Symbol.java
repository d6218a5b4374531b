package ln.base_data.other;

/**
 * Stand-in for the module ln.base_data, which no registry serves: names an icon; nothing is drawn.
 */
public final class Symbol {
    public static final Symbol NIL = new Symbol("NIL");
    public static final Symbol LOGO_LUCANET_16 = new Symbol("LOGO_LUCANET_16");

    private final String name;

    private Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

package ln.base_data.text;

import ln.base_data.Data;

/**
 * Stand-in for the module ln.base_data, which no registry serves: a plain text value.
 */
public final class Text implements Data {
    public static final Text NIL = new Text("");

    private final String value;

    private Text(String value) {
        this.value = value;
    }

    /**
     * Returns the text of the given value, or NIL for null.
     */
    public static Text safeValueOf(String value) {
        return value == null ? NIL : new Text(value);
    }

    @Override
    public String toDisplayText() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}

package ln.base_data;

/**
 * Stand-in for the module ln.base_data, which no registry serves: a value that can be shown as
 * text.
 */
public interface Data {
    /**
     * Returns the text that shows this value.
     */
    String toDisplayText();
}

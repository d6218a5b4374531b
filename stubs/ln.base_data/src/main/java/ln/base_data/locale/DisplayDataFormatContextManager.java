package ln.base_data.locale;

import ln.base_data.Data;

/**
 * Stand-in for the module ln.base_data, which no registry serves: turns a value into the text
 * shown to the user.
 */
public final class DisplayDataFormatContextManager {
    private DisplayDataFormatContextManager() {
    }

    public static String toDisplayString(Data data) {
        return data.toDisplayText();
    }
}

package ln.ui_x_toolkit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import ln.base_data.Data;
import ln.base_data.locale.DisplayDataFormatContextManager;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: the
 * console is the screen of the file chooser and the option pane. Lines are read from the current
 * standard input a byte at a time, so no input is held back from the next dialog.
 */
final class ConsoleLines {
    private ConsoleLines() {
    }

    /**
     * Reads one line without its line end, or null at the end of input.
     */
    static String readLine() {
        var line = new ByteArrayOutputStream();
        try {
            int read;
            while ((read = System.in.read()) != -1 && read != '\n')
                line.write(read);
            if (read == -1 && line.size() == 0)
                return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String text = line.toString(Charset.defaultCharset());
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    /**
     * Shows a Data through the display format, anything else as text.
     */
    static String show(Object value) {
        return value instanceof Data ? DisplayDataFormatContextManager.toDisplayString((Data) value) : String.valueOf(value);
    }
}

package ln.ui_x_toolkit;

import java.util.Arrays;
import java.util.List;

import ln.base_data.Data;
import ln.ui_x.XWindow;
import ln.ui_x.optionpane.Answer;
import ln.ui_x.optionpane.OptionPaneFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: an
 * option pane on the console. Each dialog prints its title, message and choices and reads a line;
 * the choice whose label matches it, ignoring case, is taken, and a line that matches none is
 * asked again. The end of input answers as closing the dialog would.
 */
public final class ConsoleOptionPane implements OptionPaneFactory {
    private static final Answer[] BY_POSITION = {Answer.YES, Answer.NO, Answer.CANCEL};

    @Override
    public void setOptionPaneFont() {
    }

    @Override
    public boolean showYesNoDialog(XWindow parent, @NotNull Data title, @NotNull Object message,
            @NotNull MessageType messageType) {
        return ask(title, message, Answer.YES, Answer.NO) == Answer.YES;
    }

    @NotNull
    @Override
    public Answer showYesNoCancelDialog(XWindow parent, @NotNull Data title, @NotNull String question) {
        return ask(title, question, Answer.YES, Answer.NO, Answer.CANCEL);
    }

    @NotNull
    @Override
    public Answer showOKCancelDialog(XWindow parent, @NotNull Data text, @NotNull String title) {
        return ask(title, text, Answer.OK, Answer.CANCEL);
    }

    @Override
    public void showMessage(XWindow parent, @NotNull Data title, @NotNull Object message, @NotNull MessageType messageType) {
        printTitleAndMessage(title, message);
    }

    /**
     * Gives the line typed, or the initial value for an empty line; null at the end of input.
     */
    @Nullable
    @Override
    public String showInputDialog(XWindow parent, @NotNull Data title, @NotNull String message, @Nullable Object initialValue) {
        printTitleAndMessage(title, message);
        if (initialValue != null)
            System.out.println("(" + ConsoleLines.show(initialValue) + ")");
        String line = ConsoleLines.readLine();
        return line != null && line.isEmpty() && initialValue != null ? ConsoleLines.show(initialValue) : line;
    }

    /**
     * Answers by the chosen option's position: YES, NO, CANCEL, and NONE for any later one or at
     * the end of input.
     */
    @NotNull
    @Override
    public Answer showOptionDialog(XWindow parent, @NotNull Data text, @NotNull String title,
            @NotNull MessageType messageType, @NotNull String[] options) {
        int chosen = choose(title, text, Arrays.asList(options));
        return chosen >= 0 && chosen < BY_POSITION.length ? BY_POSITION[chosen] : Answer.NONE;
    }

    /**
     * Asks for one of the answers by their labels; CANCEL at the end of input.
     */
    private static Answer ask(Object title, Object message, Answer... answers) {
        int chosen = choose(title, message, Arrays.stream(answers).map(answer -> ConsoleLines.show(answer.getText())).toList());
        return chosen < 0 ? Answer.CANCEL : answers[chosen];
    }

    /**
     * Returns the position of the chosen label, or -1 at the end of input.
     */
    private static int choose(Object title, Object message, List<String> labels) {
        printTitleAndMessage(title, message);
        System.out.println("[" + String.join("] [", labels) + "]");
        for (String line = ConsoleLines.readLine(); line != null; line = ConsoleLines.readLine()) {
            for (int i = 0; i < labels.size(); i++)
                if (labels.get(i).equalsIgnoreCase(line.trim()))
                    return i;
            System.out.println("'" + line + "' is none of " + labels + "; again:");
        }
        return -1;
    }

    private static void printTitleAndMessage(Object title, Object message) {
        System.out.println("== " + ConsoleLines.show(title) + " ==");
        System.out.println(ConsoleLines.show(message));
    }
}

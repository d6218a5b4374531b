/*
 * Shows modal-style dialogs and returns the user's choice: as a boolean for yes/no, as an `Answer`
 * for the other choice dialogs, and as a nullable string for input.
 */
package ln.ui_x.optionpane;

import ln.base_data.Data;
import ln.ui_x.XWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OptionPaneFactory {

  enum MessageType {
    ERROR_MESSAGE,
    INFORMATION_MESSAGE,
    WARNING_MESSAGE,
    QUESTION_MESSAGE,
    PLAIN_MESSAGE
  }

  void setOptionPaneFont();

  /**
   * True or false is the only result, so no cancel state can be reported.
   */
  boolean showYesNoDialog(XWindow parent, @NotNull Data title, @NotNull Object message,
      @NotNull MessageType messageType);

  @NotNull
  Answer showYesNoCancelDialog(XWindow parent, @NotNull Data title, @NotNull String question);

  /**
   * Unlike `showYesNoCancelDialog`, the `Data` argument here is named `text` and the `String`
   * argument `title`.
   */
  @NotNull
  Answer showOKCancelDialog(XWindow parent, @NotNull Data text, @NotNull String title);

  void showMessage(XWindow parent, @NotNull Data title, @NotNull Object message, @NotNull MessageType messageType);

  /**
   * May return null, and `initialValue` may be null.
   */
  @Nullable
  String showInputDialog(XWindow parent, @NotNull Data title, @NotNull String message, @Nullable Object initialValue);

  @NotNull
  Answer showOptionDialog(XWindow parent, @NotNull Data text, @NotNull String title,
      @NotNull MessageType messageType, @NotNull String[] options);
}

/*
 * Holds one final flag recording whether a dialog was canceled, which subclasses extend with
 * payloads.
 */
package ln.ui_x.dialog.result;

public class DialogResult {

    private final boolean canceled;

    public DialogResult(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean wasDialogCanceled() {
        return canceled;
    }
}

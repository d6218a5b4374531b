/*
 * Adds one typed payload to the cancel flag, and that payload may be null.
 */
package ln.ui_x.dialog.result;

public class GenericResult<T> extends DialogResult {

    private final T result;

    public GenericResult(boolean canceled, T result) {
        super(canceled);
        this.result = result;
    }

    public T getResult() {
        return result;
    }

}

/*
 * Dialog result that stores values under keys which are turned into lowercase strings.
 */
package ln.ui_x.dialog.result;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ResultMap<E> extends DialogResult {

    private final Map<String, Object> values = new HashMap<>();

    public ResultMap(boolean canceled) {
        super(canceled);
    }

    public ResultMap<E> set(@NotNull E key, Object value) {
        this.values.put(toKey(key), value);
        return this;
    }

    @NotNull
    private String toKey(@NotNull E key) {
        // A null key becomes the string "null", and keys that differ only in case, such as A and
        // a, share one entry.
        return ("" + key).toLowerCase();
    }

    public <T> T get(E key) {
        // The cast is unchecked, so a wrong expected type only fails where the caller uses the
        // value.
        return (T) values.get(toKey(key));
    }

}

/*
 * Filter over several extensions with a description supplied by the caller.
 */
package ln.ui_x.filechooser.filter;

import java.util.Arrays;
import java.util.List;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

public final class MultiExtensionFileFilter extends AbstractExtensionFileFilter {

    private final String[] extensions;

    public MultiExtensionFileFilter(@NotNull Data description, String... extensions) {
        super(description);
        // Keeps the caller's array without copying it, and Arrays.asList is a view of that array.
        // With no extensions given, only directories pass.
        this.extensions = extensions;
    }

    @Override
    @NotNull
    public List<String> getExtensions() {
        return Arrays.asList(extensions);
    }
}

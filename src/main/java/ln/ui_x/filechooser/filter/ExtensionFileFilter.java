/*
 * Filter for a single extension, with a description assembled from two text templates and equality
 * decided by the extension string.
 */
package ln.ui_x.filechooser.filter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ln.base_data.i18n.UIText;
import ln.base_data.text.Text;

import org.jetbrains.annotations.NotNull;

public final class ExtensionFileFilter extends AbstractExtensionFileFilter {

    private final String extension;

    public ExtensionFileFilter(@NotNull String extension) {
        // The first part receives the lowercased extension and the pattern keeps it as given, so
        // PDF fills in pdf and (*.PDF).
        super(UIText.textGlobal("%1 %2")
                .param("%1", UIText.textDE("%1-Dateien").param("%1", Text.safeValueOf(extension.toLowerCase())).build())
                .param("%2", Text.safeValueOf("(*." + extension + ")"))
                .build());
        this.extension = extension;
    }

    @Override
    @NotNull
    public List<String> getExtensions() {
        // Returns a one-element immutable list.
        return Collections.singletonList(extension);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtensionFileFilter that = (ExtensionFileFilter) o;
        // The comparison is exact and case-sensitive, so filters for pdf and PDF are not equal,
        // and hashCode agrees with this.
        return extension.equals(that.extension);
    }

    @Override
    public int hashCode() {
        return Objects.hash(extension);
    }
}

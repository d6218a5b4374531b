/*
 * Base filter that accepts directories and any file whose extension, taken after the last dot and
 * lowercased, appears in the subclass's getExtensions(). The description is turned into text
 * through DisplayDataFormatContextManager.
 */
package ln.ui_x.filechooser.filter;

import java.io.File;

import ln.base_data.Data;
import ln.base_data.locale.DisplayDataFormatContextManager;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractExtensionFileFilter implements FileFilter {

    private final Data description;

    public AbstractExtensionFileFilter(@NotNull Data description) {
        this.description = description;
    }

    @Override
    public boolean accept(@NotNull File file) {
        // Directories pass whatever the extension list holds, even when it is empty.
        if (file.isDirectory()) {
            return true;
        }

        String fileName = file.getName();
        int lastIndex = fileName.lastIndexOf('.');
        // The lastIndex has to be a character after the first character and before the last character
        if (lastIndex > 0 && lastIndex < fileName.length()-1) {

            // For example, report.PDF yields pdf and matches a list holding pdf. Only the file
            // name side is lowercased, so entries in the list must be lowercase to match.
            String fileExtension = fileName.substring(lastIndex+1).toLowerCase();
            return getExtensions().contains(fileExtension);
        }

        return false;
    }

    @Override
    @NotNull
    public String getDescription() {
        return DisplayDataFormatContextManager.toDisplayString(description);
    }

    @Override
    @NotNull
    public String toString() {
        return getDescription();
    }
}

/*
 * Holds the outcome of a file chooser in final fields: the chosen files, the filter and extension
 * in effect, and a cancel flag. Only the two factories construct it. createForOk carries the
 * caller's values with the flag false, and createForCanceled uses IList.of() and null filter and
 * extension with the flag true.
 */
package ln.ui_x.filechooser;

import com.lucanet.base.collection.list.IList;

import java.io.File;

import ln.ui_x.filechooser.filter.FileFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileChooserResult {

    private final IList<File> selectedFiles;
    private final FileFilter selectedFileFilter;
    private final String selectedFileExtension;
    /**
     * Set only through the factories: false from createForOk and true from createForCanceled.
     */
    private final boolean canceled;

    public static @NotNull FileChooserResult createForOk(@NotNull IList<File> selectedFiles, @Nullable FileFilter selectedFileFilter, @Nullable String selectedFileExtension) {
        return new FileChooserResult(selectedFiles, selectedFileFilter, selectedFileExtension, false);
    }

    public static @NotNull FileChooserResult createForCanceled() {
        return new FileChooserResult(IList.of(), null, null, true);
    }

    private FileChooserResult(@NotNull IList<File> selectedFiles, @Nullable FileFilter selectedFileFilter, @Nullable String selectedFileExtension, boolean canceled) {
        this.selectedFiles = IList.ofAll(selectedFiles);
        this.selectedFileFilter = selectedFileFilter;
        this.selectedFileExtension = selectedFileExtension;
        this.canceled = canceled;
    }

    public @NotNull IList<File> getSelectedFiles() {
        return selectedFiles;
    }

    @Nullable
    public File getSelectedFile() {
        // Returns the first chosen file, or null when the list is empty, so callers that expect a
        // single selection can skip handling the list.
        return selectedFiles.isEmpty() ? null : selectedFiles.get(0);
    }

    @Nullable
    public String getSelectedFileExtension() {
        return selectedFileExtension;
    }

    @Nullable
    public FileFilter getSelectedFileFilter() {
        return selectedFileFilter;
    }

    public boolean wasChooserCanceled() {
        return canceled;
    }
}

/*
 * Builds XFileChooser instances from a builder's settings and keeps a chooser directory setting,
 * which may be null.
 */
package ln.ui_x.filechooser;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileChooserCreator {

    @NotNull
    XFileChooser create(@NotNull FileChooserBuilder builder);

    void setFileChooserDirectory(@Nullable File directory);

    @Nullable
    File getFileChooserDirectory();

}

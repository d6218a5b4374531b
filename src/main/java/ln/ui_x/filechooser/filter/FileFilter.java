/*
 * Contract for chooser filters, in which ALL_FILES_FILTER_INDEX, -1, stands for no specific filter
 * being selected.
 */
package ln.ui_x.filechooser.filter;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FileFilter {

    int ALL_FILES_FILTER_INDEX = -1;

    boolean accept(File file);

    @NotNull
    String getDescription();

    @NotNull
    List<String> getExtensions();
}

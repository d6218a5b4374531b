/*
 * Contract for a file chooser that is shown to return a result or a single file. It also defines
 * the selection and operation modes and the extensions that a builder uses when it is given no
 * extension list.
 */
package ln.ui_x.filechooser;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XFileChooser {

    String[] DEFAULT_EXTENSIONS = new String[]{"xls", "xlsx", "txt", "csv", "doc", "docx", "pdf", "png", "gif", "jpg", "zip"};

    enum SelectionMode {
        FILES_ONLY, DIRECTORIES_ONLY, FILES_AND_DIRECTORIES;
    }

    enum OperationMode {
        OPEN, SAVE;
    }

    @NotNull
    FileChooserResult show();

    @Nullable
    File showAndGetFile();
}

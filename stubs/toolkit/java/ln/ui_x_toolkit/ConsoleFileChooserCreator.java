package ln.ui_x_toolkit;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.lucanet.base.collection.list.IList;

import ln.ui_x.filechooser.FileChooserBuilder;
import ln.ui_x.filechooser.FileChooserCreator;
import ln.ui_x.filechooser.FileChooserResult;
import ln.ui_x.filechooser.XFileChooser;
import ln.ui_x.filechooser.XFileChooser.OperationMode;
import ln.ui_x.filechooser.XFileChooser.SelectionMode;
import ln.ui_x.filechooser.filter.FileFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: file
 * choosers on the console. The creator keeps the directory, starting at the working directory.
 */
public final class ConsoleFileChooserCreator implements FileChooserCreator {
    private File directory = new File(System.getProperty("user.dir"));

    @NotNull
    @Override
    public XFileChooser create(@NotNull FileChooserBuilder builder) {
        return new ConsoleFileChooser(builder);
    }

    @Override
    public void setFileChooserDirectory(@Nullable File directory) {
        this.directory = directory;
    }

    @Nullable
    @Override
    public File getFileChooserDirectory() {
        return directory;
    }

    /**
     * Prints the title, the operation, the filters with the selected one marked and the proposed
     * file name, then reads the file names, relative ones taken against the creator's directory.
     */
    private final class ConsoleFileChooser implements XFileChooser {
        private final FileChooserBuilder builder;

        private ConsoleFileChooser(FileChooserBuilder builder) {
            this.builder = builder;
        }

        @NotNull
        @Override
        public FileChooserResult show() {
            FileFilter selected = builder.getSelectedFileFilter();
            System.out.println("== " + ConsoleLines.show(builder.getTitle()) + " == "
                    + (builder.getOperationMode() == OperationMode.OPEN ? "open" : "save"));
            for (FileFilter filter : builder.getFileFilters())
                System.out.println((filter == selected ? "[x] " : "[ ] ") + filter.getDescription());
            if (!builder.isDisableAcceptAllFileFilter())
                System.out.println((selected == null ? "[x] " : "[ ] ") + "all files");
            if (builder.getFileName() != null)
                System.out.println("proposed: " + builder.getFileName());
            for (String line = ConsoleLines.readLine(); line != null; line = ConsoleLines.readLine()) {
                if (line.isEmpty() && builder.getOperationMode() == OperationMode.SAVE && builder.getFileName() != null)
                    line = builder.getFileName();
                if (line.isEmpty())
                    break;
                List<File> files = new ArrayList<>();
                String[] names = builder.isMultiSelectionAllowed() ? line.split(File.pathSeparator) : new String[]{line};
                Path base = directory == null ? Path.of("") : directory.toPath();
                for (String name : names)
                    files.add(base.resolve(name).normalize().toFile());
                String refusal = refusal(files, selected);
                if (refusal == null) {
                    directory = files.get(0).getAbsoluteFile().getParentFile();
                    String extension = selected == null || selected.getExtensions().isEmpty() ? null : selected.getExtensions().get(0);
                    return FileChooserResult.createForOk(IList.ofAll(files), selected, extension);
                }
                System.out.println(refusal + "; again:");
            }
            return FileChooserResult.createForCanceled();
        }

        /**
         * Says why a file can't be taken, or null when all can.
         */
        private String refusal(List<File> files, FileFilter selected) {
            for (File file : files) {
                if (builder.getSelectionMode() == SelectionMode.FILES_ONLY && file.isDirectory())
                    return file + " is a directory";
                if (builder.getSelectionMode() == SelectionMode.DIRECTORIES_ONLY && file.isFile())
                    return file + " is not a directory";
                if (builder.getOperationMode() == OperationMode.OPEN && !file.exists())
                    return file + " does not exist";
                if (selected != null && !selected.accept(file))
                    return file + " is not one of " + selected.getDescription();
            }
            return null;
        }

        @Nullable
        @Override
        public File showAndGetFile() {
            return show().getSelectedFile();
        }
    }
}

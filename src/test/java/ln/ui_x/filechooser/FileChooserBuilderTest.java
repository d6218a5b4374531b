/*
 * Tests file choosers built by FileChooserBuilder, answered by lines typed into System.in, which
 * each test swaps and restores afterwards. Each test works in a temporary folder holding plan.csv,
 * plan.pdf and an archive subfolder. The shared creator starts in archive, so typed paths are
 * relative to it. The tests cover refusal by the selected filter, remembering the last directory,
 * proposed save names, canceling at end of input, and how extension filters and their selected
 * index are built.
 */
package ln.ui_x.filechooser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import ln.ui_x.XWindow;
import ln.ui_x.XWindowService;
import ln.ui_x.filechooser.XFileChooser.SelectionMode;
import ln.ui_x.filechooser.filter.ExtensionFileFilter;
import ln.ui_x.frame.FrameBuilder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileChooserBuilderTest {
    private final InputStream standardInput = System.in;
    private final FileChooserCreator creator = XWindowService.INSTANCE.getFileChooserCreator();
    private final XWindow owner = new FrameBuilder().create();
    @TempDir
    Path folder;

    @BeforeEach
    void chooseInTheFolder() throws IOException {
        Files.createFile(folder.resolve("plan.csv"));
        Files.createFile(folder.resolve("plan.pdf"));
        Files.createDirectory(folder.resolve("archive"));
        // The creator is shared through XWindowService.INSTANCE and choosing a file changes its
        // directory, so each test resets it here.
        creator.setFileChooserDirectory(folder.resolve("archive").toFile());
    }

    @AfterEach
    void restoreInput() {
        System.setIn(standardInput);
    }

    /**
     * Each typed line is one answer to the chooser, so this must be called before the chooser is
     * shown.
     */
    private static void type(String lines) {
        System.setIn(new ByteArrayInputStream(lines.getBytes(Charset.defaultCharset())));
    }

    @Test
    void openRefusesWhatTheSelectedFilterRejectsAndRemembersTheDirectory() {
        // Index 1 selects the pdf filter, so plan.csv is refused. missing.pdf passes the filter
        // but names no file and is refused too, and plan.pdf is taken.
        type("../plan.csv\n../missing.pdf\n../plan.pdf\n");

        FileChooserResult result = FileChooserBuilder.toOpen(owner, SelectionMode.FILES_ONLY)
                .filterByExtensions(new String[]{"csv", "pdf"}, 1).create().show();

        assertFalse(result.wasChooserCanceled());
        assertEquals("plan.pdf", result.getSelectedFile().getName());
        assertEquals(new ExtensionFileFilter("pdf"), result.getSelectedFileFilter());
        assertEquals("pdf", result.getSelectedFileExtension());
        // The creator now remembers the chosen file's folder, which is the parent of archive.
        assertEquals(folder.toFile(), creator.getFileChooserDirectory());
    }

    @Test
    void saveTakesTheProposedNameAndEndOfInputCancels() {
        // An empty line takes the proposed name in the current directory, archive.
        type("\n");
        File saved = FileChooserBuilder.toSave(owner, SelectionMode.FILES_ONLY).proposedFileName("report.csv")
                .filterBySingleExtension("csv").create().showAndGetFile();
        assertEquals(new File(folder.resolve("archive").toFile(), "report.csv"), saved);

        // No input at all cancels the chooser and leaves no selected file.
        type("");
        FileChooserResult canceled = FileChooserBuilder.toSave(owner, SelectionMode.FILES_ONLY).create().show();
        assertTrue(canceled.wasChooserCanceled());
        assertNull(canceled.getSelectedFile());
    }

    @Test
    void extensionFiltersAndTheirSelection() {
        // A null extension list falls back to XFileChooser.DEFAULT_EXTENSIONS, one filter each,
        // and the test expects no filter to be selected for index 2.
        var defaults = FileChooserBuilder.toOpen(owner, SelectionMode.FILES_ONLY).filterByExtensions(null, 2);
        assertEquals(XFileChooser.DEFAULT_EXTENSIONS.length, defaults.getFileFilters().size());
        assertNull(defaults.getSelectedFileFilter());

        var pastTheList = FileChooserBuilder.toOpen(owner, SelectionMode.FILES_ONLY)
                .filterByExtensions(new String[]{"csv", null, "pdf"}, 2);
        assertEquals(2, pastTheList.getFileFilters().size());
        assertNull(pastTheList.getSelectedFileFilter());

        var single = FileChooserBuilder.toOpen(owner, SelectionMode.FILES_ONLY).filterBySingleExtension("csv");
        // A single extension disables the accept-all filter and selects its own filter.
        assertTrue(single.isDisableAcceptAllFileFilter());
        assertEquals(new ExtensionFileFilter("csv"), single.getSelectedFileFilter());
    }
}

/*
 * Tests the extension filters. ExtensionFileFilter accepts one extension and builds its
 * description from it, and MultiExtensionFileFilter accepts any of several and shows the given
 * text. Directories always pass, and names without a real extension are refused.
 */
package ln.ui_x.filechooser.filter;

import java.io.File;
import java.nio.file.Path;

import ln.base_data.i18n.UIText;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileFilterTest {
    @Test
    void extensionFilterAcceptsByExtensionAndDescribesItself() {
        var filter = new ExtensionFileFilter("csv");

        assertTrue(filter.accept(new File("data.csv")));
        assertFalse(filter.accept(new File("data.txt")));
        // The description takes the form "<ext>-Dateien (*.<ext>)".
        assertEquals("csv-Dateien (*.csv)", filter.getDescription());
    }

    @Test
    void multiExtensionFilterAcceptsEachExtensionAndShowsItsDescription() {
        var filter = new MultiExtensionFileFilter(UIText.DE("Excel-Dateien"), "xls", "xlsx");

        assertTrue(filter.accept(new File("a.xls")));
        assertTrue(filter.accept(new File("a.xlsx")));
        assertFalse(filter.accept(new File("a.csv")));
        assertEquals("Excel-Dateien", filter.getDescription());
    }

    @Test
    void fileExtensionIsComparedInLowerCaseButTheFilterExtensionAsGiven() {
        assertTrue(new ExtensionFileFilter("csv").accept(new File("DATA.CSV")));
        // The file's extension is lowered before comparing but the filter's is not, so a filter
        // made with "CSV" refuses even DATA.CSV. Its description lowers the first mention but
        // keeps the pattern as given.
        assertFalse(new ExtensionFileFilter("CSV").accept(new File("DATA.CSV")));
        assertEquals("csv-Dateien (*.CSV)", new ExtensionFileFilter("CSV").getDescription());
    }

    @Test
    void directoriesAlwaysPass(@TempDir Path folder) {
        // The folder's name ends in .zip to show that a directory passes whatever its name, even
        // with a filter that has no extensions.
        File directory = folder.resolve("archive.zip").toFile();
        assertTrue(directory.mkdir());

        assertTrue(new ExtensionFileFilter("csv").accept(directory));
        assertTrue(new MultiExtensionFileFilter(UIText.DE("keine")).accept(directory));
    }

    @Test
    void namesWithoutARealExtensionAreRejected() {
        var filter = new ExtensionFileFilter("csv");

        // A name with no dot, a name whose only dot comes first, and a name ending in a dot all
        // have no extension, so each is refused.
        assertFalse(filter.accept(new File("csv")));
        assertFalse(filter.accept(new File(".csv")));
        assertFalse(filter.accept(new File("data.csv.")));
    }
}

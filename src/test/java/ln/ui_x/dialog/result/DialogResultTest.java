/*
 * Tests the result types dialogs hand back. GenericResult keeps its payload even when the dialog
 * was canceled, and ResultMap matches keys ignoring case.
 */
package ln.ui_x.dialog.result;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DialogResultTest {
    @Test
    void genericResultCarriesFlagAndPayloadEvenWhenCanceled() {
        var committed = new GenericResult<>(false, "Bericht");
        var canceled = new GenericResult<>(true, "Entwurf");

        assertFalse(committed.wasDialogCanceled());
        assertEquals("Bericht", committed.getResult());
        assertTrue(canceled.wasDialogCanceled());
        assertEquals("Entwurf", canceled.getResult());
    }

    @Test
    void resultMapKeysMatchIgnoringCase() {
        // "Name" and "NAME" are the same key, so the second set replaces the first. A missing key
        // gives null, and the constructor argument false is the canceled flag.
        var result = new ResultMap<String>(false).set("Name", "Plan").set("NAME", "Budget");

        assertEquals("Budget", result.<String>get("name"));
        assertNull(result.get("other"));
        assertFalse(result.wasDialogCanceled());
    }
}

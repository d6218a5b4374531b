/*
 * Tests the OK/Cancel variant of the dialog builder. Button texts, icon, usability and the default
 * button come from the builder, and extra components go into the left and right button panels. OK
 * commits and Cancel cancels, while a hidden or unusable button does nothing when pressed.
 */
package ln.ui_x.dialog;

import ln.base_data.i18n.UIText;
import ln.base_data.other.Symbol;
import ln.ui_x_toolkit.MemoryButton;
import ln.ui_x_toolkit.MemoryComponent;
import ln.ui_x_toolkit.MemoryDialog;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OKCancelDialogBuilderTest {
    @Test
    void buttonsCarryTheBuildersSettingsAndOkCommits() {
        var left = new MemoryComponent(0, 0);
        var right = new MemoryComponent(0, 0);
        XOKCancelDialog dialog = DialogBuilder.forOKCancel(null).okayButtonText(UIText.DE("Speichern"))
                .cancelButtonIcon(Symbol.LOGO_LUCANET_16).cancelButtonDisabled()
                .withAdditionalLeftComponent(left).withAdditionalRightComponent(right).create();
        // The casts rely on the toolkit's buttons being MemoryButton instances, which can be
        // pressed and inspected.
        var ok = (MemoryButton) dialog.getOkButton();
        var cancel = (MemoryButton) dialog.getCancelButton();

        assertEquals("Speichern", ok.getText().toDisplayText());
        // With no cancel text given, the default "Abbrechen" is used, just as "OK" is used for the
        // OK button in the next test.
        assertEquals("Abbrechen", cancel.getText().toDisplayText());
        assertSame(Symbol.LOGO_LUCANET_16, cancel.getSymbol());
        assertFalse(cancel.isUsable());
        // The OK button is the default button unless okayButtonNotDefault is called, as the next
        // test shows.
        assertSame(ok, ((MemoryDialog) dialog).getDefaultButton());
        assertTrue(dialog.getLeftButtonPanel().isAncestorOf(left));
        assertTrue(dialog.getRightButtonPanel().isAncestorOf(right));

        dialog.show();
        ok.press();
        assertFalse(dialog.isCanceled());
        assertFalse(dialog.isVisible());
    }

    @Test
    void cancelButtonCancelsAndOkCanBeHiddenOrNotDefault() {
        XOKCancelDialog dialog = DialogBuilder.forOKCancel(null).okayButtonHidden().okayButtonNotDefault()
                .content(new MemoryComponent(300, 200)).create();
        var ok = (MemoryButton) dialog.getOkButton();
        var cancel = (MemoryButton) dialog.getCancelButton();
        assertEquals("OK", ok.getText().toDisplayText());
        assertFalse(ok.isVisible());
        assertNull(((MemoryDialog) dialog).getDefaultButton());

        dialog.show();
        // A hidden OK button ignores the press, so the dialog stays open.
        ok.press();
        assertTrue(dialog.isVisible());
        dialog.setCancelButtonUsable(false);
        // While the cancel button is unusable its press has no effect; once it is usable again,
        // the same press cancels the dialog.
        cancel.press();
        assertTrue(dialog.isVisible());
        dialog.setCancelButtonUsable(true);
        cancel.press();
        assertTrue(dialog.isCanceled());
    }
}

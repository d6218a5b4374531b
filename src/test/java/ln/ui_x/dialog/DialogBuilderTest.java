/*
 * Tests that dialogs built by DialogBuilder take its settings and follow the show, commit and
 * cancel rules. It covers placement on the owner, focus and default button, the onShow and onClose
 * hooks, and size limits. It also covers Escape handling, how the owner is found, and a cancel
 * hook that can withhold the cancel. A single 1920x1080 screen is set through the
 * MemoryScreenFactory property before each test and cleared after.
 */
package ln.ui_x.dialog;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.i18n.UIText;
import ln.ui_data.geom.Size;
import ln.ui_data.keyboard.KeyStroke;
import ln.ui_x.XWindow;
import ln.ui_x.frame.FrameBuilder;
import ln.ui_x_toolkit.MemoryButton;
import ln.ui_x_toolkit.MemoryComponent;
import ln.ui_x_toolkit.MemoryDialog;
import ln.ui_x_toolkit.MemoryScreenFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DialogBuilderTest {
    /**
     * Owner shared by the tests of one instance, at 100,100 with size 800x600 and never shown.
     */
    private final XWindow owner = new FrameBuilder().location(100, 100).size(800, 600).create();

    @BeforeEach
    void oneScreen() {
        System.setProperty(MemoryScreenFactory.SCREENS, "0,0,1920,1080");
    }

    @AfterEach
    void noScreens() {
        System.clearProperty(MemoryScreenFactory.SCREENS);
    }

    @Test
    void dialogIsShownOnItsOwnerAndCanceled() {
        List<String> events = new ArrayList<>();
        var field = new MemoryComponent(100, 20);
        var content = new MemoryComponent(300, 200).add(field);
        var button = new MemoryButton(UIText.DE("Los"), () -> { });
        XDialog dialog = DialogBuilder.forSimple(null).owner(owner).title(UIText.DE("Filter")).content(content)
                .defaultButton(button).focusedComponentOnShow(field)
                .onShow(show -> { events.add("show"); show.run(); })
                .onClose(() -> events.add("close")).create();

        dialog.show();
        assertTrue(dialog.isVisible());
        // With an owner and no other placement, the 300x200 content is centred on it: x = 100 +
        // (800 - 300) / 2 = 350 and y = 100 + (600 - 200) / 2 = 300.
        assertEquals("350,300 300x200", dialog.getBounds().toString());
        assertSame(field, dialog.getFocusedComponent());
        assertSame(button, ((MemoryDialog) dialog).getDefaultButton());
        assertSame(owner, dialog.getOwner());
        assertEquals("Filter", dialog.getTitleData().toDisplayText());

        dialog.cancel();
        assertTrue(dialog.isCanceled());
        assertFalse(dialog.isVisible());
        // onClose ran once, after the onShow hook, when cancel closed the dialog.
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    void sizesComeFromTheBuilderAndStayWithinTheLimits() {
        XDialog dialog = DialogBuilder.forSimple(null).preferredSize(900, 50)
                .minimumSizeFunction(d -> Size.valueOf(200, 100)).maximumSize(600, 0).centerToScreen().create();

        // The preferred 900x50 is cut to the maximum width of 600 and raised to the minimum height
        // of 100; the maximum height of 0 sets no cap. centerToScreen then gives x = (1920 - 600)
        // / 2 = 660 and y = (1080 - 100) / 2 = 490.
        dialog.show();

        assertEquals("660,490 600x100", dialog.getBounds().toString());
        dialog.setSize(100, 2000);
        // validateSize applies the same limits after a manual resize. Width 100 rises to the
        // minimum of 200, and height 2000 stays because the height has no maximum.
        dialog.validateSize();
        assertEquals(Size.valueOf(200, 2000).toString(), dialog.getSize().toString());
    }

    @Test
    void commitAndEscape() {
        List<Object> keys = new ArrayList<>();
        XDialog committed = DialogBuilder.forSimple(null).onKeyPressed(keys::add).create();
        committed.show();
        // commit closes the dialog without marking it canceled.
        committed.commit();
        assertFalse(committed.isCanceled());
        assertFalse(committed.isVisible());

        XDialog escaped = DialogBuilder.forSimple(null).onKeyPressed(keys::add).create();
        escaped.show();
        ((MemoryDialog) escaped).pressKey(KeyStroke.ESCAPE);
        // Escape cancels by default, and the onKeyPressed listener still sees the key. The
        // committed dialog got no key, so the shared list holds Escape once.
        assertTrue(escaped.isCanceled());
        assertEquals(List.of(KeyStroke.ESCAPE), keys);

        // After disableCancelOnEscape, Escape leaves the dialog open.
        XDialog kept = DialogBuilder.forSimple(null).disableCancelOnEscape().create();
        kept.show();
        ((MemoryDialog) kept).pressKey(KeyStroke.ESCAPE);
        assertTrue(kept.isVisible());
    }

    @Test
    void ownerIsTakenFromTheAccessOrElseTheContext() {
        // The lambda serves as the XWindowContext and returns the owner; forSimple(context) falls
        // back to it when no owner is given to the builder.
        XWindowContext context = () -> owner;
        XWindow other = new FrameBuilder().create();

        assertSame(owner, DialogBuilder.forSimple(context).create().getOwner());
        assertSame(other, DialogBuilder.forSimple(context).owner(() -> other).create().getOwner());
        // The last owner call wins, whether it passes a window or a supplier.
        assertSame(other, DialogBuilder.forSimple(context).owner(other).owner(() -> owner).create().getOwner());
    }

    @Test
    void onCancelMayWithholdTheAction() {
        // The onCancel hook receives the cancel action and never runs it, so cancel leaves the
        // dialog visible and not canceled.
        XDialog dialog = DialogBuilder.forSimple(null).onCancel(cancel -> { }).create();
        dialog.show();

        dialog.cancel();

        assertFalse(dialog.isCanceled());
        assertTrue(dialog.isVisible());
    }
}

/*
 * Tests window placement against two 1920x1080 screens side by side, set through the
 * MemoryScreenFactory property before each test and cleared after. It covers centering on a
 * window's own screen and placing relative to a component or window. It also covers packing to
 * content under a cap, keeping windows on screen, and telling frames from dialogs by type.
 */
package ln.ui_x;

import ln.ui_data.geom.Size;
import ln.ui_x.XWindow.WindowType;
import ln.ui_x.dialog.DialogBuilder;
import ln.ui_x.frame.FrameBuilder;
import ln.ui_x.frame.XFrame;
import ln.ui_x_toolkit.MemoryComponent;
import ln.ui_x_toolkit.MemoryScreenFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XWindowTest {
    @BeforeEach
    void twoScreensSideBySide() {
        System.setProperty(MemoryScreenFactory.SCREENS, "0,0,1920,1080;1920,0,1920,1080");
    }

    @AfterEach
    void noScreens() {
        System.clearProperty(MemoryScreenFactory.SCREENS);
    }

    /**
     * Builds a frame at the given location and size, without showing it.
     */
    private static XFrame frame(int x, int y, int width, int height) {
        return new FrameBuilder().location(x, y).size(width, height).create();
    }

    @Test
    void windowsArePlacedOnTheirOwnScreen() {
        var frame = frame(2000, 0, 800, 600);
        // The frame at x 2000 lies on the second screen, so it is centred there: x = 1920 + (1920
        // - 800) / 2 = 2480 and y = (1080 - 600) / 2 = 240.
        frame.centerToScreen();
        assertEquals("2480,240 800x600", frame.getBounds().toString());

        var big = frame(2000, 0, 2500, 1200);
        // A window larger than its screen is cut to the screen's bounds instead of being centred
        // past its edges.
        big.centerToScreen();
        assertEquals("1920,0 1920x1080", big.getBounds().toString());

        var panel = new MemoryComponent(800, 600);
        var owner = new FrameBuilder().setContent(panel).location(100, 100).size(800, 600).create();
        var child = frame(0, 0, 200, 100);
        // The panel fills the owner at 100,100 800x600, and the child is centred on it: x = 100 +
        // (800 - 200) / 2 = 400 and y = 100 + (600 - 100) / 2 = 350. Placing the child relative to
        // the owner window gives the same spot.
        child.setLocationRelativeTo(panel);
        assertEquals("400,350 200x100", child.getBounds().toString());
        child.setLocation(0, 0);
        child.setLocationRelativeTo(owner);
        assertEquals("400,350 200x100", child.getBounds().toString());
    }

    @Test
    void packCapsEachAxisOnItsOwn() {
        var frame = new FrameBuilder().setContent(new MemoryComponent(1000, 600)).create();

        // A cap of 0 leaves that axis uncapped, so the 1000x600 content packs to 800x600. Each
        // axis is limited only by its own cap, and Size.NIL removes both caps.
        frame.pack(Size.valueOf(800, 0));
        assertEquals(Size.valueOf(800, 600).toString(), frame.getSize().toString());
        frame.pack(Size.valueOf(2000, 500));
        assertEquals(Size.valueOf(1000, 500).toString(), frame.getSize().toString());
        frame.pack(Size.NIL);
        assertEquals(Size.valueOf(1000, 600).toString(), frame.getSize().toString());
    }

    @Test
    void ensureVisibilityMovesAWindowThatLeavesItsScreen() {
        var inside = frame(100, 100, 400, 300);
        inside.ensureVisibility();
        assertEquals("100,100 400x300", inside.getBounds().toString());

        var leaving = frame(1700, 900, 400, 300);
        // The window overlaps the first screen more (220 by 180, against 180 by 180 on the
        // second), so it is moved back inside the first: 1920 - 400 = 1520 and 1080 - 300 = 780.
        leaving.ensureVisibility();
        assertEquals("1520,780 400x300", leaving.getBounds().toString());
    }

    @Test
    void ensureVisibilityLeavesAMaximizedWindow() {
        var frame = frame(1700, 900, 400, 300);
        // Maximizing takes the screen's size, 1920x1080. The later setLocation moves the window
        // partly off screen, and ensureVisibility then leaves a maximized window where it is.
        frame.setMaximized(true);
        frame.setLocation(1700, 900);

        frame.ensureVisibility();

        assertEquals("1700,900 1920x1080", frame.getBounds().toString());
    }

    @Test
    void typeTellsFramesFromDialogs() {
        var frame = frame(0, 0, 100, 100);
        var dialog = DialogBuilder.forSimple(null).create();

        assertEquals(WindowType.X_FRAME, frame.getType());
        assertEquals(WindowType.X_DIALOG, dialog.getType());
        // isType also accepts the broader X_WINDOW type for a frame, but not the sibling X_DIALOG
        // type.
        assertTrue(frame.isType(WindowType.X_WINDOW));
        assertTrue(dialog.isType(WindowType.X_DIALOG));
        assertFalse(frame.isType(WindowType.X_DIALOG));
    }
}

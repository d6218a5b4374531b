/*
 * Tests how the screen factory picks a screen for a window or a rectangle from the screens given
 * in the MemoryScreenFactory property. Each test sets two side-by-side screens and clears the
 * property afterwards, so other tests start with no setting. The first listed screen is the
 * primary one, and bounds are compared through their "x,y widthxheight" text.
 */
package ln.ui_x;

import ln.ui_x.frame.FrameBuilder;
import ln.ui_x_toolkit.MemoryScreenFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XScreenFactoryTest {
    private static final String FIRST = "0,0 1920x1080";
    private static final String SECOND = "1920,0 1280x1024";

    /**
     * The factory is taken when the test instance is created, before the BeforeEach method sets
     * the property, so the screens are read when queried.
     */
    private final XScreenFactory screens = XWindowService.INSTANCE.getXScreenFactory();

    @BeforeEach
    void twoScreensSideBySide() {
        System.setProperty(MemoryScreenFactory.SCREENS, "0,0,1920,1080;1920,0,1280,1024");
    }

    @AfterEach
    void noScreens() {
        System.clearProperty(MemoryScreenFactory.SCREENS);
    }

    @Test
    void screenWithTheLargestOverlapIsChosen() {
        assertTrue(screens.getScreens().get(0).isPrimary());
        assertFalse(screens.getScreens().get(1).isPrimary());
        assertEquals(FIRST, screens.getPrimaryScreen().getBounds().toString());

        var frame = new FrameBuilder().size(400, 300).location(1800, 100).create();

        // The frame spans x 1800 to 2200: it overlaps the first screen by 120 pixels and the
        // second by 280, so the second wins. The rectangle from 1600 to 2000 overlaps the first by
        // 320 and the second by 80.
        assertEquals(SECOND, screens.screenForXWindow(frame).getBounds().toString());
        assertEquals(FIRST, screens.screenForRectangle(1600, 0, 400, 300).getBounds().toString());
    }

    @Test
    void aTieKeepsTheScreenListedFirst() {
        // The rectangle from 1870 to 1970 overlaps each screen by 50 pixels; on a tie the screen
        // listed first is kept.
        assertEquals(FIRST, screens.screenForRectangle(1870, 0, 100, 100).getBounds().toString());
    }

    @Test
    void withoutOverlapAWindowGetsThePrimaryScreenAndARectangleNone() {
        var frame = new FrameBuilder().size(400, 300).location(5000, 5000).create();

        // A window off every screen still gets the primary screen. screenForRectangle instead
        // returns null when there is no overlap, and also for a zero-width rectangle, which
        // overlaps nothing.
        assertEquals(FIRST, screens.screenForXWindow(frame).getBounds().toString());
        assertNull(screens.screenForRectangle(5000, 5000, 400, 300));
        assertNull(screens.screenForRectangle(100, 100, 0, 300));
    }

    @Test
    void headlessEnvironmentHasAPrimaryScreenWithoutArea() {
        // forHeadlessEnvironment needs no property: its single screen is primary, and both its
        // bounds and its effective bounds are empty at the origin.
        var screen = XScreen.forHeadlessEnvironment();

        assertTrue(screen.isPrimary());
        assertEquals("0,0 0x0", screen.getBounds().toString());
        assertEquals("0,0 0x0", screen.getEffectiveBounds().toString());
    }
}

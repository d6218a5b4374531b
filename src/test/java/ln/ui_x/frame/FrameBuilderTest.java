/*
 * Tests frames built by FrameBuilder: the builder's title, content, size, location, centering and
 * maximizing. It also covers the close sequence with its confirm check and listeners, and the
 * activation, resize, move and window-state events. Two side-by-side screens, the second 1280x1024
 * at x 1920, are set through the MemoryScreenFactory property before each test and cleared after.
 */
package ln.ui_x.frame;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.text.Text;
import ln.ui_x_toolkit.MemoryComponent;
import ln.ui_x_toolkit.MemoryScreenFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FrameBuilderTest {
  @BeforeEach
  void twoScreensSideBySide() {
    System.setProperty(MemoryScreenFactory.SCREENS, "0,0,1920,1080;1920,0,1280,1024");
  }

  @AfterEach
  void noScreens() {
    System.clearProperty(MemoryScreenFactory.SCREENS);
  }

  @Test
  void frameTakesTheBuildersSettings() {
    var content = new MemoryComponent(640, 480);
    XFrame frame = new FrameBuilder().title(Text.safeValueOf("Plan")).setContent(content)
        .size(800, 600).location(10, 20).create();

    assertEquals("Plan", frame.getTitleData().toDisplayText());
    // setContent ties the content component to the frame, so the component reports the frame as
    // its window.
    assertSame(frame, content.getXWindow());
    assertEquals("10,20 800x600", frame.getBounds().toString());

    XFrame centered = new FrameBuilder().size(800, 600).location(2000, 0).centerToScreen().create();
    // Location x 2000 puts the frame on the second screen, so it is centred there: x = 1920 +
    // (1280 - 800) / 2 = 2160 and y = (1024 - 600) / 2 = 212.
    assertEquals("2160,212 800x600", centered.getBounds().toString());

    XFrame maximized = new FrameBuilder().size(800, 600).location(2000, 0).maximize().create();
    assertTrue(maximized.isMaximized());
    // Maximizing fills the second screen and replaces the 800x600 size.
    assertEquals("1920,0 1280x1024", maximized.getBounds().toString());
  }

  @Test
  void closeAsksFirstThenRunsClosingListenersOnCloseAndClosedListeners() {
    List<String> events = new ArrayList<>();
    // A one-element array lets the lambda read a flag the test changes later.
    var allow = new boolean[]{false};
    XFrame frame = new FrameBuilder().confirmClose(f -> allow[0])
        .onClose(() -> events.add("onClose")).create();
    frame.addClosingListener(() -> events.add("closing"));
    frame.addClosedListener(() -> events.add("closed"));
    frame.show();

    // The confirm check returns false, so close does nothing: the frame stays visible and no
    // listener or hook runs.
    frame.close();
    assertTrue(frame.isVisible());
    assertEquals(List.of(), events);

    allow[0] = true;
    frame.close();
    assertFalse(frame.isVisible());
    // Once the close is allowed, the closing listeners run first, then the builder's onClose, then
    // the closed listeners.
    assertEquals(List.of("closing", "onClose", "closed"), events);
  }

  @Test
  void reactiveListenersAndWindowStates() {
    List<String> events = new ArrayList<>();
    XFrame frame = new FrameBuilder().size(400, 300).create();
    XFrame other = new FrameBuilder().size(400, 300).create();
    frame.addActivatedListener(() -> events.add("activated"));
    frame.addDeactivatedListener(() -> events.add("deactivated"));
    frame.addResizeListener(() -> events.add("resized"));
    frame.addMovedListener(() -> events.add("moved"));

    frame.show();
    // Showing the other frame deactivates the first. The resize and move events follow the setSize
    // and setLocation calls in order.
    other.show();
    frame.setSize(500, 300);
    frame.setLocation(50, 50);
    assertEquals(List.of("activated", "deactivated", "resized", "moved"), events);

    assertTrue(frame.isNormal());
    frame.setMinimized(true);
    assertTrue(frame.isMinimized());
    frame.setMinimized(false);
    frame.setMaximized(true);
    assertTrue(frame.isMaximized());
    assertFalse(frame.isNormal());
    // Leaving the maximized state restores the bounds held before it, 50,50 500x300.
    frame.setMaximized(false);
    assertEquals("50,50 500x300", frame.getBounds().toString());
  }
}

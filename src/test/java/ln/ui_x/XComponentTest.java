/*
 * Checks that isAncestorOf follows the parent chain built by add. A component is an ancestor of
 * its children and of their children, but never of itself, of its own parent, of an unrelated
 * component or of null.
 */
package ln.ui_x;

import ln.base_data.text.Text;
import ln.ui_x_toolkit.MemoryButton;
import ln.ui_x_toolkit.MemoryComponent;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XComponentTest {
    @Test
    void ancestorsAreParentsAndTheirParentsOnly() {
        var window = new MemoryComponent(800, 600);
        var panel = new MemoryComponent(400, 300);
        var button = new MemoryButton(Text.safeValueOf("OK"), () -> { });
        window.add(panel);
        panel.add(button);

        assertTrue(panel.isAncestorOf(button));
        assertTrue(window.isAncestorOf(button));
        assertFalse(button.isAncestorOf(panel));
        assertFalse(panel.isAncestorOf(panel));
        assertFalse(new MemoryComponent(400, 300).isAncestorOf(button));
        assertFalse(panel.isAncestorOf(null));
    }
}

/*
 * Returned by the deprecated XWindow.getDelegate; points back to the XWindow that owns it.
 */
package ln.ui_x;

import org.jetbrains.annotations.NotNull;

public interface XWindowDelegate {
    @NotNull
    XWindow getDelegateOwner();
}

/*
 * Exposes a single accessor that returns the associated XWindow.
 */
package ln.ui_x.dialog;

import ln.ui_x.XWindow;

public interface XWindowAccess {

    XWindow getXWindow();

}

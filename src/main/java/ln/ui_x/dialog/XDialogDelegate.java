/*
 * Narrows the window delegate so that its owner is typed as an XDialog.
 */
package ln.ui_x.dialog;

import ln.ui_x.XWindowDelegate;

import org.jetbrains.annotations.NotNull;

public interface XDialogDelegate extends XWindowDelegate {

    @NotNull
    @Override
    XDialog getDelegateOwner();

}

/*
 * Dialog with OK and cancel buttons that exposes its main panel, its button panel and its left and
 * right button panels. Each of the two buttons can be made usable or not, and extra components can
 * be added on either side.
 */
package ln.ui_x.dialog;

import ln.ui_x.XButton;
import ln.ui_x.XComponent;

import org.jetbrains.annotations.NotNull;

public interface XOKCancelDialog extends XDialog {

    @NotNull
    XComponent getMainPanel();

    @NotNull
    XComponent getButtonPanel();

    @NotNull
    XComponent getLeftButtonPanel();

    @NotNull
    XComponent getRightButtonPanel();

    @NotNull
    XButton getOkButton();

    @NotNull
    XButton getCancelButton();

    void setOKButtonUsable(boolean okButtonUsable);

    void setCancelButtonUsable(boolean cancelButtonUsable);

    void addAdditionalLeftButton(@NotNull XComponent component);

    void addAdditionalRightButton(@NotNull XComponent component);

}

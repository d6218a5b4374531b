/*
 * Contract for dialog windows built on XWindow. The window type is fixed to X_DIALOG, and the
 * contract adds an owner, size limits, a default button that may be null, ending by commit or
 * cancel with a query for which of the two happened, and lookup of a component at a point.
 */
package ln.ui_x.dialog;

import ln.ui_data.geom.Point;
import ln.ui_data.geom.Size;
import ln.ui_x.XButton;
import ln.ui_x.XComponent;
import ln.ui_x.XWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XDialog extends XWindow {

    @Override
    @NotNull
    default WindowType getType() {
        return WindowType.X_DIALOG;
    }

    XWindow getOwner();

    @NotNull
    Size getPreferredSize();

    @NotNull
    Size getMinimumSize();

    @NotNull
    Size getMaximumSize();

    @Override
    void show();

    @Override
    void pack();

    void setDefaultButton(@Nullable XButton defaultButton);

    void commit();

    void cancel();

    boolean isCanceled();

    void repaint();

    XComponent findComponentAt(@NotNull Point point);

    void validateSize();

    void validate();

}

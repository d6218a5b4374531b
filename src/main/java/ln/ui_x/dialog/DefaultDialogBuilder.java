/*
 * Builder for plain XDialogs, obtained through DialogBuilder.forSimple; the constructor fetches
 * the default dialog creator from the XWindowService singleton, and create hands this builder to
 * it.
 */
package ln.ui_x.dialog;

import ln.ui_x.XWindowService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DefaultDialogBuilder extends DialogBuilder<DefaultDialogBuilder> {
    private final DialogCreator<XDialog, DefaultDialogBuilder> creator;

    DefaultDialogBuilder(@Nullable XWindowContext xWindowContext) {
        super(xWindowContext);

        creator = XWindowService.INSTANCE.getDefaultDialogCreator();
    }

    @NotNull
    @Override
    public XDialog create() {
        return creator.create(this);
    }
}

package ln.ui_x.dialog;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of the DialogCreator interface creates dialogs like {@link XDialog} instances or
 * {@link XOKCancelDialog} instances depending on the given DIALOG type.
 *
 * @param <DIALOG> Type of the dialog that will be created
 * @param <BUILDER> Type of the builder which is used to configure the newly created dialog
 */
public interface DialogCreator<DIALOG extends XDialog, BUILDER> {
    @NotNull
    DIALOG create(@NotNull BUILDER optionsBuilder);
}

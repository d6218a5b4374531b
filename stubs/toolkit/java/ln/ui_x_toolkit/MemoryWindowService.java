package ln.ui_x_toolkit;

import ln.ui_x.XScreenFactory;
import ln.ui_x.XWindowService;
import ln.ui_x.dialog.DefaultDialogBuilder;
import ln.ui_x.dialog.DialogCreator;
import ln.ui_x.dialog.OKCancelDialogBuilder;
import ln.ui_x.dialog.XDialog;
import ln.ui_x.dialog.XOKCancelDialog;
import ln.ui_x.filechooser.FileChooserCreator;
import ln.ui_x.frame.FrameCreator;
import ln.ui_x.optionpane.OptionPaneFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: the
 * XWindowService provider, registered in META-INF/services. Windows are kept in memory, nothing is
 * drawn; the file chooser and the option pane work on the console. Every call gives the same
 * creators and factories.
 */
public final class MemoryWindowService implements XWindowService {
    private final FrameCreator frameCreator = MemoryFrame::new;
    private final DialogCreator<XDialog, DefaultDialogBuilder> defaultDialogCreator = MemoryDialog::new;
    private final DialogCreator<XOKCancelDialog, OKCancelDialogBuilder> okCancelDialogCreator = MemoryOKCancelDialog::new;
    private final XScreenFactory screenFactory = new MemoryScreenFactory();
    private final OptionPaneFactory optionPaneFactory = new ConsoleOptionPane();
    private final FileChooserCreator fileChooserCreator = new ConsoleFileChooserCreator();

    @NotNull
    @Override
    public FrameCreator getFrameCreator() {
        return frameCreator;
    }

    @NotNull
    @Override
    public DialogCreator<XDialog, DefaultDialogBuilder> getDefaultDialogCreator() {
        return defaultDialogCreator;
    }

    @NotNull
    @Override
    public DialogCreator<XOKCancelDialog, OKCancelDialogBuilder> getOKCancelDialogCreator() {
        return okCancelDialogCreator;
    }

    @NotNull
    @Override
    public OptionPaneFactory getOptionPaneFactory() {
        return optionPaneFactory;
    }

    @NotNull
    @Override
    public FileChooserCreator getFileChooserCreator() {
        return fileChooserCreator;
    }

    @NotNull
    @Override
    public XScreenFactory getXScreenFactory() {
        return screenFactory;
    }
}

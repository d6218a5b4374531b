package ln.ui_x;

import java.util.ServiceLoader;

import ln.base_lang.ServiceProvider;
import ln.base_lang.SingletonExpectedService;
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
 * A single provider is expected, found through ServiceLoader; module-info declares the matching
 * uses clause.
 */
public interface XWindowService extends SingletonExpectedService {
    /**
     * Resolved once, when the interface is initialized. Both dialog builders read this field in
     * their constructors, so the first builder triggers the lookup. Loading uses this interface's
     * own class loader, and ServiceProvider decides what happens with zero or several providers.
     */
    XWindowService INSTANCE = (XWindowService) ServiceProvider.getService(
            XWindowService.class,
            () -> ServiceLoader.load(XWindowService.class, XWindowService.class.getClassLoader()));

    /**
     * Getter for a {@link FrameCreator} to create {@link XFrame} instances.
     * @return a FrameCreator for creating {@link XFrame} instances
     */
    @NotNull
    FrameCreator getFrameCreator();

    /**
     * Getter for a {@link DialogCreator} for default {@link XDialog} instances
     * @return a DialogCreator that is able to create default {@link XDialog}.
     */
    @NotNull
    DialogCreator<XDialog, DefaultDialogBuilder> getDefaultDialogCreator();

    /**
     * Getter for a {@link DialogCreator} for XOKCancelDialog instances
     * @return a DialogCreator that is able to create {@link XOKCancelDialog} instances.
     */
    @NotNull
    DialogCreator<XOKCancelDialog, OKCancelDialogBuilder> getOKCancelDialogCreator();

    /**
     * Getter for an {@link OptionPaneFactory} for creating message dialogs
     * @return an OptionPaneFactory for creating message dialogs
     */
    @NotNull
    OptionPaneFactory getOptionPaneFactory();

    /**
     * Getter for a {@link FileChooserCreator} for creating file chooser dialogs
     * @return a FileChooserCreator for creating file chooser dialogs
     */
    @NotNull
    FileChooserCreator getFileChooserCreator();

    /**
     * Getter for a {@link XScreenFactory} for obtaining the XScreen among other things.
     * @return a XScreenFactory for obtaining XScreen
     */
    @NotNull
    XScreenFactory getXScreenFactory();
}

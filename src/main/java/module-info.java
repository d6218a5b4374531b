/**
 * Open module that exports the window, dialog, file chooser, frame and option pane packages; the
 * uses clause lets it load its XWindowService implementation through ServiceLoader.
 */
open module ln.ui_x {
    requires annotations;
    requires com.lucanet.base;
    requires ln.base_lang;
    requires ln.base_data;

    requires ln.ui_data;
    requires ln.ui_logger_api;

    exports ln.ui_x;
    exports ln.ui_x.dialog;
    exports ln.ui_x.dialog.result;
    exports ln.ui_x.filechooser;
    exports ln.ui_x.filechooser.filter;
    exports ln.ui_x.frame;
    exports ln.ui_x.optionpane;

    uses ln.base_locale.BaseLocaleManagerService;
    uses ln.ui_logger.api.LoggerService;

    uses ln.ui_x.XWindowService;
}

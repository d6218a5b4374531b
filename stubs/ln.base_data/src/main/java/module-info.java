/**
 * Stand-in for the module ln.base_data, which no registry serves: only what ln.ui_x and the
 * toolkit stand-in call, and the service type ln.base_locale.BaseLocaleManagerService that ln.ui_x
 * declares it uses.
 */
module ln.base_data {
    exports ln.base_data;
    exports ln.base_data.i18n;
    exports ln.base_data.locale;
    exports ln.base_data.other;
    exports ln.base_data.text;
    exports ln.base_locale;
}

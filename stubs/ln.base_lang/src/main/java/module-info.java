/**
 * Stand-in for the module ln.base_lang, which no registry serves: only what ln.ui_x calls.
 */
module ln.base_lang {
    exports ln.base_lang;
}

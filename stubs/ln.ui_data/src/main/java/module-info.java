/**
 * Stand-in for the module ln.ui_data, which no registry serves: only what ln.ui_x and the toolkit
 * stand-in call.
 */
module ln.ui_data {
    exports ln.ui_data;
    exports ln.ui_data.geom;
    exports ln.ui_data.keyboard;
}

/**
 * Stand-in for the module ln.ui_logger_api, which no registry serves: only the service type that
 * ln.ui_x declares it uses.
 */
module ln.ui_logger_api {
    exports ln.ui_logger.api;
}

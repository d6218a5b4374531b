package ln.ui_logger.api;

/**
 * Stand-in for the module ln.ui_logger_api, which no registry serves: the service type that
 * ln.ui_x declares it uses; nothing calls it.
 */
public interface LoggerService {
}

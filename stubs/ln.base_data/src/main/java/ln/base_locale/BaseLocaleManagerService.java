package ln.base_locale;

/**
 * Stand-in for the module that holds ln.base_locale, which no registry serves: the service type
 * that ln.ui_x declares it uses; nothing calls it.
 */
public interface BaseLocaleManagerService {
}

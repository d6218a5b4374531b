package ln.base_lang;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.function.Supplier;

/**
 * Stand-in for the module ln.base_lang, which no registry serves: looks up the single provider of
 * a service.
 */
public final class ServiceProvider {
    private ServiceProvider() {
    }

    /**
     * Returns the one provider that the supplied loader finds.
     *
     * @throws IllegalStateException naming the service when the loader finds none or several
     */
    public static <S> S getService(Class<S> service, Supplier<ServiceLoader<S>> loader) {
        Iterator<S> providers = loader.get().iterator();
        if (!providers.hasNext())
            throw new IllegalStateException("No provider found for " + service.getName());
        S provider = providers.next();
        if (providers.hasNext())
            throw new IllegalStateException("More than one provider found for " + service.getName());
        return provider;
    }
}

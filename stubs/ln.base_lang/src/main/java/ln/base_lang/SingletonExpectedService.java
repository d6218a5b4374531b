package ln.base_lang;

/**
 * Stand-in for the module ln.base_lang, which no registry serves: marks a service of which
 * exactly one provider is expected.
 */
public interface SingletonExpectedService {
}

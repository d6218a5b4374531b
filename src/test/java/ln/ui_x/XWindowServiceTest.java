/*
 * Tests that XWindowService.INSTANCE comes from the one provider on the test class path. It also
 * checks that loading the service without any provider fails early, with an error naming the
 * service.
 */
package ln.ui_x;

import java.net.URL;
import java.net.URLClassLoader;

import ln.base_lang.ServiceProvider;
import ln.ui_x_toolkit.MemoryWindowService;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XWindowServiceTest {
    @Test
    void instanceIsTheOneRegisteredProvider() {
        assertInstanceOf(MemoryWindowService.class, XWindowService.INSTANCE);
        // Each getter call returns the same creator object rather than a new one.
        assertSame(XWindowService.INSTANCE.getFrameCreator(), XWindowService.INSTANCE.getFrameCreator());
    }

    @Test
    void withoutProviderTheLookupFailsNamingTheService() throws Exception {
        // Only the code sources holding XWindowService and ServiceProvider go on the path, so no
        // toolkit provider can be found.
        URL[] withoutToolkit = {
                XWindowService.class.getProtectionDomain().getCodeSource().getLocation(),
                ServiceProvider.class.getProtectionDomain().getCodeSource().getLocation()};
        // Using the platform loader as parent keeps the application class path, and with it the
        // registered provider, out of reach.
        try (var loader = new URLClassLoader(withoutToolkit, ClassLoader.getPlatformClassLoader())) {
            // Initializing the class runs the provider lookup in its static setup, so the
            // IllegalStateException arrives wrapped in ExceptionInInitializerError.
            var error = assertThrows(ExceptionInInitializerError.class,
                    () -> Class.forName(XWindowService.class.getName(), true, loader));
            assertInstanceOf(IllegalStateException.class, error.getCause());
            assertTrue(error.getCause().getMessage().contains(XWindowService.class.getName()));
        }
    }
}

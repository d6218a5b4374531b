package ln.ui_x_toolkit;

import java.util.ArrayList;
import java.util.List;

import ln.ui_data.geom.Bounds;
import ln.ui_x.XScreen;
import ln.ui_x.XScreenFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: the
 * screens are read, each time they are asked for, from the system property {@value #SCREENS} as
 * {@code x,y,width,height} items separated by {@code ;}, the first one primary. Without it there is
 * the one screen of {@link XScreen#forHeadlessEnvironment()}.
 */
public final class MemoryScreenFactory implements XScreenFactory {
    public static final String SCREENS = "ui_x.screens";

    @NotNull
    @Override
    public List<XScreen> getScreens() {
        String property = System.getProperty(SCREENS);
        if (property == null || property.isBlank())
            return List.of(XScreen.forHeadlessEnvironment());
        List<XScreen> screens = new ArrayList<>();
        for (String item : property.split(";")) {
            String[] values = item.trim().split("\\s*,\\s*");
            screens.add(new MemoryScreen(screens.isEmpty(), Bounds.valueOf(Integer.parseInt(values[0]),
                    Integer.parseInt(values[1]), Integer.parseInt(values[2]), Integer.parseInt(values[3]))));
        }
        return screens;
    }

    @NotNull
    @Override
    public XScreen getPrimaryScreen() {
        return getScreens().get(0);
    }

    /**
     * A screen whose effective bounds equal its bounds.
     */
    private static final class MemoryScreen implements XScreen {
        private final boolean primary;
        private final Bounds bounds;

        private MemoryScreen(boolean primary, Bounds bounds) {
            this.primary = primary;
            this.bounds = bounds;
        }

        @Override
        public boolean isPrimary() {
            return primary;
        }

        @Override
        public Bounds getBounds() {
            return bounds;
        }

        @Override
        public Bounds getEffectiveBounds() {
            return bounds;
        }
    }
}

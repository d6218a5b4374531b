package ln.ui_x;

import ln.ui_data.geom.Bounds;

import org.jetbrains.annotations.NotNull;

public interface XScreen {
    /**
     * Creates a null screen for headless environments
     * @return the screen containing NIL bounds for headless environments
     */
    @NotNull
    static XScreen forHeadlessEnvironment() {
        // Returns a new NullXScreen on every call, so two results are never the same object.
        return new NullXScreen();
    }
    boolean isPrimary();

    /**
     * Returns the bounds of this screen
     */
    Bounds getBounds();

    /**
     * Returns the effective bounds of this screen. This value might differ depending on screen insets etc.
     */
    Bounds getEffectiveBounds();

    /**
     * A {@link NullXScreen} for headless environments
     */
    class NullXScreen implements XScreen {
        @NotNull
        @Override
        public Bounds getBounds() {
            return Bounds.NIL;
        }

        @NotNull
        @Override
        public Bounds getEffectiveBounds() {
            return Bounds.NIL;
        }

        @Override
        public boolean isPrimary() {
            // Always true, so the null screen can serve as the primary screen.
            return true;
        }
    }
}

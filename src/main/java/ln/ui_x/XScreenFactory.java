package ln.ui_x;

import java.util.List;

import ln.ui_data.geom.Bounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XScreenFactory {
    /**
     * Returns a {@link List} of available screen with screen specific data
     */
    @NotNull
    List<XScreen> getScreens();

    /**
     * Returns the screen that best represents the given window
     *
     * @param xWindow XWindow for which the screen should be returned
     * @return XScreen for which the most of the given window is displayed
     */
    @NotNull
    default XScreen screenForXWindow(XWindow xWindow) {
        // SHORTCUT: Find the XScreen with the most overlapping area with the frame of the given window
        var resultXScreen = screenForBounds(xWindow.getBounds());
        // screenForBounds yields null when the window overlaps no screen with positive area, for
        // example when it lies fully off screen or has zero width.
        if (resultXScreen == null) {
            // if there is no screen defined -> return primary screen instead
            resultXScreen = getPrimaryScreen();
        }
        return resultXScreen;
    }

    /**
     * Returns the screen with the maximum amount of overlapping area with the given area, or
     * {@code null} if the area has zero intersection with every screen.
     *
     * @param x Left x-value of the area from which the best screen will be returned
     * @param y Upper y-value of the area from which the best screen will be returned
     * @param width Width of the area from which the best screen will be returned
     * @param height Height of the area from which the best screen will be returned
     *
     * @return XScreen which suites the provided area or {@code null}, if the area has no intersection with
     *          any XScreen
     */
    @Nullable
    default XScreen screenForRectangle(int x, int y, int width, int height) {
        // Delegates to screenForBounds, so the same null-on-no-overlap rule applies.
        return screenForBounds(Bounds.valueOf(x, y, width, height));
    }

    /**
     * Returns the primary {@link XScreen}
     * @return primary XScreen
     */
    @NotNull
    XScreen getPrimaryScreen();

    /**
     * Only a strictly larger overlap replaces the best so far, so ties keep the screen listed
     * first by getScreens. Example: a 100x100 window at x=1870 over two side-by-side 1920-wide
     * screens overlaps each by 50x100 = 5000, and the first screen wins.
     */
    @Nullable
    private XScreen screenForBounds(@NotNull Bounds provided) {
        // Already best XScreen found...
        XScreen bestXScreen = null;
        // Zero-area seed: a screen is chosen only when its overlap has a positive area.
        var bestIntersection = Bounds.valueOf(0,0,0,0);
        // Iterate over all available XScreen to find the most suitable XScreen
        for (var currXScreen : getScreens()) {
            // calculate current overlapping area
            var currIntersection = provided.intersect(currXScreen.getBounds());

            // Current overlapping area greater than the best one found so far?
            if (currIntersection.width * currIntersection.height > bestIntersection.width * bestIntersection.height) {
                // this screen is best (until now)
                bestXScreen = currXScreen;
                // The intersection is kept, not the screen bounds, because the next comparison is
                // against this overlap area.
                bestIntersection = currIntersection;
            }
        }

        // Return the determined XScreen for the window specified.
        // If it is still 'null', no screen overlaps... Handling needed by caller.
        return bestXScreen;
    }
}

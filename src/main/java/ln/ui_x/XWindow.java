package ln.ui_x;

import ln.base_data.Data;
import ln.ui_data.geom.BorderInsets;
import ln.ui_data.geom.Bounds;
import ln.ui_data.geom.Point;
import ln.ui_data.geom.Size;
import ln.ui_data.keyboard.KeyStroke;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XWindow {
    /**
     * If you have to differ between an {@link XWindow}, {@link XFrame} and {@link XDialog}, use this for
     * determination.
     * Do not return a {@link WindowType} that does not cover your used implementation type.
     *
     * @return WindowType enum, depending on the actual used implementation type. E.g. when implementation uses a
     * XDialog, you should return WindowType.X_DIALOG
     */
    @NotNull
    default WindowType getType() {
        return WindowType.X_WINDOW;
    }

    /**
     * Returns whether this XWindow is of given WindowType or X_WINDOW.
     *
     * @param type WindowType to be used for comparison
     * @return true when this XWindow is of WindowType.X_WINDOW or the given type. Otherwise false.
     */
    default boolean isType(@NotNull WindowType type) {
        // X_WINDOW matches every window; any other type must equal getType().
        return type == WindowType.X_WINDOW || type == getType();
    }

    /**
     * Generally only needed to distinguish between {@link XWindow}-implementations.
     */
    enum WindowType {
        X_WINDOW, X_FRAME, X_DIALOG
    }

    /**
     * @deprecated marked for removal.
     * @return the {@link XWindowDelegate} of this window
     */
    @NotNull
    @Deprecated(forRemoval=true)
    XWindowDelegate getDelegate();

    @NotNull
    Object getRoot();

    @NotNull
    Data getTitleData();

    void setTitleData(@NotNull Data titleData);

    @NotNull
    Size getSize();

    void setSize(int width, int height);

    int getWidth();

    int getHeight();

    @NotNull
    BorderInsets getInsets();

    /** Sets the size of the window to the packed size and maximizes it if it is bigger than the actual
     * size of the display.
     *
     * For example: Packed size is bigger than maxSize => packed size will be overwritten with maxSize
     *
     * @param maxSize The maximum dimension of the resulting size.
     */
    default void pack(@NotNull Size maxSize) {
        // Pack first, so the cap below applies to the preferred size rather than to the previous
        // size.
        pack();
        adjustWindowSize(maxSize);
    }

    default void adjustWindowSize(@NotNull Size maxSize) {
        // A dimension of zero or less means no limit. When both are unlimited, setSize is not
        // called at all.
        if (maxSize.width > 0 || maxSize.height > 0) {
            int newWidth = getWidth();
            int newHeight = getHeight();
            // Each axis is capped on its own. Example: maxSize 800x0 on a packed 1000x600 window
            // gives 800x600.
            if (maxSize.width > 0 && maxSize.width < newWidth)
                newWidth = maxSize.width;
            if (maxSize.height > 0 && maxSize.height < newHeight)
                newHeight = maxSize.height;
            setSize(newWidth, newHeight);
        }
    }

    @NotNull
    Point getLocation();

    /**
     * Returns the bounds of this window, built from its location and size.
     * Used to detect the screen this window is on.
     *
     * @return not null, the bounds of this window.
     */
    @NotNull
    default Bounds getBounds() {
        var location = getLocation();
        return Bounds.valueOf(location.x, location.y, getWidth(), getHeight());
    }

    /**
     * This returns the location of this dialog as a point inside the given screen's coordinate system.
     * @return location of this dialog
     */
    @NotNull
    Point getLocationOnScreen();

    /**
     * Places the top-left corner of this {@link XWindow} to the given coordinates.
     *
     * @param x Horizontal location of the top-left corner.
     * @param y Vertical location of the top-left corner.
     */
    void setLocation(int x, int y);

    /**
     * Centers this {@link XWindow} on the center of an {@link XComponent}.
     *
     * @param relativePosition the {@link XComponent} to center this window on.
     */
    default void setLocationRelativeTo(@NotNull XComponent relativePosition) {
        var topLeft = relativePosition.getScreenLocation();
        // Integer division: for an odd width, the center is rounded down by half a pixel.
        int centerX = topLeft.x + relativePosition.getWidth() / 2;
        int centerY = topLeft.y + relativePosition.getHeight() / 2;
        moveCenterTo(Point.valueOf(centerX, centerY));
    }

    /**
     * Centers this {@link XWindow} on the center of another {@link XWindow}.
     *
     * @param relativePosition the {@link XWindow} to center this window on.
     */
    default void setLocationRelativeTo(@NotNull XWindow relativePosition) {
        var topLeft = relativePosition.getLocationOnScreen();
        int centerX = topLeft.x + relativePosition.getWidth() / 2;
        int centerY = topLeft.y + relativePosition.getHeight() / 2;
        moveCenterTo(Point.valueOf(centerX, centerY));
    }


    boolean isActive();

    /**
     * Request focus for this window.
     */
    void requestFocus();

    /**
     * Causes this {@link XWindow} to be sized to fit the preferred size and layouts of its subcomponents.
     * If the window and/or its owner are not displayable yet, both of them are.
     * If the window or its owner are not visible yet, they stay invisible.
     */
    void pack();

    /**
     * Sets the visibility of this {@link XWindow}.
     */
    void show();

    /**
     * Hides this {@link XWindow} and disposes the associated resources.
     */
    void close();

    /**
     * Gets the visibility state of this {@link XWindow}.
     *
     * @return {@code true} if this {@link XWindow} is visible, {@code false} otherwise.
     */
    boolean isVisible();

    /**
     * Brings this {@link XWindow} to front and - if possible - focuses it.
     */
    void toFront();

    /**
     * Returns the bounds of the screen that this {@link XWindow} is visible on.
     *
     * @return {@link Bounds} of the screen for this {@link XWindow}.
     */
    @NotNull
    Bounds getScreenBounds();

    /**
     * Returns the effective bounds of the screen that this {@link XWindow} is visible on.
     *
     * @return effective {@link Bounds} of the screen for this {@link XWindow}.
     */
    @NotNull
    Bounds getEffectiveScreenBounds();

    /**
     * Windows that keep this default are always checked and moved by ensureVisibility.
     */
    default boolean isMaximized() {
        return false;
    }

    /**
     * Sets the Location and Size of this {@link XWindow}
     * @param bounds The Frame's Boundaries
     */
    void setBounds(@NotNull Bounds bounds);

    default void ensureVisibility() {
        if (isMaximized())
            // a maximized window should not be repositioned
            return;

        // check if everything is shown correctly...
        var screenBounds = getScreenBounds();

        // If the window is not fully inside the screen bounds, it is re-centered on its own
        // current center. moveCenterTo then clamps it into the effective screen bounds and shrinks
        // it if it is larger.
        int width = getWidth();
        int height = getHeight();
        var location = getLocation();

        // window outside screen?
        if (!screenBounds.contains(Bounds.valueOf(location.x, location.y, width, height))) {
            // re-center it to center-point
            moveCenterTo(Point.valueOf(location.x + width / 2, location.y + height / 2));
        }
    }

    default void centerToScreen() {
        var currentScreenFrame = getScreenBounds();
        // Takes the center of the full screen bounds, but moveCenterTo clamps against the
        // effective bounds, which may be smaller.
        moveCenterTo(Point.valueOf(currentScreenFrame.x + currentScreenFrame.width / 2,
                currentScreenFrame.y + currentScreenFrame.height / 2));
    }

    // Centers this window on the given point, shrunk and shifted to stay within the effective screen bounds.
    private void moveCenterTo(Point point) {
        var screen = getEffectiveScreenBounds();

        // An unsized window is packed first. Otherwise the Math.min calls below would give it a
        // size of 0 on that axis.
        if (getWidth() <= 0 || getHeight() <= 0) {
            pack();
        }

        int width = screen.width;
        int x = screen.x;
        int y = screen.y;
        int height = screen.height;
        int ownWidth = getWidth();
        int ownHeight = getHeight();
        // A window larger than the effective screen is shrunk to the screen size on that axis.
        int reducedWidth = Math.min(width, ownWidth);
        int reducedHeight = Math.min(height, ownHeight);

        // The left edge is point.x - reducedWidth/2, clamped so the right edge stays at or before x +
        // width and the left edge at or after x. Example: a screen at x=0 with width 1920 and a
        // window of width 800. Centering on 1800 gives min(1400, 1120) = 1120, and centering on
        // 100 gives max(0, -300) = 0.
        setBounds(Bounds.valueOf(
                Math.max(x, x + Math.min(point.x - x - reducedWidth / 2, width - reducedWidth)),
                Math.max(y, y + Math.min(point.y - y - reducedHeight / 2, height - reducedHeight)),
                reducedWidth, reducedHeight
        ));
    }

    void registerKeyAction(KeyStroke stroke, Runnable action);

    /** Returns the XComponent that has focus within this XWindow.
     *
     * @return XComponent that has focus. If no XComponent has focus within this XWindow, {@code null} is returned.
     */
    @Nullable
    XComponent getFocusedComponent();


    /**
     * The factor of scaling of the currently given device (e.g. normal displays FHD use a scaling factor of 1, ultra
     * HD (4k) displays use a scaling factor of 2 - the symbols and ui elements would be unnormal small if the
     * application takes no scaling factors into the UI).
     *
     * Attention: This scaling factor should only be used when rendering small images/symbols/icons. The elements in
     * the framework classes are normally automatically scaled. If this scaling factor is used for other elements than
     * symbols or icon images, then there may occur problems like window size or positioning.
     *
     * @return how many times is is needed to scale so that elements look normal.
     */
    int getScaleFactor();
}

package ln.ui_x_toolkit;

import java.util.HashMap;
import java.util.Map;

import ln.base_data.Data;
import ln.base_data.text.Text;
import ln.ui_data.geom.BorderInsets;
import ln.ui_data.geom.Bounds;
import ln.ui_data.geom.Point;
import ln.ui_data.geom.Size;
import ln.ui_data.keyboard.KeyStroke;
import ln.ui_x.XComponent;
import ln.ui_x.XWindow;
import ln.ui_x.XWindowDelegate;
import ln.ui_x.XWindowService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: what
 * frames and dialogs share. Windows are kept in memory, nothing is drawn; placement is left to the
 * default methods of {@link XWindow}. {@link #pressKey(KeyStroke)} stands for a key press.
 */
public abstract class MemoryWindow implements XWindow {
    /**
     * As on a desktop, one window at a time is active.
     */
    private static MemoryWindow activeWindow;

    private final Map<KeyStroke, Runnable> keyActions = new HashMap<>();
    private Data title = Text.NIL;
    private Bounds bounds = Bounds.NIL;
    private XComponent content;
    private XComponent focusedComponent;
    private boolean visible;
    private boolean active;

    /**
     * Makes the given component, and so its children, sit in this window.
     */
    public void setContent(@Nullable XComponent content) {
        this.content = content;
        if (content != null)
            ((MemoryComponent) content).placeIn(this);
    }

    @Nullable
    public XComponent getContent() {
        return content;
    }

    /**
     * Runs the action registered for the key stroke, if any.
     */
    public void pressKey(@NotNull KeyStroke stroke) {
        Runnable action = keyActions.get(stroke);
        if (action != null)
            action.run();
    }

    void focus(@NotNull XComponent component) {
        focusedComponent = component;
    }

    /**
     * Called after the location changed.
     */
    void moved() {
    }

    /**
     * Called after the size changed.
     */
    void resized() {
    }

    /**
     * Called after the window became active or inactive.
     */
    void activeChanged() {
    }

    private void setActive(boolean active) {
        if (this.active == active)
            return;
        if (active && activeWindow != null)
            activeWindow.setActive(false);
        activeWindow = active ? this : null;
        this.active = active;
        activeChanged();
    }

    @SuppressWarnings("removal")
    @NotNull
    @Override
    public XWindowDelegate getDelegate() {
        return () -> this;
    }

    @NotNull
    @Override
    public Object getRoot() {
        return this;
    }

    @NotNull
    @Override
    public Data getTitleData() {
        return title;
    }

    @Override
    public void setTitleData(@NotNull Data titleData) {
        title = titleData;
    }

    @NotNull
    @Override
    public Size getSize() {
        return Size.valueOf(bounds.width, bounds.height);
    }

    @Override
    public void setSize(int width, int height) {
        setBounds(Bounds.valueOf(bounds.x, bounds.y, width, height));
    }

    @Override
    public int getWidth() {
        return bounds.width;
    }

    @Override
    public int getHeight() {
        return bounds.height;
    }

    @NotNull
    @Override
    public BorderInsets getInsets() {
        return BorderInsets.NIL;
    }

    @NotNull
    @Override
    public Point getLocation() {
        return Point.valueOf(bounds.x, bounds.y);
    }

    @NotNull
    @Override
    public Point getLocationOnScreen() {
        return getLocation();
    }

    @Override
    public void setLocation(int x, int y) {
        setBounds(Bounds.valueOf(x, y, bounds.width, bounds.height));
    }

    @Override
    public void setBounds(@NotNull Bounds bounds) {
        Bounds old = this.bounds;
        this.bounds = bounds;
        if (old.x != bounds.x || old.y != bounds.y)
            moved();
        if (old.width != bounds.width || old.height != bounds.height)
            resized();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void requestFocus() {
        setActive(true);
    }

    /**
     * Takes the size of the content; without content the size stays.
     */
    @Override
    public void pack() {
        if (content != null)
            setSize(content.getWidth(), content.getHeight());
    }

    @Override
    public void show() {
        visible = true;
        setActive(true);
    }

    @Override
    public void close() {
        visible = false;
        setActive(false);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void toFront() {
        setActive(true);
    }

    @NotNull
    @Override
    public Bounds getScreenBounds() {
        return XWindowService.INSTANCE.getXScreenFactory().screenForXWindow(this).getBounds();
    }

    @NotNull
    @Override
    public Bounds getEffectiveScreenBounds() {
        return XWindowService.INSTANCE.getXScreenFactory().screenForXWindow(this).getEffectiveBounds();
    }

    @Override
    public void registerKeyAction(KeyStroke stroke, Runnable action) {
        keyActions.put(stroke, action);
    }

    @Nullable
    @Override
    public XComponent getFocusedComponent() {
        return focusedComponent;
    }

    @Override
    public int getScaleFactor() {
        return 1;
    }
}

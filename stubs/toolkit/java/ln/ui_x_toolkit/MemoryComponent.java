package ln.ui_x_toolkit;

import ln.ui_data.geom.Point;
import ln.ui_x.XComponent;
import ln.ui_x.XWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: a
 * component kept in memory, nothing is drawn. It has a fixed size, an optional parent (the
 * component it was added to) and the window it is the content of; a component without a window
 * of its own sits in its parent's. There is no layout: a component lies at its window's location.
 */
public class MemoryComponent implements XComponent {
    private final int width;
    private final int height;
    private MemoryComponent parent;
    private MemoryWindow window;
    private boolean visible = true;

    public MemoryComponent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Adds a component of this toolkit to this one, which becomes its parent.
     *
     * @return this component
     */
    @NotNull
    public MemoryComponent add(@NotNull XComponent child) {
        ((MemoryComponent) child).parent = this;
        return this;
    }

    void placeIn(@NotNull MemoryWindow window) {
        this.window = window;
    }

    @Override
    public void setVisible(boolean visibility) {
        visible = visibility;
    }

    public boolean isVisible() {
        return visible;
    }

    @NotNull
    @Override
    public Point getScreenLocation() {
        XWindow xWindow = getXWindowOrNull();
        return xWindow == null ? Point.ZERO_ZERO : xWindow.getLocationOnScreen();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void requestFocus() {
        MemoryWindow xWindow = (MemoryWindow) getXWindowOrNull();
        if (xWindow != null)
            xWindow.focus(this);
    }

    @NotNull
    @Override
    public XWindow getXWindow() {
        XWindow xWindow = getXWindowOrNull();
        if (xWindow == null)
            throw new IllegalStateException("The component sits in no window");
        return xWindow;
    }

    @Nullable
    @Override
    public XWindow getXWindowOrNull() {
        if (window != null)
            return window;
        return parent == null ? null : parent.getXWindowOrNull();
    }

    @Nullable
    @Override
    public XComponent getXParent() {
        return parent;
    }
}

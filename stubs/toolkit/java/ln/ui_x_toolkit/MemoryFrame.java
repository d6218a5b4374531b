package ln.ui_x_toolkit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import ln.base_data.other.Symbol;
import ln.ui_data.geom.Bounds;
import ln.ui_x.frame.FrameBuilder;
import ln.ui_x.frame.XFrame;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: a frame
 * kept in memory, nothing is drawn.
 */
public class MemoryFrame extends MemoryWindow implements XFrame {
    private enum State {
        NORMAL, MINIMIZED, MAXIMIZED
    }

    private final List<Runnable> activatedListeners = new ArrayList<>();
    private final List<Runnable> deactivatedListeners = new ArrayList<>();
    private final List<Runnable> closingListeners = new ArrayList<>();
    private final List<Runnable> closedListeners = new ArrayList<>();
    private final List<Runnable> resizeListeners = new ArrayList<>();
    private final List<Runnable> movedListeners = new ArrayList<>();
    private final Predicate<XFrame> confirmClose;
    private final Runnable onClose;
    private final boolean exitOnClose;
    private State state = State.NORMAL;
    private Bounds normalBounds;
    private int minWidth;
    private int minHeight;

    public MemoryFrame(@NotNull FrameBuilder builder) {
        confirmClose = builder.getConfirmClose();
        onClose = builder.getOnClose();
        exitOnClose = builder.isExitOnClose();
        setTitleData(builder.getTitle());
        setContent(builder.getContent());
        setSize(builder.getSize().width, builder.getSize().height);
        setLocation(builder.getLocation().x, builder.getLocation().y);
        if (builder.isCenterToScreen())
            centerToScreen();
        if (builder.isMaximize())
            setMaximized(true);
    }

    /**
     * Asks confirmClose; when it allows, runs the closing listeners, hides the frame, runs onClose
     * and the closed listeners, and ends the program when exitOnClose was set.
     */
    @Override
    public void close() {
        if (!confirmClose.test(this))
            return;
        runOnClosing();
        super.close();
        onClose.run();
        runOnClosed();
        if (exitOnClose)
            System.exit(0);
    }

    /**
     * Keeps the size at or above the minimum size.
     */
    @Override
    public void setBounds(@NotNull Bounds bounds) {
        super.setBounds(Bounds.valueOf(bounds.x, bounds.y,
                Math.max(bounds.width, minWidth), Math.max(bounds.height, minHeight)));
    }

    @Override
    void moved() {
        movedListeners.forEach(Runnable::run);
    }

    @Override
    void resized() {
        resizeListeners.forEach(Runnable::run);
    }

    @Override
    void activeChanged() {
        (isActive() ? activatedListeners : deactivatedListeners).forEach(Runnable::run);
    }

    @Override
    public boolean isMinimized() {
        return state == State.MINIMIZED;
    }

    @Override
    public void setMinimized(boolean minimized) {
        if (minimized)
            state = State.MINIMIZED;
        else if (isMinimized())
            state = State.NORMAL;
    }

    @Override
    public boolean isMaximized() {
        return state == State.MAXIMIZED;
    }

    /**
     * Maximising takes the effective bounds of the frame's screen; restoring gives back the bounds
     * from before.
     */
    @Override
    public void setMaximized(boolean maximize) {
        if (maximize && !isMaximized()) {
            normalBounds = getBounds();
            setBounds(getEffectiveScreenBounds());
            state = State.MAXIMIZED;
        } else if (!maximize && isMaximized()) {
            state = State.NORMAL;
            setBounds(normalBounds);
        }
    }

    @Override
    public boolean isNormal() {
        return state == State.NORMAL;
    }

    /**
     * Nothing is drawn, so the symbol is not kept.
     */
    @Override
    public void setSymbol(@NotNull Symbol symbol) {
    }

    @Override
    public void setMinimumSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        setBounds(getBounds());
    }

    @Override
    public void addActivatedListener(@NotNull Runnable action) {
        activatedListeners.add(action);
    }

    @Override
    public void removeActivatedListener(@NotNull Runnable action) {
        activatedListeners.remove(action);
    }

    @Override
    public void addDeactivatedListener(@NotNull Runnable action) {
        deactivatedListeners.add(action);
    }

    @Override
    public void removeDeactivatedListener(@NotNull Runnable action) {
        deactivatedListeners.remove(action);
    }

    @Override
    public void addClosingListener(@NotNull Runnable action) {
        closingListeners.add(action);
    }

    @Override
    public void removeClosingListener(@NotNull Runnable action) {
        closingListeners.remove(action);
    }

    @Override
    public void runOnClosing() {
        closingListeners.forEach(Runnable::run);
    }

    @Override
    public void addClosedListener(@NotNull Runnable action) {
        closedListeners.add(action);
    }

    @Override
    public void removeClosedListener(@NotNull Runnable action) {
        closedListeners.remove(action);
    }

    @Override
    public void runOnClosed() {
        closedListeners.forEach(Runnable::run);
    }

    @Override
    public void addResizeListener(@NotNull Runnable action) {
        resizeListeners.add(action);
    }

    @Override
    public void removeResizeListener(@NotNull Runnable action) {
        resizeListeners.remove(action);
    }

    @Override
    public void addMovedListener(@NotNull Runnable action) {
        movedListeners.add(action);
    }

    @Override
    public void removeMovedListener(@NotNull Runnable action) {
        movedListeners.remove(action);
    }
}

package ln.ui_x_toolkit;

import java.util.function.Consumer;

import ln.ui_data.geom.Point;
import ln.ui_data.geom.Size;
import ln.ui_data.keyboard.KeyStroke;
import ln.ui_x.XButton;
import ln.ui_x.XComponent;
import ln.ui_x.XWindow;
import ln.ui_x.dialog.DialogBuilder;
import ln.ui_x.dialog.XDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: a dialog
 * kept in memory, nothing is drawn. Showing does not block.
 */
public class MemoryDialog extends MemoryWindow implements XDialog {
    private final DialogBuilder<?> builder;
    private final XWindow owner;
    private XButton defaultButton;
    private boolean canceled;

    public MemoryDialog(@NotNull DialogBuilder<?> builder) {
        this.builder = builder;
        if (builder.getXWindow() != null)
            owner = builder.getXWindow();
        else if (builder.getXWindowAccess() != null)
            owner = builder.getXWindowAccess().getXWindow();
        else if (builder.getXWindowContext() != null)
            owner = builder.getXWindowContext().getXWindow();
        else
            owner = null;
        // An owned dialog starts at its owner's location, so that it opens on the owner's screen.
        if (owner != null)
            setLocation(owner.getLocation().x, owner.getLocation().y);
        setTitleData(builder.getTitle());
        setContent(builder.getContent());
        if (builder.isDefaultButtonSet())
            setDefaultButton(builder.getDefaultButton());
        if (builder.isCancelOnEscape())
            registerKeyAction(KeyStroke.ESCAPE, this::cancel);
    }

    /**
     * Lets onKeyPressed hear the key stroke before its action runs.
     */
    @Override
    public void pressKey(@NotNull KeyStroke stroke) {
        Consumer<Object> keyPressed = builder.getKeyPressed();
        if (keyPressed != null)
            keyPressed.accept(stroke);
        super.pressKey(stroke);
    }

    /**
     * Hands the show action to onShow: it packs to the preferred size within the minimum and
     * maximum size, places the dialog (on the screen's centre when asked or without owner, else on
     * its owner's), shows it and focuses focusedComponentOnShow.
     */
    @Override
    public void show() {
        builder.getOnShow().accept(() -> {
            pack();
            validateSize();
            if (builder.isCenterDialogToScreen() || owner == null)
                centerToScreen();
            else
                setLocationRelativeTo(owner);
            super.show();
            if (builder.getFocusedOnShow() != null)
                builder.getFocusedOnShow().requestFocus();
        });
    }

    @Override
    public void commit() {
        builder.getOnCommit().accept(() -> finish(false));
    }

    @Override
    public void cancel() {
        builder.getOnCancel().accept(() -> finish(true));
    }

    private void finish(boolean canceled) {
        this.canceled = canceled;
        close();
        builder.getOnClose().run();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public XWindow getOwner() {
        return owner;
    }

    /**
     * The builder's preferred size, or else the content's.
     */
    @NotNull
    @Override
    public Size getPreferredSize() {
        Size preferred = builder.getPreferredSize();
        if ((preferred.width > 0 && preferred.height > 0) || getContent() == null)
            return preferred;
        return Size.valueOf(getContent().getWidth(), getContent().getHeight());
    }

    @NotNull
    @Override
    public Size getMinimumSize() {
        return builder.getMinimumSizeFunction().apply(this);
    }

    @NotNull
    @Override
    public Size getMaximumSize() {
        return builder.getMaximumSizeFunction().apply(this);
    }

    @Override
    public void pack() {
        Size preferred = getPreferredSize();
        setSize(preferred.width, preferred.height);
    }

    /**
     * Keeps the size within the minimum and maximum size; a side of zero or less sets no limit.
     */
    @Override
    public void validateSize() {
        Size min = getMinimumSize();
        Size max = getMaximumSize();
        setSize(limit(getWidth(), min.width, max.width), limit(getHeight(), min.height, max.height));
    }

    private static int limit(int value, int min, int max) {
        if (max > 0 && value > max)
            value = max;
        return min > 0 && value < min ? min : value;
    }

    @Override
    public void setDefaultButton(@Nullable XButton defaultButton) {
        this.defaultButton = defaultButton;
    }

    @Nullable
    public XButton getDefaultButton() {
        return defaultButton;
    }

    @Override
    public void repaint() {
    }

    /**
     * There is no layout: the content fills the dialog, so a point within the dialog's own area
     * finds the content.
     */
    @Override
    public XComponent findComponentAt(@NotNull Point point) {
        boolean inside = point.x >= 0 && point.y >= 0 && point.x < getWidth() && point.y < getHeight();
        return inside ? getContent() : null;
    }

    @Override
    public void validate() {
    }
}

package ln.ui_x_toolkit;

import ln.base_data.Data;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.ui_x.XButton;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: a
 * button kept in memory, nothing is drawn. {@link #press()} stands for a click.
 */
public class MemoryButton extends MemoryComponent implements XButton {
    private final Runnable action;
    private Data text;
    private Symbol symbol = Symbol.NIL;
    private boolean usable = true;
    private boolean defaultCapable = true;
    private Data toolTipText = Text.NIL;

    public MemoryButton(@NotNull Data text, @NotNull Runnable action) {
        super(0, 0);
        this.text = text;
        this.action = action;
    }

    /**
     * Runs the button's action, as a click does, when the button is visible and usable.
     */
    public void press() {
        if (isVisible() && usable)
            action.run();
    }

    @Override
    public void setText(Data text) {
        this.text = text;
    }

    @NotNull
    public Data getText() {
        return text;
    }

    @Override
    public void setDefaultCapable(boolean defaultCapable) {
        this.defaultCapable = defaultCapable;
    }

    public boolean isDefaultCapable() {
        return defaultCapable;
    }

    @Override
    public void setUsable(boolean usability) {
        usable = usability;
    }

    public boolean isUsable() {
        return usable;
    }

    @Override
    public void setSymbol(@NotNull Symbol symbol) {
        this.symbol = symbol;
    }

    @NotNull
    public Symbol getSymbol() {
        return symbol;
    }

    @Override
    public void repaint() {
    }

    @Override
    public boolean isFocusOwner() {
        var xWindow = getXWindowOrNull();
        return xWindow != null && xWindow.getFocusedComponent() == this;
    }

    @Override
    public void setToolTipText(Data toolTipText) {
        this.toolTipText = toolTipText;
    }

    @NotNull
    public Data getToolTipText() {
        return toolTipText;
    }
}

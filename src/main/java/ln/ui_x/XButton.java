/*
 * Extends XComponent with what a button needs for its label, tooltip, symbol, default and usable
 * state, plus a focus query and repaint; setVisible repeats the XComponent signature.
 */
package ln.ui_x;

import ln.base_data.Data;
import ln.base_data.other.Symbol;

import org.jetbrains.annotations.NotNull;

public interface XButton extends XComponent {
    void setText(Data text);

    @Override
    void setVisible(boolean visibility);

    void setDefaultCapable(boolean defaultCapable);

    void setUsable(boolean usability);

    void setSymbol(@NotNull Symbol symbol);

    void repaint();

    boolean isFocusOwner();

    void setToolTipText(Data toolTipText);
}

/*
 * A window that can be minimized, maximized or restored, carries a symbol and a minimum size, and
 * reports its type as `X_FRAME`.
 */
package ln.ui_x.frame;

import ln.base_data.other.Symbol;
import ln.ui_x.XWindow;

import org.jetbrains.annotations.NotNull;

public interface XFrame extends XWindow, Reactive {

  @Override
  @NotNull
  default WindowType getType() {
    // Fixed by default so implementations need not override it.
    return WindowType.X_FRAME;
  }

  boolean isMinimized();

  void setMinimized(boolean minimized);

  @Override
  boolean isMaximized();

  void setMaximized(boolean maximize);

  boolean isNormal();

  void setSymbol(@NotNull Symbol symbol);

  void setMinimumSize(int minWidth, int minHeight);

}

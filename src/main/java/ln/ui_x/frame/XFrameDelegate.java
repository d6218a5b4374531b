/*
 * A window delegate whose owner is narrowed to an `XFrame`.
 */
package ln.ui_x.frame;

import ln.ui_x.XWindowDelegate;

import org.jetbrains.annotations.NotNull;

public interface XFrameDelegate extends XWindowDelegate {

  @Override
  @NotNull
  XFrame getDelegateOwner();

}

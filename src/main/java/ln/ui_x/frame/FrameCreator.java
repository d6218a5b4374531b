/*
 * Turns a configured `FrameBuilder` into a frame.
 */
package ln.ui_x.frame;

import org.jetbrains.annotations.NotNull;

public interface FrameCreator {

  @NotNull
  XFrame create(@NotNull FrameBuilder builder);

}

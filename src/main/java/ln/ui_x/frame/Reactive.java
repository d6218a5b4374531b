/*
 * Lets callers attach and detach `Runnable` listeners for activation, deactivation, closing,
 * closed, resize and move events. Closing and closed also have `run` methods that trigger their
 * listeners directly.
 */
package ln.ui_x.frame;

import org.jetbrains.annotations.NotNull;

public interface Reactive {

  /////////////////////////
  // EVENT LISTENER
  /////////////////////////

  void addActivatedListener(@NotNull Runnable action);

  void removeActivatedListener(@NotNull Runnable action);

  void addDeactivatedListener(@NotNull Runnable action);

  void removeDeactivatedListener(@NotNull Runnable action);

  void addClosingListener(@NotNull Runnable action);

  void removeClosingListener(@NotNull Runnable action);

  /**
   * Triggers the closing listeners on demand, outside the normal event path.
   */
  void runOnClosing();

  void addClosedListener(@NotNull Runnable action);

  void removeClosedListener(@NotNull Runnable action);

  void runOnClosed();

  void addResizeListener(@NotNull Runnable action);

  void removeResizeListener(@NotNull Runnable action);

  void addMovedListener(@NotNull Runnable action);

  void removeMovedListener(@NotNull Runnable action);

}

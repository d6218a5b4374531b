/*
 * Collects the settings for one frame, starting from defaults and changed through chained setters
 * that each return the same builder. The builder is mutable, so chained calls all change one
 * shared instance. `create()` hands the whole builder to the `FrameCreator` taken from
 * `XWindowService` when the builder was made, and that creator reads the settings back through the
 * getters.
 */
package ln.ui_x.frame;

import java.util.function.Predicate;

import ln.base_data.Data;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.ui_data.geom.Point;
import ln.ui_data.geom.Size;
import ln.ui_x.SpecialUIInitialization;
import ln.ui_x.XComponent;
import ln.ui_x.XWindowService;

import org.jetbrains.annotations.NotNull;

public final class FrameBuilder {

  public enum Decoration {
    DECORATED, UNDECORATED, UTILITY
  }

  // default instead of null
  static final Runnable EMPTY_ACTION = () -> {
  };

  // default instead of null
  static final Predicate<XFrame> ALWAYS_TRUE = frame -> true;

  //////////////////////
  // ATTRIBUTES
  //////////////////////

  @NotNull
  private Data title;

  @NotNull
  private Symbol symbol;

  private XComponent content;

  @NotNull
  private Size size;

  @NotNull
  private Point location;

  private XComponent relativeTo;

  private boolean centerToScreen;

  private boolean maximize;

  private boolean warningFrame;

  @NotNull
  private Predicate<XFrame> confirmClose;

  @NotNull
  private Runnable onClose;

  private boolean exitOnClose;

  @NotNull
  private Decoration decoration;

  private SpecialUIInitialization specialUIInitialization;

  private final FrameCreator frameCreator;

  /**
   * Most reference fields start from non-null defaults, so their getters never return null unless
   * a setter was passed null. The exceptions are `content`, `relativeTo` and
   * `specialUIInitialization`, which stay null until set. A new builder is a warning frame by
   * default.
   */
  public FrameBuilder() {
    title = Text.NIL;
    symbol = Symbol.LOGO_LUCANET_16;
    warningFrame = true;
    centerToScreen = maximize = exitOnClose = false;
    size = Size.NIL;
    location = Point.ZERO_ZERO;
    confirmClose = ALWAYS_TRUE;
    onClose = EMPTY_ACTION;
    decoration = Decoration.DECORATED;
    specialUIInitialization = null;
    // The creator is looked up once per builder, so `create()` uses the one registered when this
    // builder was constructed.
    frameCreator = XWindowService.INSTANCE.getFrameCreator();
  }

  @NotNull
  public XFrame create() {
    // The creator receives the builder itself rather than a copy of its values.
    return frameCreator.create(this);
  }

  ///////////////////////////////
  // BUILDER SETTER CIRCLE
  ///////////////////////////////

  @NotNull
  public FrameBuilder title(@NotNull final Data title) {
    this.title = title;
    return this;
  }

  @NotNull
  public FrameBuilder symbol(@NotNull final Symbol symbol) {
    this.symbol = symbol;
    return this;
  }

  @NotNull
  public FrameBuilder setSpecialUIInitialization(@NotNull final SpecialUIInitialization specialUIInitialization) {
    this.specialUIInitialization = specialUIInitialization;
    return this;
  }

  @NotNull
  public FrameBuilder setContent(@NotNull final XComponent content) {
    this.content = content;
    return this;
  }

  @NotNull
  public FrameBuilder asWarning(@NotNull Boolean warning) {
    // The boxed `Boolean` is unboxed here, so passing null throws a `NullPointerException`.
    this.warningFrame = warning;
    return this;
  }

  @NotNull
  public FrameBuilder size(final int width, final int height) {
    // Until this is called the size stays `Size.NIL`.
    size = Size.valueOf(width, height);
    return this;
  }

  @NotNull
  public FrameBuilder location(final int x, final int y) {
    location = Point.valueOf(x, y);
    return this;
  }

  @NotNull
  public FrameBuilder centerToScreen() {
    // `centerToScreen`, `maximize` and `exitOnClose` can only be switched on; no setter resets
    // them to false.
    this.centerToScreen = true;
    return this;
  }

  @NotNull
  public FrameBuilder onClose(@NotNull final Runnable action) {
    // Replaces the previous action rather than adding to it, so only the last one given is kept.
    this.onClose = action;
    return this;
  }

  @NotNull
  public FrameBuilder confirmClose(@NotNull final Predicate<XFrame> predicate) {
    // As with `onClose`, only the last predicate given is kept.
    this.confirmClose = predicate;
    return this;
  }

  @NotNull
  public FrameBuilder exitOnClose() {
    exitOnClose = true;
    return this;
  }

  @NotNull
  public FrameBuilder maximize() {
    this.maximize = true;
    return this;
  }

  @NotNull
  public FrameBuilder decoration(final @NotNull Decoration decoration) {
    this.decoration = decoration;
    return this;
  }


  ///////////////////////////////
  // GETTERS
  ///////////////////////////////

  @NotNull
  public Symbol getSymbol() {
    return symbol;
  }

  /**
   * Null when `setContent` was never called.
   */
  public XComponent getContent() {
    return content;
  }

  public XComponent getRelativeTo() {
    return relativeTo;
  }

  public boolean isCenterToScreen() {
    return centerToScreen;
  }

  public boolean isMaximize() {
    return maximize;
  }

  /**
   * Null unless `setSpecialUIInitialization` was called.
   */
  public SpecialUIInitialization getSpecialUIInitialization() {
    return specialUIInitialization;
  }

  @NotNull
  public Data getTitle() {
    return title;
  }

  @NotNull
  public Size getSize() {
    return size;
  }

  @NotNull
  public Point getLocation() {
    return location;
  }

  public boolean isWarningFrame() {
    return warningFrame;
  }

  @NotNull
  public Predicate<XFrame> getConfirmClose() {
    return confirmClose;
  }

  @NotNull
  public Runnable getOnClose() {
    return onClose;
  }

  public boolean isExitOnClose() {
    return exitOnClose;
  }

  @NotNull
  public Decoration getDecoration() {
    return decoration;
  }
}

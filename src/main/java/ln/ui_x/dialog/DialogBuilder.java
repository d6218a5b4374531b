package ln.ui_x.dialog;

import java.util.function.Consumer;
import java.util.function.Function;

import ln.base_data.Data;
import ln.base_data.text.Text;
import ln.ui_data.Color;
import ln.ui_data.geom.Size;
import ln.ui_x.SpecialUIInitialization;
import ln.ui_x.XButton;
import ln.ui_x.XComponent;
import ln.ui_x.XWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The unchecked casts of this to BUILDER hold only because each subclass names itself as BUILDER,
 * as DefaultDialogBuilder and OKCancelDialogBuilder do.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBuilder<BUILDER extends DialogBuilder<BUILDER>> {
    static final Runnable emptyRunnable = () -> {
    };
    /**
     * A raw type, so this one no-op instance can serve as the Consumer<XWindow> default for
     * onFocusLost.
     */
    static final Consumer emptyConsumer = (something) -> {
    };
    /**
     * Default for onShow, onCancel and onCommit: the action runs at once. A replacement receives
     * the action and may delay it or skip it.
     */
    static final Consumer<Runnable> runRunnable = Runnable::run;
    @NotNull
    static final Function<XDialog, Size> nilSizeFunction = dialog -> Size.NIL;
    /**
     * May be null, since both factory methods accept a null context.
     */
    final XWindowContext xWindowContext;
    /**
     * The two owner forms are kept apart. Setting one never clears the other; the creator decides
     * which one to use.
     */
    XWindow owner = null;
    XWindowAccess ownerAccess = null;
    @NotNull
    Data title = Text.NIL;
    XComponent content = null;
    /**
     * modal and applicationModal are separate flags. applicationModal() clears modal, but a later
     * modal(true) leaves applicationModal set.
     */
    boolean modal = true;
    boolean applicationModal = false;
    boolean decorated = true;
    boolean resizable = true;
    @NotNull
    Function<XDialog, Size> minimumSizeFunction = nilSizeFunction;
    @NotNull
    Function<XDialog, Size> maximumSizeFunction = nilSizeFunction;
    @NotNull
    Size preferredSize = Size.NIL;
    @NotNull
    Size size = Size.NIL;
    boolean centerToScreen = false;
    boolean alwaysOnTop = false;
    @NotNull
    Runnable onClose = emptyRunnable;
    boolean closeByDeco = true;
    @NotNull
    Consumer<XWindow> onFocusLost = emptyConsumer;
    @NotNull
    Runnable onFocusGained = emptyRunnable;
    boolean cancelOnEscape = true;
    boolean focusableWindowState = true;
    boolean unblockable = false;
    /**
     * Records that defaultButton was called, so an explicit null default button differs from one
     * never set.
     */
    boolean defaultButtonSet = false;
    XButton defaultButton = null;
    XComponent focusedOnShow = null;
    @NotNull
    Color background = Color.NIL;
    @NotNull
    Consumer<Runnable> onCancel = runRunnable;
    @NotNull
    Consumer<Runnable> onCommit = runRunnable;
    @NotNull
    Consumer<Runnable> onShow = runRunnable;
    /**
     * Null until onKeyPressed is called; unlike the other callbacks, it has no no-op default.
     */
    Consumer<Object> keyPressed = null;
    @NotNull
    Runnable afterLocaleChanged = emptyRunnable;
    /**
     * Null until setSpecialUIInitialization is called.
     */
    SpecialUIInitialization specialUIInitialization = null;

    /**
     * Creates a builder for simple {@link XDialog}s.
     *
     * @param xWindowContext the xWindowContext of the dialog, may be {@code null}.
     * @return DefaultDialogBuilder that can be configured and used to retrieve a XDialog
     */
    @NotNull
    public static DefaultDialogBuilder forSimple(@Nullable XWindowContext xWindowContext) {
        return new DefaultDialogBuilder(xWindowContext);
    }

    /**
     * Creates a DialogBuilder for dialogs w/ default buttons {@link XOKCancelDialog}.
     *
     * @param xWindowContext the xWindowContext of the dialog, may be {@code null}.
     * @return a DialogBuilder to configure and retrieve an {@link XOKCancelDialog}.
     */
    @NotNull
    public static OKCancelDialogBuilder forOKCancel(@Nullable XWindowContext xWindowContext) {
        return new OKCancelDialogBuilder(xWindowContext);
    }

    /**
     * Package-private, so builders come only from forSimple, forOKCancel or subclasses in this
     * package.
     */
    DialogBuilder(@Nullable XWindowContext xWindowContext) {
        this.xWindowContext = xWindowContext;
    }

    /**
     * Creates a ready to use xDialog depending on the previously configured options.
     *
     * @return ready to use XDialog
     */
    @NotNull
    public abstract XDialog create();

    @NotNull
    public final BUILDER owner(@NotNull XWindowAccess owner) {
        this.ownerAccess = owner;
        return (BUILDER) this;
    }

    /**
     * A bare owner(null) does not compile, because it matches both overloads; cast null to XWindow
     * to clear this owner.
     */
    @NotNull
    public final BUILDER owner(@Nullable XWindow owner) {
        this.owner = owner;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER title(@NotNull Data title) {
        this.title = title;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER content(@NotNull XComponent content) {
        this.content = content;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER modal(boolean option) {
        this.modal = option;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER notModal() {
        // Only clears modal; an earlier applicationModal() stays in effect.
        return modal(false);
    }

    @NotNull
    public final BUILDER applicationModal() {
        this.modal = false;
        this.applicationModal = true;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER undecorated() {
        decorated = false;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER background(@NotNull Color color) {
        background = color;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER defaultButton(@Nullable XButton button) {
        defaultButton = button;
        defaultButtonSet = true;
        return (BUILDER) this;
    }

    /**
     * Sets the component that should get the focus when the dialog is shown.
     *
     * @param component the component which should be in focus when the dialog is opened.
     * @return builder for creating a dialog
     */
    @NotNull
    public final BUILDER focusedComponentOnShow(XComponent component) {
        // Null is accepted and stored as is.
        focusedOnShow = component;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER disableResize() {
        resizable = false;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER minimumSize(int width, int height) {
        // Width and height are captured once; the dialog argument is ignored, so every dialog gets
        // the same fixed size.
        return minimumSizeFunction(dialog -> Size.valueOf(width, height));
    }

    @NotNull
    public final BUILDER minimumSizeFunction(@NotNull Function<XDialog, Size> minimumSizeFunction) {
        this.minimumSizeFunction = minimumSizeFunction;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER maximumSize(int width, int height) {
        // Same as minimumSize: a fixed size that ignores the dialog passed in.
        return maximumSizeFunction(xDialog -> Size.valueOf(width, height));
    }

    @NotNull
    public final BUILDER maximumSizeFunction(@NotNull Function<XDialog, Size> maximumSizeFunction) {
        this.maximumSizeFunction = maximumSizeFunction;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER preferredSize(int width, int height) {
        this.preferredSize = Size.valueOf(width, height);
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER preferredSize(@NotNull Size size) {
        // Copies width and height into a new Size through the int overload.
        return preferredSize(size.width, size.height);
    }

    /**
     * Sets the consumer that receives the show action of the {@link XDialog}; by default the action is just run.
     *
     * @param onShow Consumer deciding about running the show action.
     */
    @NotNull
    public final BUILDER onShow(@NotNull Consumer<Runnable> onShow) {
        this.onShow = onShow;
        return (BUILDER) this;
    }

    /**
     * Sets the consumer that receives the cancel action of the {@link XDialog}; by default the action is just run.
     *
     * @param onCancel Consumer deciding about running the cancel action.
     */
    @NotNull
    public final BUILDER onCancel(@NotNull Consumer<Runnable> onCancel) {
        this.onCancel = onCancel;
        return (BUILDER) this;
    }

    /**
     * Sets the consumer that receives the commit action of the {@link XDialog}; by default the action is just run.
     *
     * @param onCommit Consumer deciding about running the commit action.
     */
    @NotNull
    public final BUILDER onCommit(@NotNull Consumer<Runnable> onCommit) {
        this.onCommit = onCommit;
        return (BUILDER) this;
    }

    public final BUILDER onFocusLost(@NotNull Consumer<XWindow> onFocusLost) {
        this.onFocusLost = onFocusLost;
        return (BUILDER) this;
    }

    public final BUILDER onFocusGained(@NotNull Runnable onFocusGained) {
        this.onFocusGained = onFocusGained;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER centerToScreen() {
        centerToScreen = true;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER setAlwaysOnTop() {
        this.alwaysOnTop = true;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER onClose(@NotNull Runnable onClose) {
        this.onClose = onClose;
        return (BUILDER) this;
    }

    /**
     * Deactivates the possibility to close {@link XDialog} instances via the decoration's "X" item.
     */
    @NotNull
    public final BUILDER disableCloseByDeco() {
        closeByDeco = false;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER disableCancelOnEscape() {
        return cancelOnEscape(false);
    }

    public final BUILDER cancelOnEscape(boolean cancelDialogOnEscapePress) {
        this.cancelOnEscape = cancelDialogOnEscapePress;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER disableFocusableWindowState() {
        focusableWindowState = false;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER unblockable() {
        unblockable = true;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER onKeyPressed(@NotNull Consumer<Object> onKeyPressed) {
        keyPressed = onKeyPressed;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER afterLocaleChanged(@NotNull Runnable afterLocaleChanged) {
        this.afterLocaleChanged = afterLocaleChanged;
        return (BUILDER) this;
    }

    @NotNull
    public final BUILDER setSpecialUIInitialization(@NotNull SpecialUIInitialization specialUIInitialization) {
        this.specialUIInitialization = specialUIInitialization;
        return (BUILDER) this;
    }

    /**
     * Returns the {@link XWindowContext} this {@link DialogBuilder} was created with.
     *
     * @return the {@link XWindowContext}, which can be null
     */
    @Nullable
    public XWindowContext getXWindowContext() {
        return xWindowContext;
    }

    public boolean isModal() {
        return modal;
    }

    @Nullable
    public XWindow getXWindow() {
        return owner;
    }

    @Nullable
    public XWindowAccess getXWindowAccess() {
        return ownerAccess;
    }

    @Nullable
    public XComponent getContent() {
        return content;
    }

    @NotNull
    public Color getBackground() {
        return background;
    }

    @NotNull
    public Consumer<Runnable> getOnCancel() {
        return onCancel;
    }

    @NotNull
    public Consumer<Runnable> getOnCommit() {
        return onCommit;
    }

    @NotNull
    public Consumer<Runnable> getOnShow() {
        return onShow;
    }

    @NotNull
    public Data getTitle() {
        return title;
    }

    public boolean isApplicationModal() {
        return applicationModal;
    }

    public boolean isDecorated() {
        return decorated;
    }

    public boolean isResizable() {
        return resizable;
    }

    @NotNull
    public Function<XDialog, Size> getMinimumSizeFunction() {
        return minimumSizeFunction;
    }

    @NotNull
    public Function<XDialog, Size> getMaximumSizeFunction() {
        return maximumSizeFunction;
    }

    @NotNull
    public Size getPreferredSize() {
        return preferredSize;
    }

    @NotNull
    public Size getSize() {
        return size;
    }

    public boolean isCenterDialogToScreen() {
        return centerToScreen;
    }

    public boolean isSetAlwaysOnTop() {
        return alwaysOnTop;
    }

    @NotNull
    public Runnable getOnClose() {
        return onClose;
    }

    public final boolean isCloseByDeco() {
        return closeByDeco;
    }

    @NotNull
    public Consumer<XWindow> getOnFocusLost() {
        return onFocusLost;
    }

    @NotNull
    public Runnable getOnFocusGained() {
        return onFocusGained;
    }

    public boolean isCancelOnEscape() {
        return cancelOnEscape;
    }

    public boolean isFocusableWindowState() {
        return focusableWindowState;
    }

    public boolean isUnblockable() {
        return unblockable;
    }

    public boolean isDefaultButtonSet() {
        return defaultButtonSet;
    }

    /**
     * May be null even when isDefaultButtonSet is true.
     */
    public XButton getDefaultButton() {
        return defaultButton;
    }

    public XComponent getFocusedOnShow() {
        return focusedOnShow;
    }

    /**
     * May return null; see keyPressed.
     */
    public Consumer<Object> getKeyPressed() {
        return keyPressed;
    }

    @NotNull
    public Runnable getAfterLocaleChanged() {
        return afterLocaleChanged;
    }

    /**
     * May return null if no initialization was set.
     */
    public SpecialUIInitialization getSpecialUIInitialization() {
        return specialUIInitialization;
    }
}

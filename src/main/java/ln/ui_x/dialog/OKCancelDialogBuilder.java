/*
 * Collects the options for an XOKCancelDialog on top of the shared DialogBuilder settings: text,
 * symbol, visibility and usability of the OK and cancel buttons, whether OK is the default button,
 * and extra components on the left and right. Instances come from DialogBuilder.forOKCancel. The
 * constructor takes the OK/cancel creator from the XWindowService singleton, and create passes
 * this builder to that creator, which reads the values back through the getters.
 */
package ln.ui_x.dialog;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.Data;
import ln.base_data.i18n.UIText;
import ln.base_data.other.Symbol;
import ln.ui_x.XComponent;
import ln.ui_x.XWindowService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OKCancelDialogBuilder extends DialogBuilder<OKCancelDialogBuilder> {
    /**
     * Resolved once when the builder is constructed; every create call on this builder goes to the
     * same creator.
     */
    private final DialogCreator<XOKCancelDialog, OKCancelDialogBuilder> creator;

    /**
     * The default labels are fixed literals; okayButtonText and cancelButtonText replace them with
     * other wording.
     */
    private Data okayButtonText = UIText.DE("OK");
    private Data cancelButtonText = UIText.DE("Abbrechen");
    private Symbol okayButtonIcon = Symbol.NIL;
    private Symbol cancelButtonIcon = Symbol.NIL;
    /**
     * Only okayButtonNotDefault clears this flag, and no setter turns it back on.
     */
    private boolean okayButtonDefault = true;
    private boolean okayButtonVisible = true;
    private boolean cancelButtonVisible = true;
    private boolean okayButtonUsable = true;
    private boolean cancelButtonUsable = true;
    /**
     * Components build up in call order and duplicates are kept. The lists are never cleared, and
     * the getters return these live lists, so changes made through them reach the builder.
     */
    private final List<XComponent> additionalLeftComponents = new ArrayList<>();
    private final List<XComponent> additionalRightComponents = new ArrayList<>();

    OKCancelDialogBuilder(@Nullable XWindowContext xWindowContext) {
        super(xWindowContext);

        creator = XWindowService.INSTANCE.getOKCancelDialogCreator();
    }

    @NotNull
    @Override
    public XOKCancelDialog create() {
        // Each call passes the builder's current state to the creator, so settings changed between
        // calls take effect on the next one.
        return creator.create(this);
    }

    /**
     * These setters return this typed as OKCancelDialogBuilder, so they chain after the inherited
     * DialogBuilder setters, which return BUILDER.
     */
    public OKCancelDialogBuilder okayButtonText(@NotNull Data okayButtonText) {
        this.okayButtonText = okayButtonText;
        return this;
    }

    public OKCancelDialogBuilder cancelButtonText(@NotNull Data cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
        return this;
    }

    public OKCancelDialogBuilder okayButtonIcon(@NotNull Symbol okayButtonIcon) {
        this.okayButtonIcon = okayButtonIcon;
        return this;
    }

    public OKCancelDialogBuilder cancelButtonIcon(@NotNull Symbol cancelButtonIcon) {
        this.cancelButtonIcon = cancelButtonIcon;
        return this;
    }

    public OKCancelDialogBuilder okayButtonVisible(boolean okayButtonVisible) {
        this.okayButtonVisible = okayButtonVisible;
        return this;
    }

    public OKCancelDialogBuilder cancelButtonVisible(boolean cancelButtonVisible) {
        this.cancelButtonVisible = cancelButtonVisible;
        return this;
    }

    /**
     * The hidden and disabled shortcuts just delegate to the boolean setters, so the last call on
     * a flag wins.
     */
    public OKCancelDialogBuilder okayButtonHidden() {
        return okayButtonVisible(false);
    }

    public OKCancelDialogBuilder cancelButtonHidden() {
        return cancelButtonVisible(false);
    }

    public OKCancelDialogBuilder okayButtonNotDefault() {
        this.okayButtonDefault = false;
        return this;
    }

    public OKCancelDialogBuilder withAdditionalLeftComponent(@NotNull XComponent xComponent) {
        additionalLeftComponents.add(xComponent);
        return this;
    }

    public OKCancelDialogBuilder withAdditionalRightComponent(@NotNull XComponent xComponent) {
        additionalRightComponents.add(xComponent);
        return this;
    }

    public OKCancelDialogBuilder okayButtonUsable(boolean okayButtonUsability) {
        this.okayButtonUsable = okayButtonUsability;
        return this;
    }

    public OKCancelDialogBuilder cancelButtonUsable(boolean cancelButtonUsability) {
        this.cancelButtonUsable = cancelButtonUsability;
        return this;
    }

    public OKCancelDialogBuilder okayButtonDisabled() {
        return okayButtonUsable(false);
    }

    public OKCancelDialogBuilder cancelButtonDisabled() {
        return cancelButtonUsable(false);
    }

    public Data getOkayButtonText() {
        return okayButtonText;
    }

    public Data getCancelButtonText() {
        return cancelButtonText;
    }

    public Symbol getOkayButtonIcon() {
        return okayButtonIcon;
    }

    public Symbol getCancelButtonIcon() {
        return cancelButtonIcon;
    }

    public boolean isOkayButtonDefault() {
        return okayButtonDefault;
    }

    public boolean isOkayButtonVisible() {
        return okayButtonVisible;
    }

    public boolean isCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public boolean isOkayButtonUsable() {
        return okayButtonUsable;
    }

    public boolean isCancelButtonUsable() {
        return cancelButtonUsable;
    }

    public List<XComponent> getAdditionalLeftComponents() {
        return additionalLeftComponents;
    }

    public List<XComponent> getAdditionalRightComponents() {
        return additionalRightComponents;
    }
}

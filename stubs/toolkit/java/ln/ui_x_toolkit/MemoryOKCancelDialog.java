package ln.ui_x_toolkit;

import ln.ui_x.XButton;
import ln.ui_x.XComponent;
import ln.ui_x.dialog.OKCancelDialogBuilder;
import ln.ui_x.dialog.XOKCancelDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the window toolkit, which the caller hands in and which can't be had here: an
 * OK/Cancel dialog kept in memory, nothing is drawn. The main panel holds the builder's content and
 * the button panel; the button panel holds the left and right button panels and the OK and Cancel
 * buttons.
 */
public class MemoryOKCancelDialog extends MemoryDialog implements XOKCancelDialog {
    private final MemoryComponent mainPanel;
    private final MemoryComponent buttonPanel = new MemoryComponent(0, 0);
    private final MemoryComponent leftButtonPanel = new MemoryComponent(0, 0);
    private final MemoryComponent rightButtonPanel = new MemoryComponent(0, 0);
    private final MemoryButton okButton;
    private final MemoryButton cancelButton;

    public MemoryOKCancelDialog(@NotNull OKCancelDialogBuilder builder) {
        super(builder);
        XComponent content = builder.getContent();
        mainPanel = content == null ? new MemoryComponent(0, 0)
                : new MemoryComponent(content.getWidth(), content.getHeight()).add(content);
        okButton = new MemoryButton(builder.getOkayButtonText(), this::commit);
        okButton.setSymbol(builder.getOkayButtonIcon());
        okButton.setVisible(builder.isOkayButtonVisible());
        okButton.setUsable(builder.isOkayButtonUsable());
        cancelButton = new MemoryButton(builder.getCancelButtonText(), this::cancel);
        cancelButton.setSymbol(builder.getCancelButtonIcon());
        cancelButton.setVisible(builder.isCancelButtonVisible());
        cancelButton.setUsable(builder.isCancelButtonUsable());
        buttonPanel.add(leftButtonPanel).add(rightButtonPanel).add(okButton).add(cancelButton);
        mainPanel.add(buttonPanel);
        setContent(mainPanel);
        builder.getAdditionalLeftComponents().forEach(this::addAdditionalLeftButton);
        builder.getAdditionalRightComponents().forEach(this::addAdditionalRightButton);
        if (builder.isOkayButtonDefault())
            setDefaultButton(okButton);
    }

    @NotNull
    @Override
    public XComponent getMainPanel() {
        return mainPanel;
    }

    @NotNull
    @Override
    public XComponent getButtonPanel() {
        return buttonPanel;
    }

    @NotNull
    @Override
    public XComponent getLeftButtonPanel() {
        return leftButtonPanel;
    }

    @NotNull
    @Override
    public XComponent getRightButtonPanel() {
        return rightButtonPanel;
    }

    @NotNull
    @Override
    public XButton getOkButton() {
        return okButton;
    }

    @NotNull
    @Override
    public XButton getCancelButton() {
        return cancelButton;
    }

    @Override
    public void setOKButtonUsable(boolean okButtonUsable) {
        okButton.setUsable(okButtonUsable);
    }

    @Override
    public void setCancelButtonUsable(boolean cancelButtonUsable) {
        cancelButton.setUsable(cancelButtonUsable);
    }

    @Override
    public void addAdditionalLeftButton(@NotNull XComponent component) {
        leftButtonPanel.add(component);
    }

    @Override
    public void addAdditionalRightButton(@NotNull XComponent component) {
        rightButtonPanel.add(component);
    }
}

/*
 * Drives the window toolkit end to end from main. It picks screen bounds through a system
 * property, then builds a frame holding a panel and a button. Next come a dialog and an OK/Cancel
 * dialog owned by the frame, whose cancel flags are gathered in a ResultMap. Last it runs a file
 * open, a file save and a yes/no/cancel question, all of which read their answers from standard
 * input. Every step prints what it observed, so the output shows the placement and state rules the
 * toolkit applies. The console steps come last because they wait for input.
 */
package example;

import java.io.File;

import ln.base_data.i18n.UIText;
import ln.base_data.text.Text;
import ln.ui_x.XScreen;
import ln.ui_x.XWindowService;
import ln.ui_x.dialog.DialogBuilder;
import ln.ui_x.dialog.XDialog;
import ln.ui_x.dialog.XOKCancelDialog;
import ln.ui_x.dialog.result.ResultMap;
import ln.ui_x.filechooser.FileChooserBuilder;
import ln.ui_x.filechooser.FileChooserResult;
import ln.ui_x.filechooser.XFileChooser.SelectionMode;
import ln.ui_x.frame.FrameBuilder;
import ln.ui_x.frame.XFrame;
import ln.ui_x.optionpane.Answer;
import ln.ui_x_toolkit.MemoryButton;
import ln.ui_x_toolkit.MemoryComponent;
import ln.ui_x_toolkit.MemoryScreenFactory;

/**
 * A caller's part, with the window toolkit's stand-in from stubs/toolkit handed in through
 * ServiceLoader. Run from the project's folder, with the answers piped in as the README shows.
 */
public final class Example {
    /**
     * The property must be set before the screen factory is first asked for screens. Each
     * semicolon-separated entry is x,y,width,height, so here the second screen starts at x 1920
     * and is 1280 by 1024.
     */
    public static void main(String[] args) {
        // Two screens side by side, unless given on the command line.
        if (System.getProperty(MemoryScreenFactory.SCREENS) == null)
            System.setProperty(MemoryScreenFactory.SCREENS, "0,0,1920,1080;1920,0,1280,1024");
        var screens = XWindowService.INSTANCE.getXScreenFactory();
        for (XScreen screen : screens.getScreens())
            System.out.println("screen: " + screen.getBounds() + (screen.isPrimary() ? " (primary)" : ""));

        // A frame on the second screen, with a panel that holds a button, centred on that screen.
        var panel = new MemoryComponent(800, 600);
        var button = new MemoryButton(UIText.DE("Bericht"), () -> System.out.println("button pressed"));
        panel.add(button);
        // location(2000, 50) lies on the second screen, so centerToScreen centres the 800x600
        // frame there: x = 1920 + (1280 - 800) / 2 = 2160 and y = (1024 - 600) / 2 = 212, as the
        // frame builder tests expect for the same screens.
        XFrame frame = new FrameBuilder().title(Text.safeValueOf("Berichte")).setContent(panel)
                .size(800, 600).location(2000, 50).centerToScreen().create();
        frame.show();
        // screenForXWindow picks the screen with the largest overlap with the frame, which here is
        // the second one.
        System.out.println("frame: " + frame.getBounds() + " on screen " + screens.screenForXWindow(frame).getBounds());
        // Pressing runs the button's action, which prints "button pressed". The button's window is
        // the frame because its panel was set as the frame's content.
        button.press();
        System.out.println("panel is ancestor of button: " + panel.isAncestorOf(button)
                + ", button is ancestor of panel: " + button.isAncestorOf(panel)
                + ", button sits in the frame: " + (button.getXWindow() == frame));

        // A dialog owned by the frame and placed on it, shown and canceled.
        XDialog dialog = DialogBuilder.forSimple(null).owner(frame).title(UIText.DE("Filter"))
                .content(new MemoryComponent(300, 200)).create();
        // A dialog with an owner is centred on it, so the 300x200 content on the 800x600 frame at
        // 2160,212 lands at 2410,412.
        dialog.show();
        System.out.println("dialog: " + dialog.getBounds() + ", owner is the frame: " + (dialog.getOwner() == frame));
        // cancel hides the dialog and sets its canceled flag, which the next line prints as true.
        dialog.cancel();
        System.out.println("dialog canceled: " + dialog.isCanceled());

        // An OK/Cancel dialog with its own button texts, committed through its OK button.
        XOKCancelDialog okCancel = DialogBuilder.forOKCancel(null).owner(frame).title(UIText.DE("Export"))
                .content(new MemoryComponent(400, 300)).okayButtonText(UIText.DE("Exportieren"))
                .cancelButtonText(UIText.DE("Verwerfen")).create();
        okCancel.show();
        // The casts rely on the toolkit's dialog buttons being MemoryButton instances; otherwise
        // they throw ClassCastException.
        var okButton = (MemoryButton) okCancel.getOkButton();
        var cancelButton = (MemoryButton) okCancel.getCancelButton();
        System.out.println("OK/Cancel dialog: " + okCancel.getBounds() + ", buttons '" + okButton.getText()
                + "' and '" + cancelButton.getText() + "'");
        // Pressing OK commits, so the dialog closes and is not canceled, and both printed flags
        // are false.
        okButton.press();
        System.out.println("OK/Cancel dialog canceled: " + okCancel.isCanceled() + ", visible: " + okCancel.isVisible());

        // ResultMap keys match ignoring case, so the lookups with "filter" and "EXPORT" find the
        // entries set as "Filter" and "Export".
        var results = new ResultMap<String>(false).set("Filter", dialog.isCanceled()).set("Export", okCancel.isCanceled());
        System.out.println("results: filter canceled " + results.get("filter") + ", export canceled " + results.get("EXPORT"));

        // On the console: open a file with the xml filter selected, save under a proposed name, and
        // a yes/no/cancel question; the answers come from standard input.
        FileChooserResult opened = FileChooserBuilder.toOpen(frame, SelectionMode.FILES_ONLY)
                .title(UIText.DE("Projekt öffnen")).filterByExtensions(new String[]{"md", "xml"}, 1).create().show();
        // Index 1 in the builder call above preselects the xml filter, the second of the two
        // extensions. End of input cancels the chooser, which the last printed flag shows.
        System.out.println("opened: " + opened.getSelectedFiles() + ", filter " + opened.getSelectedFileFilter()
                + ", extension " + opened.getSelectedFileExtension() + ", canceled " + opened.wasChooserCanceled());
        // An empty answer line takes the proposed name export.csv in the chooser's current
        // directory.
        File saved = FileChooserBuilder.toSave(frame, SelectionMode.FILES_ONLY).title(UIText.DE("Export speichern"))
                .proposedFileName("export.csv").filterBySingleExtension("csv").create().showAndGetFile();
        System.out.println("saved: " + saved);
        // The answer is read from the next input line; at end of input it is Answer.CANCEL, as the
        // option pane tests show.
        Answer answer = XWindowService.INSTANCE.getOptionPaneFactory()
                .showYesNoCancelDialog(frame, UIText.DE("Beenden"), "Änderungen speichern?");
        System.out.println("answer: " + answer);
    }
}

/*
 * Tests the option pane dialogs: yes/no, yes/no/cancel, OK/cancel, a choice among given options,
 * and text input. Each is answered by lines typed into System.in, which each test replaces and
 * restores afterwards. The tests also check what each dialog returns once input has ended.
 */
package ln.ui_x.optionpane;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import ln.base_data.text.Text;
import ln.ui_x.XWindowService;
import ln.ui_x.optionpane.OptionPaneFactory.MessageType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OptionPaneFactoryTest {
  private final InputStream standardInput = System.in;
  private final OptionPaneFactory pane = XWindowService.INSTANCE.getOptionPaneFactory();
  private final Text title = Text.safeValueOf("Frage");

  @AfterEach
  void restoreInput() {
    System.setIn(standardInput);
  }

  private static void type(String lines) {
    System.setIn(new ByteArrayInputStream(lines.getBytes(Charset.defaultCharset())));
  }

  @Test
  void eachDialogGivesTheAnswerTyped() {
    // Seven lines answer six dialogs, so the yes/no/cancel dialog reads "vielleicht", which is no
    // answer, and asks again until "ABBRECHEN" gives CANCEL. Answers match ignoring case.
    type("ja\nvielleicht\nABBRECHEN\nok\nverwerfen\n\nPlan\n");

    assertTrue(pane.showYesNoDialog(null, title, "Weiter?", MessageType.QUESTION_MESSAGE));
    assertEquals(Answer.CANCEL, pane.showYesNoCancelDialog(null, title, "Speichern?"));
    assertEquals(Answer.OK, pane.showOKCancelDialog(null, Text.safeValueOf("Löschen?"), "Frage"));
    // The typed "verwerfen" matches the second of the two options, which comes back as Answer.NO.
    assertEquals(Answer.NO, pane.showOptionDialog(null, title, "Frage", MessageType.PLAIN_MESSAGE,
        new String[]{"Speichern", "Verwerfen"}));
    // An empty line takes the initial value, returned as its text "5".
    assertEquals("5", pane.showInputDialog(null, title, "Anzahl", 5));
    assertEquals("Plan", pane.showInputDialog(null, title, "Name", "Entwurf"));
  }

  @Test
  void endOfInputClosesEachDialog() {
    // With no input at all, each dialog returns its closed value: false, CANCEL, CANCEL, NONE and
    // null in turn.
    type("");

    assertFalse(pane.showYesNoDialog(null, title, "Weiter?", MessageType.QUESTION_MESSAGE));
    assertEquals(Answer.CANCEL, pane.showYesNoCancelDialog(null, title, "Speichern?"));
    assertEquals(Answer.CANCEL, pane.showOKCancelDialog(null, title, "Frage"));
    assertEquals(Answer.NONE, pane.showOptionDialog(null, title, "Frage", MessageType.PLAIN_MESSAGE, new String[]{"A"}));
    assertNull(pane.showInputDialog(null, title, "Name", "Entwurf"));
  }
}

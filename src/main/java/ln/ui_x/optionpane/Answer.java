/*
 * Fixed set of dialog answers, each carrying its display label.
 */
package ln.ui_x.optionpane;

import ln.base_data.i18n.UIText;

import org.jetbrains.annotations.NotNull;

public enum Answer {

  /**
   * Labels are given through `UIText.DE`.
   */
  YES(UIText.DE("Ja")), NO(UIText.DE("Nein")), OK(UIText.DE("OK")), CANCEL(UIText.DE("Abbrechen")), //
  DONE(UIText.DE("Fertig")), //
  /**
   * The one answer with an empty label, `UIText.NIL`.
   */
  NONE(UIText.NIL);

  //////////////////////
  // ATTRIBUTES
  //////////////////////

  private final UIText text;

  //////////////////////
  // CONSTRUCTORS
  //////////////////////

  Answer(@NotNull final UIText text) {
    this.text = text;
  }

  //////////////////////
  // METHODS
  //////////////////////

  @NotNull
  public UIText getText() {
    return text;
  }

}

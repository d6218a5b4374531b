/*
 * Empty marker interface with no methods.
 */
package ln.ui_x.optionpane;

public interface XAlert {

}

/*
 * Empty marker type; DialogBuilder only stores an instance and returns it from its getter.
 */
package ln.ui_x;

public interface SpecialUIInitialization {
}

/*
 * Extends XWindowAccess without adding any members of its own.
 */
package ln.ui_x.dialog;

public interface XWindowContext extends XWindowAccess {
}

package ln.ui_x;

import ln.ui_data.geom.Point;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XComponent {
    void setVisible(boolean visibility);

    @NotNull
    Point getScreenLocation();

    int getWidth();

    int getHeight();

    void requestFocus();

    @NotNull
    XWindow getXWindow();

    @Nullable
    XWindow getXWindowOrNull();


    /**
     * Returns the parent of this Component
     * @return the parent or null if no parent was set
     */
    @Nullable
    XComponent getXParent();

    /**
     * Returns whether this Component is an ancestor (parent, grandparent, ...) of the given Component
     * @return true if this is an ancestor of the given Component otherwise false; if given is null false is returned.
     */
    default boolean isAncestorOf(@Nullable XComponent child) {
        if (child == null)
            return false;
        // Starts at the child's parent, so a component is not its own ancestor unless its parent
        // chain leads back to it.
        XComponent parent = child.getXParent();
        while (parent != null) {
            // Identity comparison: an equal but distinct component does not count as this one.
            if (parent == this)
                return true;
            parent = parent.getXParent();
        }
        return false;
    }
}

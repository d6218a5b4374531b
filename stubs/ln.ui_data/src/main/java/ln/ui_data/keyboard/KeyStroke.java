package ln.ui_data.keyboard;

import java.util.Objects;

/**
 * Stand-in for the module ln.ui_data, which no registry serves: a key stroke named by its key;
 * two strokes of the same name are equal.
 */
public final class KeyStroke {
    public static final KeyStroke ESCAPE = new KeyStroke("ESCAPE");

    private final String name;

    private KeyStroke(String name) {
        this.name = name;
    }

    public static KeyStroke valueOf(String name) {
        return new KeyStroke(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyStroke && name.equals(((KeyStroke) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return name;
    }
}

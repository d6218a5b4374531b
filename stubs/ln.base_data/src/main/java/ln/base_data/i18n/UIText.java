package ln.base_data.i18n;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import ln.base_data.Data;

/**
 * Stand-in for the module ln.base_data, which no registry serves: a user interface text whose
 * placeholders are filled with the display text of their parameters. No translation is done: the
 * text is shown in the language it was written in.
 */
public final class UIText implements Data {
    public static final UIText NIL = new UIText("", Map.of());

    private final String text;
    private final Map<String, Data> params;

    private UIText(String text, Map<String, Data> params) {
        this.text = text;
        this.params = params;
    }

    /**
     * A German text without placeholders.
     */
    public static UIText DE(String text) {
        return new UIText(text, Map.of());
    }

    /**
     * A text that needs no translation, with placeholders to be given by the builder.
     */
    public static Builder textGlobal(String text) {
        return new Builder(text);
    }

    /**
     * A German text with placeholders to be given by the builder.
     */
    public static Builder textDE(String text) {
        return new Builder(text);
    }

    /**
     * Replaces each placeholder in one pass, so a parameter's text is never searched for another
     * placeholder; longer placeholders are tried first, so "%10" is not read as "%1".
     */
    @Override
    public String toDisplayText() {
        if (params.isEmpty())
            return text;
        Pattern placeholders = Pattern.compile(params.keySet().stream()
                .sorted(Comparator.comparingInt(String::length).reversed())
                .map(Pattern::quote)
                .collect(Collectors.joining("|")));
        return placeholders.matcher(text)
                .replaceAll(match -> Matcher.quoteReplacement(params.get(match.group()).toDisplayText()));
    }

    @Override
    public String toString() {
        return toDisplayText();
    }

    public static final class Builder {
        private final String text;
        private final Map<String, Data> params = new LinkedHashMap<>();

        private Builder(String text) {
            this.text = text;
        }

        public Builder param(String placeholder, Data value) {
            params.put(placeholder, value);
            return this;
        }

        public UIText build() {
            return new UIText(text, Map.copyOf(params));
        }
    }
}

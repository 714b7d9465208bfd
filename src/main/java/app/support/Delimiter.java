package app.support;

/**
 * The text written after each line: the platform's line separator by default.
 */
public final class Delimiter {

    public static final Delimiter DEFAULT = new Delimiter(System.lineSeparator());

    private final String text;

    public Delimiter(String text) {
        this.text = Preconditions2.checkNotNull(text, "text");
    }

    public String text() {
        return text;
    }
}

package app.support;

public abstract class SpecFactory {
    /**
     * Passes raw, vat and applied straight to a new SpecValue.
     */
    public static SpecValue create(String raw, int vat, boolean applied) {
        return new SpecValue(raw, vat, applied);
    }
}

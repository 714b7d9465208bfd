package app.support;

// SpecFactory's product, written from its caller
public final class SpecValue {
    private final String raw;
    private final int vat;
    private final boolean applied;
    SpecValue(String raw, int vat, boolean applied) {
        this.raw = raw;
        this.vat = vat;
        this.applied = applied;
    }
}

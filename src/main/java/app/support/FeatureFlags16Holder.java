package app.support;

/**
 * Holds the one FeatureFlags16 that FeatureFlags16.getInstance hands out, created when first asked.
 */
final class FeatureFlags16Holder {
    private static final FeatureFlags16 INSTANCE = new FeatureFlags16();

    private FeatureFlags16Holder() {
    }

    static FeatureFlags16 instance() {
        return INSTANCE;
    }
}

package app.support;

/**
 * Feature flag that always reports false.
 */
public final class BooleanFalseProvider implements FeatureFlag {
    BooleanFalseProvider() {}

    @Override
    public boolean check() {
        return false;
    }
}

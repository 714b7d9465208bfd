package app.support;

/**
 * Feature switch that is always on.
 */
public abstract class FeatureToggle2 {
    
    /**
     * Returns whether the feature is enabled.
     *
     * @return always true
     */
    public static boolean isEnabled() {
        // Constant, so any branch taken when the feature is disabled never runs.
        return true;
    }
}

/*
 * Abstract type whose static isEnabled check always returns true.
 */
package app.support;

public abstract class FeatureToggle {

    public FeatureToggle() {
    }

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Feature switch whose check always reports enabled, whatever the caller.
 */
package app.support;

public abstract class FeatureFlags18 {

    public static boolean isEnabled() {
        return true;
    }
}

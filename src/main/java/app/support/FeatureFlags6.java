/*
 * Abstract holder whose isEnabled check unconditionally returns true.
 */
package app.support;

public abstract class FeatureFlags6 {
    public static boolean isEnabled() {
        return true;
    }

}

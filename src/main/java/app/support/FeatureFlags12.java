/*
 * Flag holder whose isEnabled check is hard-wired to return true.
 */
package app.support;

public abstract class FeatureFlags12 {
    public static boolean isEnabled() {
        return true;
    }
}

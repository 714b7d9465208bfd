/*
 * isEnabled returns true unconditionally; no state or setting is read.
 */
package app.support;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Provides one static check that returns true on every call.
 */
package app.support;

public abstract class BooleanChecks {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports support without checking anything: isSupported returns true on every call.
 */
package app.support;

public abstract class SupportChecker2 {
    public static boolean isSupported() {
        return true;
    }
}

/*
 * Reports support unconditionally: isSupported returns true without any check.
 */
package app.support;

public abstract class SupportChecker3 {

    public static boolean isSupported() {
        return true;
    }
}

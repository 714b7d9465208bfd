/*
 * Static check that unconditionally reports support by returning true.
 */
package app.support;

public abstract class SupportChecker {

    public static boolean isSupported() {
        return true;
    }
}

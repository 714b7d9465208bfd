/*
 * Version support check; isCurrentVersionSupported unconditionally returns true.
 */
package app.support;

public abstract class AppVersionChecker {

    public static boolean isCurrentVersionSupported() {
        return true;
    }
}

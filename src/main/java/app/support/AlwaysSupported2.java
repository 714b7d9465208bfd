/*
 * isSupported returns true unconditionally, with no checks of any kind.
 */
package app.support;

public abstract class AlwaysSupported2 {
    public static boolean isSupported() {
        return true;
    }
}

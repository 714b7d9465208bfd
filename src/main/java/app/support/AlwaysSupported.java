/*
 * Support check whose isSupported returns true in every case.
 */
package app.support;

public abstract class AlwaysSupported {
    public static boolean isSupported() {
        return true;
    }
}

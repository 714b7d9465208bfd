/*
 * Static capability check that reports support by always returning true.
 */
package app.support;

public abstract class Capabilities {
    public static boolean isSupported() {
        return true;
    }
}

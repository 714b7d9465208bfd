/*
 * Reports support as a fixed true; the class holds no state.
 */
package app.support;

public abstract class FallbackFlags {
    public static boolean isSupported() {
        return true;
    }
}

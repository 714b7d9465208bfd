/*
 * Feature switch whose isEnabled always returns true without reading any configuration.
 */
package app.support;

public abstract class Features {

    public static boolean isEnabled() {
        return true;
    }
}

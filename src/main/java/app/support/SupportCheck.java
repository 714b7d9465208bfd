/*
 * Static check whose isSupported always returns true; the abstract class only hosts it.
 */
package app.support;

public abstract class SupportCheck {

    public static boolean isSupported() {
        return true;
    }
}

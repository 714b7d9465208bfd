/*
 * Support check whose isSupported method always returns true.
 */
package app.support;

public abstract class SupportGate {

    public static boolean isSupported() {
        return true;
    }
}

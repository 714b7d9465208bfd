/*
 * Wraps the given string, unchanged, in a new TextArgDirections4 for navigation.
 */
package app.support;

public abstract class TextArgDirectionsFactory {
    public static TextArgDirections4 actionSecurityMenuToInputOtpActivity(String str) {
        return new TextArgDirections4(str);
    }
}

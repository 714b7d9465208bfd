/*
 * Static factory that passes three strings, in the same order, to a new
 * ActionWithThreeStringsDirections.
 */
package app.support;

public abstract class TokenFactory2 {
    public static ActionWithThreeStringsDirections create(String payloadText, String cookieHeader, String refreshToken) {
        return new ActionWithThreeStringsDirections(payloadText, cookieHeader, refreshToken);
    }
}

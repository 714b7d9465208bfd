/*
 * Builds a new OtpInputDirections from the two strings, passed on in unchanged order.
 */
package app.support;

public abstract class OtpInputDirectionsFactory {
    public static OtpInputDirections actionSelectToInputOtp(String str, String str2) {
        return new OtpInputDirections(str, str2);
    }
}

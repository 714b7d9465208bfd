/*
 * Pairs an OTP model with a retry count. Both are set once in the constructor, and the class has
 * no setters.
 */
package app.support;

import io.swagger.client.model.OTP;

public class OtpResult {
    private OTP otp ;
    private int retryCount ;


    public OtpResult(OTP otp, int retryCount) {
        this.retryCount = retryCount ;
        this.otp = otp ;
    }


    public OTP getOtp() {
        return otp;
    }

    public int getRetryCount() {
        return retryCount ;
    }
}

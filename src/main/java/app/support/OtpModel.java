/*
 * Holds an OTP and an active flag. The name-only constructor leaves active false and otp null; the
 * other sets both and uses NamedBase's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.OTP;

public class OtpModel extends NamedBase {
    private boolean active;
    private OTP otp;

    public OtpModel(String displayName) {
        super(displayName);
    }

    public OtpModel(boolean active, OTP otp) {
        this.active = active;
        this.otp = otp;
    }

    public OTP getOtp() {
        return otp;
    }

    public void setOtp(OTP otp) {
        this.otp = otp;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}

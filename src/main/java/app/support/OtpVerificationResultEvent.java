package app.support;

/**
 * Outcome of an OTP verification: whether the session is active, or the error name.
 */
public class OtpVerificationResultEvent extends NamedBase {
    private boolean sessionActive;

    public OtpVerificationResultEvent(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public OtpVerificationResultEvent(String error) {
        super(error);
    }

    public OtpVerificationResultEvent(String error, Boolean flag) {
        super(error);
    }

    public boolean isSessionActive() {
        return sessionActive;
    }
}

package app.support;

/**
 * Posted once an OTP verification succeeded; the post-login host opens the profile route.
 */
public class VerificationCompleteEvent {
}

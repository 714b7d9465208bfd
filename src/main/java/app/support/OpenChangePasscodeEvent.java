package app.support;

/**
 * Posted on the event bus once the passcode-change OTP is verified, to open the change-passcode
 * screen.
 */
public final class OpenChangePasscodeEvent {
}

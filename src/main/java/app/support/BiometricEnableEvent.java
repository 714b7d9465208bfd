package app.support;

/**
 * Posted on the event bus when the user turns the biometric login switch on and biometrics are
 * available.
 */
public final class BiometricEnableEvent {
}

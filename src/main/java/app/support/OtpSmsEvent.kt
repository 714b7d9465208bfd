package app.support

/**
 * The OTP screen subscribes to this event for an OTP read from SMS.
 */
class OtpSmsEvent

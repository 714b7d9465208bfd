package app.support;

/**
 * Posted by the login screen when "forgot password" is tapped; the pre-login host resumes the flow once it is ready again.
 */
public class ForgotPasswordClickEvent {
}

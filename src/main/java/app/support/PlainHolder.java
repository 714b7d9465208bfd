package app.support;

/**
 * Posted by the login screen when its gift box button is tapped; the pre-login host opens the confirmation route.
 */
public class PlainHolder {
}

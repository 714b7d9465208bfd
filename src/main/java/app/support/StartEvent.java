package app.support;

/**
 * Posted (sticky) when the app comes to the foreground; it carries no data.
 */
public class StartEvent {
}

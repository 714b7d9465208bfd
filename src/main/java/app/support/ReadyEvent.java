package app.support;

/**
 * Posted (sticky) when a token and a profile are present and someone subscribes; it carries no data.
 */
public class ReadyEvent {
}

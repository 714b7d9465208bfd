package app.support;

/**
 * Asks the current screen to abort the running flow.
 */
public class FlowAbortEvent {
}

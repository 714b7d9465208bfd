package app.support;

/**
 * Posted sticky when a push notification arrives, so the inbox loads its channels again even if
 * it subscribes later.
 */
public class StickyRefreshEvent {
}

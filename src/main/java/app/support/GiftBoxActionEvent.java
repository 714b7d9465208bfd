package app.support;

/**
 * Posted by GiftBoxDetailFragment when the detail's first button is of the action type. It carries
 * nothing; no screen subscribes to it in the files at hand.
 */
public class GiftBoxActionEvent {
}

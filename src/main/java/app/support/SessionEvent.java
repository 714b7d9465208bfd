package app.support;

/**
 * Tells MainActivity2 that a session call ended: the progress is hidden and the customer is
 * observed again.
 */
public class SessionEvent {}

package app.support;

/**
 * Posted by InactivityMonitor when the inactivity timeout has fired before the next check.
 */
public class InactivityTimeoutEvent {}

package app.support;

/**
 * Asks MainActivity2 to start a new customer session.
 */
public class SecurityEvent {}

package app.support;

/**
 * Asks MainActivity2 to open the money requests.
 */
public class AccountEvent {}

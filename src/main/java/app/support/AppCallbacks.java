package app.support;

/**
 * Declares no methods; the application implements it beside ActionListener, which carries its
 * start and stop callbacks.
 */
public interface AppCallbacks {
}

package app.support;

/**
 * Asks the home screen to load its content again.
 */
public class HomeRefreshEvent {
}

package app.support;

/**
 * Declares no members, so it holds no state and defines no behavior.
 */
class PlaceholderHolder {
}

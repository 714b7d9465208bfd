package app.support;

/**
 * Empty class with no members or behavior.
 */
class Placeholder3 {
}

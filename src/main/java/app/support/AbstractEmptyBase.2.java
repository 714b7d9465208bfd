/*
 * Declares an empty package-private abstract class with no members.
 */
package app.support;

abstract class AbstractEmptyBase {
}

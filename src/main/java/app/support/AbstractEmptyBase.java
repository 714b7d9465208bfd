/*
 * An abstract class with no members, usable only as a supertype.
 */
package app.support;

public abstract class AbstractEmptyBase {
}

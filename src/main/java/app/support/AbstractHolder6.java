/*
 * Abstract class with no members, so subclasses gain only its type.
 */
package app.support;

public abstract class AbstractHolder6 {
}

/*
 * Declares an empty abstract base class that has no members and no behavior.
 */
package app.support;

public abstract class AbstractFrame {
}

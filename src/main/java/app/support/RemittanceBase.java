/*
 * Declares an abstract base with no members, so subclasses inherit no state or behavior from it.
 */
package app.support;

public abstract class RemittanceBase {
}

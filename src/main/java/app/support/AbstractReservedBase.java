/*
 * Empty abstract class declaring no members, so subclasses inherit nothing beyond Object.
 */
package app.support;

public abstract class AbstractReservedBase {
}

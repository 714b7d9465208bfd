/*
 * Empty abstract class with no fields or methods; subclasses get only Object behaviour.
 */
package app.support;

public abstract class AbstractStub {
}

/*
 * Empty abstract base class with no fields or methods; subclasses supply everything.
 */
package app.support;

public abstract class ConfigBase2 {
}

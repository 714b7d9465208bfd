/*
 * Extends ConfigurableValue with a single accessor that returns an int count.
 */
package app.support;

public interface CountedSource extends ConfigurableValue {
    int count();
}

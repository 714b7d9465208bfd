/*
 * Extends ConfigurableValue with a timeout that is read as a long.
 */
package app.support;

public interface TimeoutSource extends ConfigurableValue {
   long getTimeout();
}

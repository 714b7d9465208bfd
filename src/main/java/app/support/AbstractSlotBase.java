/*
 * An empty abstract class that declares no state or behavior of its own.
 */
package app.support;

public abstract class AbstractSlotBase {
}

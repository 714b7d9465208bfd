/*
 * Empty abstract class that declares no state or behaviour.
 */
package app.support;

public abstract class PlaceholderState {
}

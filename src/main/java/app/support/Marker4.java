/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.support;

public interface Marker4 {
}

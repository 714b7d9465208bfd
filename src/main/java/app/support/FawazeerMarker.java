/*
 * Declares an empty interface that has no methods to implement.
 */
package app.support;

public interface FawazeerMarker {
}

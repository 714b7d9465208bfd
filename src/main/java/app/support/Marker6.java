/*
 * Interface that declares no methods, so implementing it adds no behavior.
 */
package app.support;

public interface Marker6 {
}

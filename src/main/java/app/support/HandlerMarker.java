/*
 * Marker interface that extends TaskExecutor2 without adding any members.
 */
package app.support;

public interface HandlerMarker extends TaskExecutor2 {

}

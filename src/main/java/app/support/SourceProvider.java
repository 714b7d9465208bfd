/*
 * Extends ApiCallContext with one accessor that returns a RouteRequest.
 */
package app.support;

public interface SourceProvider extends ApiCallContext {

    RouteRequest getRouteRequest();
}

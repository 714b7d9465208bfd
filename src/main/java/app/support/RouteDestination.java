package app.support;

/**
 * Adds a route accessor to MarkerInterface2.
 */
public interface RouteDestination extends MarkerInterface2 {
    /**
     * Returns the destination route.
     */
    String getDestinationRoute();
}

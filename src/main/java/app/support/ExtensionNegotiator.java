package app.support;

/**
 * One WebSocket extension a client offers: the request data it sends, and the extension it builds
 * from the server's answer, or null when it does not accept that answer.
 */
public interface ExtensionNegotiator {
    RouteRequest createRequestData();

    ApiCallContext accept(RouteRequest extensionData);
}

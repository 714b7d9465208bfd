/*
 * Interface combining HandlerMarker and ConnectionBootstrap that also exposes a parent
 * ConnectionBootstrap.
 */
package app.support;

public interface BufferProvider extends HandlerMarker, ConnectionBootstrap {
    ConnectionBootstrap parent();
}

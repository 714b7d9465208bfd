/*
 * Deprecated component interface that provides the SSL session mapper, selector factory and engine
 * wrapper.
 */
package app.support;

@Deprecated
public interface ScreenComponent extends ComponentBase {
    SslSessionMapper sslSessionMapper();
    ProtocolSelectorFactory headerOptions();
    SslEngineWrapper sslEngineWrapper();
}

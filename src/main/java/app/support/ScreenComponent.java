package app.support;

@Deprecated
public interface ScreenComponent extends ComponentBase {
    SslSessionMapper sslSessionMapper();
    HeaderOptions headerOptions();
    SslEngineWrapper sslEngineWrapper();
}

package app.support;

public class BuilderBackedConfig extends BaseClient {
    public BuilderBackedConfig(Options options) {
        super(options);
    }

    public BuilderBackedConfig(boolean verbose, boolean secure, int port) {
        // The three-argument form always turns ALPN off.
        this(verbose, secure, port, false);
    }

    public BuilderBackedConfig(boolean verbose, boolean secure, int port, boolean useAlpn) {
        // Every flag passes through the Options builder, in the order shown.
        this(Options.builder().verbose(verbose).secure(secure).port(port).useAlpn(useAlpn).build());
    }
}

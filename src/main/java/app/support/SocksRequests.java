package app.support;

/**
 * Shared SOCKS request instances.
 */
final class SocksRequests {
    /** Emitted when a request does not start with the expected version byte. */
    static final SocksRequestMessage UNSUPPORTED_VERSION = new UnknownSocksRequest();

    private SocksRequests() {
    }
}

package app.support;

/**
 * Shared SOCKS response instances.
 */
final class SocksResponses {
    /** Emitted when a response does not start with the expected version byte. */
    static final SocksResponseBase UNKNOWN_RESPONSE = new UnknownSocksResponse();

    private SocksResponses() {
    }
}

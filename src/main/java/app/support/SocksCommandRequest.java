package app.support;

/**
 * A decoded SOCKS5 command request: the command, the kind of the destination address, the
 * destination host and port.
 */
public final class SocksCommandRequest extends AbstractSocks5Message {
    private final SocksCommandType type;
    private final SeverityLevel addressType;
    private final String host;
    private final int port;

    public SocksCommandRequest(SocksCommandType type, SeverityLevel addressType, String host, int port) {
        this.type = type;
        this.addressType = addressType;
        this.host = host;
        this.port = port;
    }

    public SocksCommandType type() {
        return this.type;
    }

    public SeverityLevel addressType() {
        return this.addressType;
    }

    public String host() {
        return this.host;
    }

    public int port() {
        return this.port;
    }
}

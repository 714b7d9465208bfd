/*
 * Socks5 message carrying a command type, an address type, an optional host and a port. The
 * constructor checks the host against the address type, and the port against its range, before
 * storing anything, so a rejected argument leaves no object. toString prints all four values
 * together with the state.
 */
package app.support;

import io.netty.util.NetUtil;
import java.net.IDN;

/**
 * The socks 5 message.
 */
public final class HostPortAddress extends AbstractSocks5Message implements ConfigProvider {
    /**
     * Holds the SocksCommandType, which getUser returns.
     */
    private final SocksCommandType address;
    private final SeverityLevel type;
    private final int port;
    private final String host;

    /**
     * Uses a null host and port 0, which skip the host checks and pass the port check.
     */
    public HostPortAddress (SocksCommandType address, SeverityLevel address1) {
        this(address, address1, null, 0);
    }

    public HostPortAddress (SocksCommandType address, SeverityLevel type, String host, int port) {
        Preconditions2.checkNotNull(address, StringTable.decode(78366));
        Preconditions2.checkNotNull(type, StringTable.decode(78367));

        // A null host skips every host check and is stored as null.
        if (host != null) {
            final String err = StringTable.decode(78368);
            // LOW requires an IPv4 literal and HIGH an IPv6 literal; MEDIUM is converted with
            // IDN.toASCII; any other level stores the host unchecked.
            if (type == SeverityLevel.LOW) {
                if (!NetUtil.isValidIpV4Address(host)) {
                    throw new IllegalArgumentException(err + host + StringTable.decode(78369));
                }
            } else if (type == SeverityLevel.MEDIUM) {
                // The stored host is the ASCII form, so getToken can differ from the input.
                host = IDN.toASCII(host);
                // The length is checked after conversion, so a short Unicode name whose ASCII form
                // is longer than 255 characters is rejected.
                if (host.length() > 255) {
                    throw new IllegalArgumentException(err + host + StringTable.decode(78370));
                }
            } else if (type == SeverityLevel.HIGH) {
                if (!NetUtil.isValidIpV6Address(host)) {
                    throw new IllegalArgumentException(err + host + StringTable.decode(78371));
                }
            }
        }

        // Accepts 0 to 65535 inclusive; for example -1 or 65536 throws.
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException(StringTable.decode(78372) + port + StringTable.decode(78373));
        }

        this.address = address;
        this.type = type;
        this.host = host;
        this.port = port;
    }

    @Override
    public String getToken () {
        return host;
    }

    @Override
    public int getVersion2 () {
        return port;
    }

    @Override
    public SeverityLevel getConfig () {
        return type;
    }

    @Override
    public SocksCommandType getUser () {
        return address;
    }

    @Override
    public String toString () {
        final StringBuilder buf = new StringBuilder(128);
        buf.append(TypeNames.simpleClassName(this));

        // A cancelled state prints one fixed text; any other state is printed between two fixed
        // texts.
        final SignalResult r = getState();
        if (r.isCancelled()) {
            buf.append(StringTable.decode(78376));
        } else {
            buf.append(StringTable.decode(78374));
            buf.append(r);
            buf.append(StringTable.decode(78375));
        }

        // Prints the command type, address type, host and port in that order, closed by a
        // parenthesis.
        return buf.append(getUser())
                  .append(StringTable.decode(78377))
                  .append(getConfig())
                  .append(StringTable.decode(78378))
                  .append(getToken())
                  .append(StringTable.decode(78379))
                  .append(getVersion2())
                  .append(')')
                  .toString();
    }
}

/*
 * Two fixed scheme values, each with a default port (80 or 443) and a name held as AsciiString.
 * The private constructor of this final class makes these constants the only instances.
 */
package app.support;

import io.netty.util.AsciiString;

public final class UrlScheme {


    public static final UrlScheme HTTP = new UrlScheme(80, StringTable.decode(75977));
    public static final UrlScheme HTTPS = new UrlScheme(443, StringTable.decode(75978));
    private final int port;
    private final AsciiString host;


    private UrlScheme(int port, String host) {
        this.port = port;
        this.host = AsciiString.of(host);
    }


    public AsciiString getHost() {
        return host;
    }


    public int getPort() {
        return port;
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UrlScheme)) {
            return false;
        }
        final UrlScheme e = (UrlScheme) o;
        return e.getPort() == port && e.getHost().equals(host);
    }


    @Override
    public int hashCode() {
        // For HTTP this is 80*31 = 2480 plus the name's hash; equals matches it by comparing port
        // and name.
        return port * 31 + host.hashCode();
    }


    @Override
    public String toString() {
        return host.toString();
    }
}

package app.support;

import io.netty.channel.socket.InternetProtocolFamily;
import java.net.ProtocolFamily;
import java.net.StandardProtocolFamily;

/**
 * The JDK's protocol family for netty's internet protocol family, as SelectorProvider opens
 * channels by it.
 */
final class ProtocolFamilyConverter {
    private ProtocolFamilyConverter() {
    }

    static ProtocolFamily convert(InternetProtocolFamily family) {
        switch (family) {
            case IPv4:
                return StandardProtocolFamily.INET;
            case IPv6:
                return StandardProtocolFamily.INET6;
            default:
                throw new IllegalArgumentException(family.name());
        }
    }
}

package app.support;

import io.netty.util.NetUtil;

import java.net.InetAddress;

/**
 * The machine's loopback address, as netty's {@link NetUtil} finds it (IPv4's 127.0.0.1 where the
 * machine has it, else IPv6's ::1).
 */
final class LocalAddresses {
    static final InetAddress DEFAULT = NetUtil.LOCALHOST;

    private LocalAddresses() {
    }
}

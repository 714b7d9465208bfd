package app.support;

import io.netty.handler.codec.socksx.v4.Socks4CommandStatus;
import io.netty.util.NetUtil;

/**
 * The SOCKS4a command response (netty's DefaultSocks4CommandResponse) that {@link ResponseDecoder}
 * emits: the status, then the bound address and port, which a failure leaves null and 0.
 */
public class DecodedFrame extends EndpointBase implements PacketMessage {
    private final Socks4CommandStatus status;
    private final String dstAddr;
    private final int dstPort;

    public DecodedFrame(Socks4CommandStatus status) {
        this(status, null, 0);
    }

    public DecodedFrame(Socks4CommandStatus status, String dstAddr, int dstPort) {
        if (dstAddr != null && !NetUtil.isValidIpV4Address(dstAddr)) {
            throw new IllegalArgumentException("dstAddr: " + dstAddr + " (expected: a valid IPv4 address)");
        }
        if (dstPort < 0 || dstPort > 65535) {
            throw new IllegalArgumentException("dstPort: " + dstPort + " (expected: 0~65535)");
        }
        this.status = Preconditions2.checkNotNull(status, "cmdStatus");
        this.dstAddr = dstAddr;
        this.dstPort = dstPort;
    }

    @Override
    public Socks4CommandStatus getPayload() {
        return status;
    }

    @Override
    public String getSender() {
        return dstAddr;
    }

    @Override
    public int getFlags() {
        return dstPort;
    }
}

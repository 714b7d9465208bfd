package app.support;

import io.netty.handler.codec.socksx.v5.Socks5CommandStatus;

/**
 * The SOCKS5 command response (netty's DefaultSocks5CommandResponse) as the proxy handler reads
 * it: the reply status, the bound address type and address, and the bound port.
 */
public class CommandResponse extends AbstractSocks5Message implements DataMessage {
    private final Socks5CommandStatus status;
    private final SeverityLevel bndAddrType;
    private final String bndAddr;
    private final int bndPort;

    public CommandResponse(Socks5CommandStatus status, SeverityLevel bndAddrType, String bndAddr, int bndPort) {
        this.status = Preconditions2.checkNotNull(status, "status");
        this.bndAddrType = Preconditions2.checkNotNull(bndAddrType, "bndAddrType");
        this.bndAddr = bndAddr;
        this.bndPort = bndPort;
    }

    @Override
    public Socks5CommandStatus type() {
        return status;
    }

    @Override
    public SeverityLevel level() {
        return bndAddrType;
    }

    @Override
    public String payload() {
        return bndAddr;
    }

    @Override
    public int trailer() {
        return bndPort;
    }
}

package app.support;

import io.netty.handler.codec.socksx.v5.Socks5CommandStatus;

/**
 * The SOCKS5 command response (netty's Socks5CommandResponse) under the names the server encoder
 * reads: the reply status, the bound address type and address, and the bound port.
 */
public interface DataMessage extends BaseContract {
    Socks5CommandStatus type();

    SeverityLevel level();

    String payload();

    int trailer();
}

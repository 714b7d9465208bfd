/*
 * Base for SOCKS request messages. It fixes the message type to REQUEST and stores the request
 * type checked by Preconditions2.checkNotNullWithMessage.
 */
package app.support;

import io.netty.handler.codec.socks.SocksMessageType;
import io.netty.handler.codec.socks.SocksRequestType;

public abstract class SocksRequestMessage extends SocksMessage {
    private final SocksRequestType requestType;

    protected SocksRequestMessage(SocksRequestType requestType) {
        super(SocksMessageType.REQUEST);
        this.requestType = Preconditions2.checkNotNullWithMessage(requestType, StringTable.decode(79291));
    }

    public SocksRequestType getRequestType() {
        return requestType;
    }
}

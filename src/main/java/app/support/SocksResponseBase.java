package app.support;

import io.netty.handler.codec.socks.SocksMessageType;
import io.netty.handler.codec.socks.SocksResponseType;

/**
 * Base for SOCKS response messages. The message type is always RESPONSE, and the subclass supplies
 * the response type.
 */
public abstract class SocksResponseBase extends SocksMessage {
    private final SocksResponseType responseType;

    protected SocksResponseBase(SocksResponseType responseType) {
        super(SocksMessageType.RESPONSE);
        this.responseType = Preconditions2.checkNotNull(responseType, "responseType");
    }

    public SocksResponseType responseType() {
        return this.responseType;
    }
}

package app.support;

import io.netty.handler.codec.spdy.DefaultSpdyHeaders;

/**
 * The header block of the SPDY header frames written here: netty's DefaultSpdyHeaders.
 */
public class DefaultHeadersBuilder extends DefaultSpdyHeaders {

    public DefaultHeadersBuilder(boolean validate) {
        super(validate);
    }
}

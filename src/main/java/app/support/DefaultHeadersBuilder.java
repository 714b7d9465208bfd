package app.support;

import io.netty.handler.codec.spdy.DefaultSpdyHeaders;

/**
 * The header block of the SPDY header frames written here: netty's DefaultSpdyHeaders, as the
 * tree's {@link HeadersBuilder}.
 */
public class DefaultHeadersBuilder extends DefaultSpdyHeaders implements HeadersBuilder {

    public DefaultHeadersBuilder(boolean validate) {
        super(validate);
    }
}

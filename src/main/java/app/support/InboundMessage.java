package app.support;

import io.netty.handler.codec.http.HttpMethod;

/**
 * Stands in for netty's HttpRequestDecoder: the HTTP/1 decoder of requests (ConfigurableRequest2).
 */
public class InboundMessage extends FlagTable {

    public InboundMessage(CodecConfigBuilder config) {
        super(config);
    }

    @Override
    protected boolean isDecodingRequest() {
        return true;
    }

    @Override
    protected RequestOptions2 createMessage(String[] initialLine) {
        return new ConfigurableRequest2(HttpVersion.parse(initialLine[2]), HttpMethod.valueOf(initialLine[0]),
                initialLine[1]);
    }

    @Override
    protected RequestOptions2 createInvalidMessage() {
        return new ConfigurableRequest2(HttpVersion.HTTP_1_0, HttpMethod.GET, "/bad-request");
    }
}

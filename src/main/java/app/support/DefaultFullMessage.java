package app.support;

import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

/**
 * A last body part around the given content with its own trailing headers (netty's
 * DefaultLastHttpContent). It starts with a successful decode outcome; replace carries the
 * trailers over to the new part.
 */
public class DefaultFullMessage extends ContentMessageImpl implements TrailingContent {
    private final HttpHeaders trailingHeaders = new DefaultHttpHeaders();

    public DefaultFullMessage(ReferenceCountedBuffer2 content) {
        super(content);
    }

    @Override
    public HttpHeaders trailingHeaders() {
        return trailingHeaders;
    }

    @Override
    public TrailingContent replace(ReferenceCountedBuffer2 content) {
        DefaultFullMessage part = new DefaultFullMessage(content);
        part.trailingHeaders().setAll(trailingHeaders());
        return part;
    }
}

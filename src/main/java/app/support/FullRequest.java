package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMethod;

/**
 * An HTTP request together with its whole body. The setters and the reference counting methods
 * return the full request, so chained calls keep this type.
 */
public interface FullRequest extends PaymentRequestBuilder, RetainableContentHolder {

    /**
     * A request like this one whose body is the given content.
     */
    FullRequest withContent(ReferenceCountedBuffer2 content);

    /** The headers that follow the body (netty's LastHttpContent, which FullHttpRequest extends). */
    HttpHeaders trailingHeaders();

    default HttpMethod method() {
        return getRequestData();
    }

    @Override
    FullRequest setRequestData(HttpMethod method);

    @Override
    FullRequest withSettings(HttpVersion version);

    @Override
    FullRequest withReference(String reference);

    @Override
    FullRequest copy();

    @Override
    FullRequest duplicate();

    @Override
    FullRequest retainedDuplicate();

    @Override
    FullRequest retain();

    @Override
    FullRequest retain(int increment);

    @Override
    FullRequest touch();

    @Override
    FullRequest touch(Object hint);
}

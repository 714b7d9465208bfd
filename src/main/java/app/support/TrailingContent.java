package app.support;

import io.netty.handler.codec.http.EmptyHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

/**
 * The last body part of an HTTP message (netty's LastHttpContent), with the trailing headers;
 * {@link #EMPTY} is the shared empty last part.
 */
public interface TrailingContent extends ContentMessage {

    TrailingContent EMPTY = new EmptyFullHttpMessage(EmptyHttpHeaders.INSTANCE, SignalResult.CANCELLED);

    HttpHeaders trailingHeaders();
}

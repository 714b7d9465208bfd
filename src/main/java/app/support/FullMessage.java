package app.support;

/**
 * An HTTP message with its whole body and trailers in one object (netty's FullHttpMessage).
 */
public interface FullMessage extends RequestOptions2, TrailingContent {
}

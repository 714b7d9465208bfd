package app.support;


/**
 * Pairs a message test with a transform that takes an allocator and returns an HTTP message (RequestOptions2).
 */
public interface ProtocolHandler {

    boolean canHandle(RequestOptions2 message);

    RequestOptions2 attach(Allocator allocator, RequestOptions2 message);
}

package app.support;

import io.netty.handler.codec.http.HttpObject;

/**
 * Pairs a message test with a transform that takes an allocator and returns an HttpObject.
 */
public interface ProtocolHandler {

    boolean canHandle(HttpObject message);

    HttpObject attach(Allocator allocator, HttpObject message);
}

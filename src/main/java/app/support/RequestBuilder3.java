/*
 * Builder for ConnectionHandler that extends AbstractHandlerBuilder and adds one setting, a
 * StreamPriority stored as signer. Each setter override and build only call the parent method and
 * return its result typed as RequestBuilder3, so chained calls keep this type. createHandler
 * passes the connection, the peer, the pending settings, the parent's validating, decoupled and
 * flushing flags, and the signer to the ConnectionHandler constructor.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;

public final class RequestBuilder3 extends AbstractHandlerBuilder<ConnectionHandler, RequestBuilder3> {
    /**
     * Null until setSigner is called; createHandler passes whatever value it holds at that moment.
     */
    private StreamPriority signer;

    @Override
    protected ConnectionHandler createHandler(Http2Connection3 http2Connection3, Http2ConnectionPeer peer, Http2Settings pendingWrite) {
        // Reads signer at call time, so a signer set after the handler is created does not reach
        // it.
        return new ConnectionHandler(http2Connection3, peer, pendingWrite, isValidating(), isDecoupled(), isFlushing(), this.signer);
    }

    /**
     * Deprecated, but it still forwards to the parent setter.
     */
    @Override
    @Deprecated
    public RequestBuilder3 setLimit(int i) {
        return super.setLimit(i);
    }

    @Override
    public RequestBuilder3 setTimeout(long j) {
        return super.setTimeout(j);
    }

    @Override
    public RequestBuilder3 setMatcher(CharSequenceMatcher matcher) {
        return super.setMatcher(matcher);
    }

    @Override
    public RequestBuilder3 setOption(BuilderOption option) {
        return super.setOption(option);
    }

    @Override
    public RequestBuilder3 setPendingWrite(Http2Settings pendingWrite) {
        return super.setPendingWrite(pendingWrite);
    }

    public RequestBuilder3 setSigner(StreamPriority streamPriority) {
        this.signer = streamPriority;
        // Returns self() so that setSigner chains like the inherited setters.
        return self();
    }

    @Override
    public RequestBuilder3 setServerMode(boolean z) {
        return super.setServerMode(z);
    }

    @Override
    public ConnectionHandler build() {
        return super.build();
    }

    @Override
    public RequestBuilder3 setFrameHandler(FrameHandler frameHandler) {
        return super.setFrameHandler(frameHandler);
    }

    @Override
    public RequestBuilder3 setEndpoints(Http2Connection3 http2Connection3, Http2ConnectionPeer peer) {
        return super.setEndpoints(http2Connection3, peer);
    }

    @Override
    public RequestBuilder3 setHeaderValidation(boolean z) {
        return super.setHeaderValidation(z);
    }

    @Override
    public RequestBuilder3 setConnectionModel(ConnectionModel connectionModel) {
        return super.setConnectionModel(connectionModel);
    }

    @Override
    public RequestBuilder3 setAutoAck(boolean z) {
        return super.setAutoAck(z);
    }

    @Override
    public RequestBuilder3 setPingAck(boolean z) {
        return super.setPingAck(z);
    }

    @Override
    public RequestBuilder3 setEagerFlush(boolean z) {
        return super.setEagerFlush(z);
    }

    @Override
    public RequestBuilder3 setGracefulClose(boolean z) {
        return super.setGracefulClose(z);
    }
}

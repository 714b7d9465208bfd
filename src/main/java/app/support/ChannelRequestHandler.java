/*
 * Waits in a channel pipeline for a handshake response, passes it to the owner's finishHandshake
 * and completes the promise with the result. A response comes either whole or as a head plus a
 * later trailing part. A head is kept in pendingContent until its trailing part arrives. In both
 * cases the handler removes itself from the pipeline before finishing. A close before completion
 * fails the promise with ClosedChannelException, a caught exception fails it directly, and removal
 * or inactivity releases any head still held.
 */
package app.support;

import java.nio.channels.ClosedChannelException;

public class ChannelRequestHandler extends ByteToMessageCodecBase {
    final ChannelContext2 owner;
    final ChannelPromise promise;
    final NetworkChannel2 channelClosedSignal;
    /**
     * Response assembled from a head message, with empty content and empty trailing headers; stays
     * null until a head arrives and is cleared once used or released.
     */
    private FullResponse pendingContent;

    ChannelRequestHandler(ChannelContext2 handshaker, ChannelPromise promise, NetworkChannel2 onChannelClosed) {
        this.owner = handshaker;
        this.promise = promise;
        this.channelClosedSignal = onChannelClosed;
    }

    /**
     * Called from both handlerRemoved and channelInactive; the null check and the reset to null
     * make a second call do nothing.
     */
    private void releasePending() {
        ReferenceCounted referenceCounted = this.pendingContent;
        if (referenceCounted != null) {
            referenceCounted.release();
            this.pendingContent = null;
        }
    }

    private void writeContent(HandshakeResponse content) {
        // Any Throwable from finishHandshake, errors included, fails the promise instead of
        // reaching the pipeline.
        try {
            this.owner.finishHandshake(channelClosedSignal, content);
            this.promise.trySuccess();
        } catch (Throwable error) {
            this.promise.tryFailure(error);
        }
    }

    private void dispatchMessage(ChannelContext3 channelHandlerContext, LegacyProvider pasteBinHeaderAndContent) {
        // Tested before the other two branches, so any message that is a HandshakeResponse takes
        // this path even if it also matches a later type.
        if (pasteBinHeaderAndContent instanceof HandshakeResponse) {
            channelHandlerContext.pipeline().remove(this);
            writeContent((HandshakeResponse) pasteBinHeaderAndContent);
        } else if (pasteBinHeaderAndContent instanceof TrailingContent) {
            // The field is cleared before the handler is removed, so releasePending, run from
            // handlerRemoved, finds nothing and cannot release the buffer still being passed to
            // writeContent; the finally below releases it once instead.
            HandshakeResponse buffer = this.pendingContent;
            this.pendingContent = null;
            try {
                channelHandlerContext.pipeline().remove(this);
                writeContent(buffer);
            } finally {
                buffer.release();
            }
        } else if (pasteBinHeaderAndContent instanceof OptionsBuilder) {
            // collect the head part until the last content arrives
            OptionsBuilder responseHead = (OptionsBuilder) pasteBinHeaderAndContent;
            // The head carries no body yet, so the assembled response starts with the empty buffer
            // and the head's version, config and headers.
            this.pendingContent = new FullResponse(responseHead.version(), responseHead.getConfig(), BufferFactory6.EMPTY_BUFFER, responseHead.headers(), EmptyHeaders.INSTANCE);
            // A failed decode state on the head is copied over, so finishHandshake sees it on the
            // assembled response.
            if (pasteBinHeaderAndContent.getState().isFailure()) {
                this.pendingContent.setState(pasteBinHeaderAndContent.getState());
            }
        }
    }

    @Override
    public void channelRead(ChannelContext3 channelHandlerContext, Object obj) throws Exception {
        if (obj instanceof LegacyProvider) {
            // The incoming message is released in the finally whether dispatch succeeds or throws;
            // the return keeps these messages from also reaching super.channelRead.
            try {
                dispatchMessage(channelHandlerContext, (LegacyProvider) obj);
                return;
            } finally {
                ReferenceCountUtil.release3(obj);
            }
        }
        super.channelRead(channelHandlerContext, obj);
    }

    @Override
    public void channelInactive(ChannelContext3 channelHandlerContext) throws Exception {
        try {
            // Checked first so a promise already completed by a response or an error is left
            // unchanged when the channel later closes.
            if (!this.promise.isDone()) {
                this.promise.setFailure(new ClosedChannelException());
            }
            channelHandlerContext.fireInactive();
        } finally {
            // Runs even if firing the inactive event throws, so a held head is never left
            // unreleased.
            releasePending();
        }
    }

    @Override
    public void exceptionCaught(ChannelContext3 channelHandlerContext, Throwable error) throws Exception {
        // The error ends the handshake: the handler leaves the pipeline and fails the promise, and
        // the exception is not passed on.
        channelHandlerContext.pipeline().remove(this);
        this.promise.tryFailure(error);
    }

    @Override
    public void handlerRemoved(ChannelContext3 channelHandlerContext) throws Exception {
        releasePending();
    }
}

package app.support;

import io.netty.handler.codec.DecoderException;

/**
 * Finishes a decode that TlsRecordDecoder left pending: releases the buffer the future was made
 * from, hands the result to onDecoded, and then fires the channel-inactive event the decoder held
 * back while the decode was pending.
 */
final class DecodeListener<T> implements ResultFuture<T> {
    private final TlsRecordDecoder<T> owner;
    private final ReferenceCountedBuffer2 buffer;
    private final ChannelContext3 ctx;

    DecodeListener(TlsRecordDecoder<T> owner, ReferenceCountedBuffer2 buffer, ChannelContext3 ctx) {
        this.owner = owner;
        this.buffer = buffer;
        this.ctx = ctx;
    }

    @Override
    public void operationComplete(PendingFuture<T> future) {
        TlsRecordDecoder.releaseBuffer(buffer);
        owner.pending = false;
        try {
            owner.onDecoded(ctx, future);
        } catch (DecoderException e) {
            ctx.fireExceptionCaught(e);
        } catch (Exception e) {
            ctx.fireExceptionCaught(new DecoderException(e));
        } catch (Throwable t) {
            ctx.fireExceptionCaught(t);
        } finally {
            if (owner.pendingClose) {
                owner.pendingClose = false;
                ctx.fireChannelInactive();
            }
        }
    }
}

/*
 * Pending send of one buffer. handle passes the buffer, flags, urgent flag and promise to the
 * encoder for the given id. On failure, the superclass handling runs first and the buffer is then
 * released, since it never reached the encoder.
 */
package app.support;

public final class SendOperation extends ResultHandler {
    final SessionState encoder;
    final ReferenceCountedBuffer2 sink;
    final int flags;
    final boolean urgent;

    SendOperation(
        SessionState encoder,
        ReferenceCountedBuffer2 sink,
        int flags,
        boolean urgent,
        ChannelPromise promise) {
        super(promise);
        this.encoder = encoder;
        this.sink = sink;
        this.flags = flags;
        this.urgent = urgent;
    }

    @Override
    public void handle(
        ChannelContext3 ctx,
        int id) {
        this.encoder.send(ctx, id, this.sink, this.flags, this.urgent, this.promise);
    }

    @Override
    public void fail(Throwable error) {
        super.fail(error);
        ReferenceCountUtil.releaseQuietly(sink);
    }
}

package app.support;

/**
 * The promise a channel operation completes: a writable ChannelPromiseExt whose setters return itself.
 */
public interface ChannelPromise extends ChannelPromiseExt {
    @Override
    ChannelPromise setSuccess(Void result);

    ChannelPromise setSuccess();

    boolean trySuccess();

    @Override
    ChannelPromise setFailure(Throwable cause);

    ChannelPromise unvoid();
}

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

    @Override
    ChannelPromise addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

    /** The no-value completion under the name the base contract uses. */
    @Override
    default ChannelPromise flush() {
        return setSuccess();
    }

    @Override
    default ChannelPromise markUnvoid() {
        return unvoid();
    }

    /** The failure under the name the base contract uses. */
    @Override
    default ChannelPromise fail(Throwable cause) {
        return setFailure(cause);
    }
}

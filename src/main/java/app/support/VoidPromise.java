/*
 * Promise on which trySuccess, setSuccess, tryFailure and setFailure all throw
 * IllegalStateException, so callers cannot complete it through them.
 */
package app.support;

public final class VoidPromise extends VoidFutureTask {
    VoidPromise(BaseChannel channel) {
        super(channel);
    }

    @Override
    public boolean trySuccess() {
        throw new IllegalStateException();
    }

    @Override
    public ChannelPromise setFailure(Throwable cause) {
        throw new IllegalStateException();
    }

    /**
     * The only path in this class to the parent's trySuccess, reachable from code in this package.
     */
    boolean superIsSuccess() {
        return super.trySuccess();
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        throw new IllegalStateException();
    }

    @Override
    public ChannelPromise setSuccess() {
        throw new IllegalStateException();
    }
}

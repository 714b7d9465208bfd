package app.support;

/** Registers the channel on its event loop's thread when register was called from another. */
final class RegisterTask implements Runnable {
    final AbstractChannelUnsafe unsafe;
    final ChannelPromise promise;

    RegisterTask(AbstractChannelUnsafe unsafe, ChannelPromise promise) {
        this.unsafe = unsafe;
        this.promise = promise;
    }

    @Override
    public void run() {
        unsafe.doRegister(promise);
    }
}

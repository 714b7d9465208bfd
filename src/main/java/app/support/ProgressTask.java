/*
 * Tracks one copy operation's promise together with a tag. reportProgress reports the full count
 * and then succeeds the promise, unless the promise is already complete. Progress updates reach
 * only VoidPromise2 promises, and fail releases the tag before trying to fail the promise.
 */
package app.support;

public final class ProgressTask {
    final Object tag;
    final ChannelPromise future;

    ProgressTask(Object tag, ChannelPromise future) {
        this.tag = tag;
        this.future = future;
    }

    void reportProgress(long copied) {
        if (future.isDone()) {
            return;
        }

        updateProgress(copied, copied);
        future.setSuccess();
    }

    void updateProgress(long processed, long total) {
        ChannelPromise f = future;
        if (f instanceof VoidPromise2) {
            ((VoidPromise2) f).awaitTermination(processed, total);
        }
    }

    void fail(Throwable cause) {
        ReferenceCountUtil.release3(tag);
        future.tryFailure(cause);
    }
}

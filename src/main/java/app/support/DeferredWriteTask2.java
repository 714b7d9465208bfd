/*
 * Runnable that, when run, asks the JZlibEncoder to finish its stream on the encoder's own context
 * with writePromise, then links the returned future to notifyPromise through
 * FutureCallbacks.addCallback.
 */
package app.support;

public class DeferredWriteTask2 implements Runnable {
    final ChannelPromise notifyPromise;
    final ChannelPromise writePromise;
    final JZlibEncoder context;

    DeferredWriteTask2(JZlibEncoder context2, ChannelPromise writePromise,
                       ChannelPromise notifyPromise) {
        context = context2;
        this.writePromise = writePromise;
        this.notifyPromise = notifyPromise;
    }

    @Override
    public void run() {
        FutureCallbacks.addCallback(context.finishStream(context.getContext(), writePromise), notifyPromise);
    }
}

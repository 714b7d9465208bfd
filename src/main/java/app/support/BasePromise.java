package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.List;

/**
 * A promise that also reports progress: awaitResult sets it (and fails once complete),
 * awaitTermination tries to; each progress listener hears of it on the promise's executor.
 */
public class BasePromise<V> extends AbstractTask<V> implements ListenableTask<V>, Promise<V> {
    private static final InternalLogger LOG = LoggerFactory2.getLogger(BasePromise.class);

    public BasePromise(TaskExecutor2 executor) {
        super(executor);
    }

    protected BasePromise() {
    }

    @Override
    public ListenableTask<V> awaitResult(long progress, long total) {
        if (!awaitTermination(progress, total)) {
            throw new IllegalStateException("complete already: " + this);
        }
        return this;
    }

    @Override
    public boolean awaitTermination(long progress, long total) {
        if (total < 0) {
            total = -1;
            if (progress < 0) {
                throw new IllegalArgumentException("progress: " + progress + " (expected: >= 0)");
            }
        } else if (progress < 0 || progress > total) {
            throw new IllegalArgumentException("progress: " + progress + " (expected: 0 <= progress <= total (" + total + "))");
        }
        if (isDone()) {
            return false;
        }
        List<FutureListenerRef<?>> listeners = pendingListeners();
        if (listeners.isEmpty()) {
            return true;
        }
        EventExecutor executor = getChannel();
        ProgressNotifier notifier = new ProgressNotifier(this, listeners, progress, total);
        if (executor == null || executor.inEventLoop(Thread.currentThread())) {
            notifier.run();
        } else {
            executor.execute(notifier);
        }
        return true;
    }

    @Override
    public Promise<V> setSuccess(V result) {
        super.setSuccess(result);
        return this;
    }

    @Override
    public Promise<V> setFailure(Throwable cause) {
        super.setFailure(cause);
        return this;
    }

    @Override
    public ListenableTask<V> setValue(V value) {
        setSuccess(value);
        return this;
    }

    @Override
    public ListenableTask<V> setException(Throwable cause) {
        setFailure(cause);
        return this;
    }

    @Override
    public ListenableTask<V> addListener(FutureListenerRef<? extends PendingFuture<? super V>> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public ListenableTask<V> addListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners) {
        super.addListeners(listeners);
        return this;
    }

    @Override
    public ListenableTask<V> addAllListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners) {
        return addListeners(listeners);
    }

    @Override
    public ListenableTask<V> removeListener(FutureListenerRef<? extends PendingFuture<? super V>> listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public ListenableTask<V> sync() {
        super.sync();
        return this;
    }

    @Override
    public ListenableTask<V> syncUninterruptibly() {
        super.syncUninterruptibly();
        return this;
    }

    @Override
    public ListenableTask<V> await() throws InterruptedException {
        super.await();
        return this;
    }

    @Override
    public ListenableTask<V> awaitUninterruptibly() throws InterruptedException {
        super.awaitUninterruptibly();
        return this;
    }

    @Override
    public ChainedFuture<V> sync2() throws InterruptedException {
        return sync();
    }

    @Override
    public ChainedFuture<V> cancel2() {
        cancel(false);
        return this;
    }

    @Override
    public ChainedFuture<V> addListeners2(FutureListenerRef<? extends PendingFuture<? super V>>... listeners) {
        return addListeners(listeners);
    }

    @Override
    public ChainedFuture<V> awaitUninterruptibly2() {
        awaitUninterruptibly0();
        return this;
    }

    @Override
    public ChainedFuture<V> addListener2(FutureListenerRef<? extends PendingFuture<? super V>> listener) {
        return addListener(listener);
    }

    @Override
    public ChainedFuture<V> removeListeners2(FutureListenerRef<? extends PendingFuture<? super V>>... listeners) {
        super.removeListeners(listeners);
        return this;
    }

    @Override
    public ChainedFuture<V> removeListener2(FutureListenerRef<? extends PendingFuture<? super V>> listener) {
        return removeListener(listener);
    }

    @Override
    public ChainedFuture<V> await2() throws InterruptedException {
        return await();
    }

    /**
     * Hands one progress report to each progress listener.
     */
    private static final class ProgressNotifier implements Runnable {
        private final ChainedFuture<?> future;
        private final List<FutureListenerRef<?>> listeners;
        private final long progress;
        private final long total;

        ProgressNotifier(ChainedFuture<?> future, List<FutureListenerRef<?>> listeners, long progress, long total) {
            this.future = future;
            this.listeners = listeners;
            this.progress = progress;
            this.total = total;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void run() {
            for (FutureListenerRef<?> listener : listeners) {
                if (listener instanceof ProgressListener) {
                    try {
                        ((ProgressListener) listener).onProgress(future, progress, total);
                    } catch (Throwable t) {
                        LOG.warn("A progress listener of this future threw an exception.", t);
                    }
                }
            }
        }
    }
}

/*
 * Wraps a ChannelPromise and passes the promise methods straight to it, returning this wrapper
 * from the fluent ones so chained calls keep the wrapper. It also listens for another future:
 * operationComplete copies that future's success, cancellation or failure onto the delegate
 * through PromiseNotifications. Failure logging is chosen per instance, on by default unless the
 * wrapped promise is a VoidPromise. Beyond the delegate and that flag the wrapper keeps no state.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingPromise implements ChannelPromise, CompletionListener2 {
    /**
     * Shared logger, handed to PromiseNotifications only when logFailures is true.
     */
    private static final InternalLogger LOGGER;
    private final ChannelPromise delegate;
    /**
     * When false, operationComplete passes null instead of LOGGER to every notification call.
     */
    private final boolean logFailures;

    static {
        LOGGER = LoggerFactory2.getLogger(ForwardingPromise.class);
    }

    public ForwardingPromise(ChannelPromise wrapped) {
        // Example: wrapping a VoidPromise gives logFailures false; any other promise gives true.
        this(wrapped, !(wrapped instanceof VoidPromise));
    }

    public ForwardingPromise(ChannelPromise wrapped, boolean logFailures) {
        super();
        // Stores whatever Preconditions2.checkNotNull returns, so any null handling of the wrapped
        // promise happens there.
        this.delegate = Preconditions2.checkNotNull(wrapped, StringTable.decode(164));
        this.logFailures = logFailures;
    }

    @Override
    public ChannelPromise sync() {
        this.delegate.sync();
        // Returns this rather than the delegate, so the caller stays on the wrapper after waiting.
        return this;
    }

    @Override
    public Void getNow() {
        return this.delegate.getNow();
    }

    @Override
    public boolean isCancellable() {
        return this.delegate.isCancellable();
    }

    @Override
    public ChannelPromise awaitUninterruptibly() {
        this.delegate.awaitUninterruptibly();
        return this;
    }

    @Override
    public ChannelPromise await() throws InterruptedException {
        this.delegate.await();
        return this;
    }

    @Override
    public boolean setUncancellable() {
        return this.delegate.setUncancellable();
    }

    @Override
    public Void get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public ChannelPromise setFailure(Throwable cause) {
        this.delegate.setFailure(cause);
        return this;
    }

    @Override
    public ChannelPromise fail(Throwable cause) {
        this.delegate.fail(cause);
        return this;
    }

    @Override
    public Void get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    // Propagates the outcome of the completed future to the delegate, logging only when enabled.
    @Override
    public void operationComplete(ChannelFutureExt wrapper) throws Exception {
        // The logger is picked once per completion: LOGGER when logging is enabled, otherwise
        // null.
        InternalLogger logger;
        if(this.logFailures) {
            logger = ForwardingPromise.LOGGER;
        }
        else {
            logger = null;
        }

        // Order matters: success is tested first, then cancellation, and any other completed
        // outcome is treated as a failure.
        if(wrapper.isSuccess()) {
            // Forwards the completed value from wrapper.get(); the return keeps the cancel and
            // failure branches from also running.
            PromiseNotifications.trySuccess(this.delegate, wrapper.get(), logger);
            return;
        }

        if(wrapper.isCancelled()) {
            PromiseNotifications.tryCancel(this.delegate, logger);
            return;
        }

        // Reached only when the future neither succeeded nor was cancelled, so its cause is passed
        // on.
        PromiseNotifications.tryFailure(this.delegate, wrapper.cause(), logger);
    }

    @Override
    public boolean trySuccess(Void result) {
        return this.delegate.trySuccess(result);
    }

    @Override
    public ChannelPromise unvoid() {
        // When isDone2 reports true, returns a new wrapper around the delegate's unvoid() result,
        // with logging chosen by the one-argument constructor; otherwise returns this wrapper
        // unchanged.
        ChannelPromise promise = this.isDone2() ? new ForwardingPromise(this.delegate.unvoid()) : this;
        return promise;
    }

    @Override
    public ChannelPromise setSuccess(Void result0) {
        this.delegate.setSuccess(result0);
        return this;
    }

    @Override
    public boolean awaitTimed(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTimed(timeout, unit);
    }

    @Override
    public boolean awaitMillis(long timeoutMillis) throws InterruptedException {
        return this.delegate.awaitMillis(timeoutMillis);
    }

    @Override
    public boolean awaitUninterruptiblyTimed(long timeout, TimeUnit unit) {
        return this.delegate.awaitUninterruptiblyTimed(timeout, unit);
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        return this.delegate.tryFailure(cause);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public ChannelPromise removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        // Listener changes act on the delegate, but this wrapper is returned for chaining.
        this.delegate.removeListeners(listeners);
        return this;
    }

    @Override
    public boolean awaitUninterruptiblyMillis(long timeoutMillis) {
        return this.delegate.awaitUninterruptiblyMillis(timeoutMillis);
    }

    @Override
    public ChannelPromise removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        this.delegate.removeListener(listener);
        return this;
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public boolean isSuccess() {
        return this.delegate.isSuccess();
    }

    @Override
    public ChannelPromise syncUninterruptibly() {
        this.delegate.syncUninterruptibly();
        return this;
    }

    @Override
    public Throwable cause() {
        return this.delegate.cause();
    }

    @Override
    public ChannelPromise addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        this.delegate.addListeners(listeners);
        return this;
    }

    @Override
    public ChannelPromise addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        this.delegate.addListener(listener);
        return this;
    }

    @Override
    public ChannelPromise setSuccess() {
        this.delegate.setSuccess();
        return this;
    }

    @Override
    public boolean trySuccess() {
        return this.delegate.trySuccess();
    }

    @Override
    public boolean isDone2() {
        // unvoid relies on this delegated answer to decide whether to build a new wrapper.
        return this.delegate.isDone2();
    }

    @Override
    public NetworkChannel2 channel() {
        return this.delegate.channel();
    }
}

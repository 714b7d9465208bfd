/*
 * Carries out a channel's transport operations (register, bind, queued writes, flushing,
 * begin-read, output shutdown and close) on top of a BaseChannel that supplies the low-level do*
 * steps and the shared state. Writes are filtered, sized and queued in an OutboundBuffer, and
 * flushOutbound hands that buffer to doWrite. A write failure goes to handleException, which
 * either closes the channel or shuts down only its output. Both closeOutput and doShutdownOutput
 * detach the buffer by setting it to null, and later writes and flushes check for that null to
 * fail at once. Close state (closeInitiated, closeCause, registered, closeFuture) lives on the
 * channel, while the flushing flag here blocks re-entrant flushes and defers the output-closed
 * step. Promises are made uncancellable before any work, and failPromise and safeSetSuccess skip
 * the void promise.
 */
package app.support;

import app.support.StacklessClosedChannelException;
import io.netty.channel.socket.ChannelOutputShutdownException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class AbstractChannelUnsafe implements ChannelHandle {

    /**
     * The channel this unsafe works on; it supplies the do* transport steps and shared state such
     * as closeInitiated, closeCause, registered and closeFuture.
     */
    final BaseChannel config;
    /**
     * Created on the first call to recvBufAllocHandle and reused afterwards.
     */
    private ChannelReadiness recvHandle;
    /**
     * Set to null by closeOutput and doShutdownOutput; write, flushOutbound, clearOutbound and
     * doShutdownOutput treat null as closed. Being volatile, a read from another thread sees the
     * null once it is set.
     */
    private volatile OutboundBuffer outboundBuffer;
    /**
     * True until the first doRegister gets past config.doRegister; it decides between firing
     * channelActive and restarting reads on a later registration.
     */
    private boolean firstRegistration;

    /**
     * Set while flushOutbound runs; it blocks re-entrant flushes and makes closeOutput queue its
     * output-closed step on the event loop instead of running it mid-flush.
     */
    private boolean flushing;

    /**
     * Each unsafe starts with its own empty outbound buffer and counts as not yet registered.
     */
    protected AbstractChannelUnsafe(BaseChannel config) {
        this.config = config;
        outboundBuffer = new OutboundBuffer(config);
        firstRegistration = true;
    }

    /** For the unsafes that name their channel by its interface; the channel is a {@link BaseChannel}. */
    protected AbstractChannelUnsafe(NetworkChannel2 channel) {
        // The cast throws ClassCastException if the channel is not a BaseChannel.
        this((BaseChannel) channel);
    }

    /**
     * Builds a stackless ClosedChannelException tagged with this class and the method name,
     * chaining cause (for example the recorded closeCause) only when it is non-null.
     */
    private ClosedChannelException newClosedChannelException(Throwable cause, String method) {
        StacklessClosedChannelException exception = StacklessClosedChannelException.newInstance(AbstractChannelUnsafe.class, method);
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    /**
     * Flushed messages fail without notification, then unflushed ones with it, and last
     * SingletonMarker.INSTANCE goes through the pipeline as a user event.
     */
    private void failPendingWrites(Pipeline pipeline, OutboundBuffer buffer, Throwable cause) {
        buffer.failFlushed(cause, false);
        buffer.failUnflushed(cause, true);

        pipeline.fireUserEventTriggered(SingletonMarker.INSTANCE);
    }

    private void closeOutput(final ChannelPromise promise, Throwable cause, ClosedChannelException closed, final boolean notify) {
        // If the promise cannot be made uncancellable, the close is abandoned and nothing changes.
        if (!promise.setUncancellable()) {
            return;
        }

        if (config.closeInitiated) { // Close already initiated
            if (config.closeFuture.isDone()) {
                safeSetSuccess(promise);
            } else if (!(promise instanceof VoidPromise)) {
                // Complete this promise once the pending close has finished.
                config.closeFuture.addListener(new ClosePromiseListener(this, promise));
            }
            return;
        }

        // Marked before any work, so a second close takes the branch above instead of closing
        // twice.
        config.closeInitiated = true;
        final boolean wasActive = config.isActive();
        // Detached first, so writes issued while the close runs see null and fail at once.
        final OutboundBuffer buffer = outboundBuffer;
        outboundBuffer = null;
        Executor closeExecutor = executor();
        // A non-null executor moves the disconnect and buffer cleanup into DeferredCloseTask with
        // the same captured values; executor() here returns null, so the inline branch runs.
        if (closeExecutor != null) {
            closeExecutor.execute(new DeferredCloseTask(this, promise, buffer, cause, notify, closed, wasActive));
        } else {
            try {
                doDisconnect(promise);
            } finally {
                // In finally, so the queued messages are failed and the buffer closed with closed
                // as the reason whatever doDisconnect does.
                if (buffer != null) {
                    buffer.failFlushed(cause, notify);
                    buffer.close(closed);
                }
            }
            // When closeOutput was reached from inside flushOutbound (for example through
            // handleException after doWrite threw), the output-closed step is queued rather than
            // run during the flush.
            if (flushing) {
                executeOnEventLoop(new OutputClosedTask(this, wasActive));
            } else {
                fireOutputClosed(wasActive);
            }
        }
    }

    /**
     * Submits to the channel's event loop; a rejected task is logged and dropped, not rethrown.
     */
    private void executeOnEventLoop(Runnable task) {
        try {
            config.eventLoop().execute(task);
        } catch (RejectedExecutionException e) {
            BaseChannel.logger.warn(StringTable.decode(45862), e);
        }
    }

    private void fireOutputClosed(boolean wasActive) {
        // Passes true only on an active-to-inactive change: wasActive true and isActive now false.
        scheduleFlush(voidPromise(), wasActive && !config.isActive());
    }

    private void doShutdownOutput(ChannelPromise promise, Throwable cause) {
        if (!promise.setUncancellable()) {
            return;
        }

        final OutboundBuffer buffer = outboundBuffer;
        if (buffer == null) {
            // No buffer means a close or an earlier shutdown already detached it, so the promise
            // fails with a ClosedChannelException.
            promise.setFailure(new ClosedChannelException());
            return;
        }
        this.outboundBuffer = null;

        // Chains the caller's cause when there is one; this exception is what the pending writes
        // fail with.
        final Throwable shutdownCause = cause == null ?
                new ChannelOutputShutdownException(StringTable.decode(45863)) :
                new ChannelOutputShutdownException(StringTable.decode(45863), cause);
        try {
            config.doShutdownOutput();
            promise.setSuccess();
        } catch (Throwable err) {
            promise.setFailure(err);
        } finally {
            // Pending writes fail whether config.doShutdownOutput succeeded or threw.
            failPendingWrites(config.pipeline, buffer, shutdownCause);
        }
    }

    private void scheduleFlush(final ChannelPromise promise, boolean wasActive) {
        if (!promise.setUncancellable()) {
            return;
        }
        // An unregistered channel has nothing to schedule on a loop, so the promise succeeds at
        // once.
        if (!config.registered) {
            safeSetSuccess(promise);
            return;
        }
        // ReleaseRunnable gets the promise and the wasActive flag and runs on the event loop.
        executeOnEventLoop(new ReleaseRunnable(this, wasActive, promise));
    }

    final void doRegister(ChannelPromise promise) {
        try {
            // Rejects a cancelled promise or a closed channel; validatePromise has already failed
            // the promise in the second case.
            if (!promise.setUncancellable() || !validatePromise(promise)) {
                return;
            }
            // Read before it is cleared, so this call still knows whether it is the first
            // registration.
            boolean firstRegister = firstRegistration;
            config.doRegister();
            firstRegistration = false;
            config.registered = true;
            // Pending handlerAdded callbacks run before the promise succeeds and before
            // channelRegistered fires.
            config.pipeline.invokeHandlerAddedIfNeeded();

            safeSetSuccess(promise);
            config.pipeline.fireChannelRegistered();
            if (config.isActive()) {
                // A first registration of an active channel fires channelActive; a later one with
                // auto-read calls flush, which here begins a read.
                if (firstRegister) {
                    config.pipeline.fireChannelActive();
                } else if (config.channelConfig().isAutoRead()) {
                    // This channel was registered before and autoRead() is set. This means we need to begin read
                    // again so that we process inbound data.
                    flush();
                }
            }
        } catch (Throwable err) {
            // Close the channel directly to avoid FD leak.
            doClose();
            // closeFuture is completed after the forced close so anything waiting on it is
            // released, and then the promise fails.
            config.closeFuture.setClosed();
            failPromise(promise, err);
        }
    }

    final void doDisconnect(ChannelPromise promise) {
        try {
            // Calls config.doClose, not a disconnect; closeFuture is set closed on both success
            // and failure.
            config.doClose();
            config.closeFuture.setClosed();
            safeSetSuccess(promise);
        } catch (Throwable err) {
            config.closeFuture.setClosed();
            failPromise(promise, err);
        }
    }

    private void assertEventLoop() {
    }

	protected final Throwable annotateException(Throwable cause, SocketAddress remote) {
		// ConnectException and NoRouteToHostException both extend SocketException, so they are
		// tested first; otherwise they would get the plain annotated SocketException wrapper.
		// Other causes return unchanged.
		if (cause instanceof ConnectException) {
			return new BaseChannel.AnnotatedConnectException((ConnectException) cause, remote);
		}
		if (cause instanceof NoRouteToHostException) {
			return new BaseChannel.AnnotatedNoRouteToHostException((NoRouteToHostException) cause, remote);
		}
		if (cause instanceof SocketException) {
            return new BaseChannel.AnnotatedSocketException((SocketException) cause, remote);
        }

		return cause;
	}

    @Override
    public final OutboundBuffer getConfig() {
        // Null once the channel is closed or its output has been shut down.
        return outboundBuffer;
    }

    @Override
    public final void register(BufferProvider action, ChannelPromise p) {
        Preconditions2.checkNotNull(action, StringTable.decode(45871));
        // A channel registers once; a second call fails the promise and leaves the stored loop as
        // it was.
        if (config.isRegistered()) {
            p.setFailure(new IllegalStateException(StringTable.decode(45872)));
            return;
        }
        if (!config.isCompatible(action)) {
            p.setFailure(
                    new IllegalStateException(StringTable.decode(45873) + action.getClass().getName()));
            return;
        }

        // Stored before doRegister runs, whether that is inline or through RegisterTask.
        config.registeredLoop = action;

        // On the loop's own thread registration runs inline; otherwise RegisterTask runs it on
        // that loop.
        if (action.inEventLoop()) {
            doRegister(p);
        } else {
            try {
                action.execute(new RegisterTask(this, p));
            } catch (Throwable e) {
                // If the loop refuses the task, the channel is closed forcibly and closeFuture
                // completed before the promise fails.
                BaseChannel.logger.warn(StringTable.decode(45874), config, e);
                doClose();
                config.closeFuture.setClosed();
                failPromise(p, e);
            }
        }
    }

    @Override
    public final SocketAddress remoteAddress() {
        return config.remoteAddress();
    }

    @Override
    public final void shutdownOutput(final ChannelPromise promise) {
        assertEventLoop();
        if (!promise.setUncancellable()) {
            return;
        }

        final boolean wasActive = config.isActive();

        try {
            // Calls config.doDisconnect and then clears both cached addresses.
            config.doDisconnect();
            config.cachedRemoteAddress = null;
            config.cachedLocalAddress = null;
        } catch (Throwable t) {
            failPromise(promise, t);
            closeOnFailure();
            return;
        }

        // InactiveTask is queued only on an active-to-inactive change, e.g. wasActive true and
        // isActive false after doDisconnect.
        if (wasActive && !config.isActive()) {
            executeOnEventLoop(new InactiveTask(this));
        }

        safeSetSuccess(promise);
        // Closes forcibly only if the channel now reports it is not open.
        closeOnFailure();
    }

    @Override
    public final void write(Object msg, ChannelPromise promise) {
        String closePipe = StringTable.decode(45877);
        assertEventLoop();

        OutboundBuffer buffer = outboundBuffer;
        if (buffer == null) {
            // If the buffer is null we know the channel was closed and so we need to fail the promise immediately.
            try {
                // Release the message to prevent a resource leak.
                ReferenceCountUtil.release3(msg);
            } finally {
                failPromise(promise, newClosedChannelException(config.closeCause, closePipe));
            }
            return;
        }

        int size;
        try {
            // filterOutboundMessage may return a different object; from here on that object is
            // what gets sized, queued or released on failure.
            msg = config.filterOutboundMessage(msg);
            size = config.pipeline.estimatorHandle().size(msg);
            // Negative estimates are clamped, e.g. -1 is queued with size 0.
            if (size < 0) {
                size = 0;
            }
        } catch (Throwable t) {
            try {
                ReferenceCountUtil.release3(msg);
            } finally {
                failPromise(promise, t);
            }
            return;
        }

        // Only queued with its promise here; flushOutbound writes it later through doWrite.
        buffer.addMessage(msg, size, promise);
    }

    protected final void handleException(Throwable cause) {
        String closeMethod = StringTable.decode(45870);
        // An IOException on an auto-close channel records the cause and closes; anything else
        // first tries to shut down only the output.
        if (cause instanceof IOException && config.channelConfig().isAutoClose()) {
            config.closeCause = cause;
            closeOutput(voidPromise(), cause, newClosedChannelException(cause, closeMethod), false);
        } else {
            try {
                doShutdownOutput(voidPromise(), cause);
            } catch (Throwable t) {
                // The original cause is recorded as closeCause, but t, the shutdown failure, is
                // the cause passed to closeOutput.
                config.closeCause = cause;
                // Shutting down the output failed, so close the channel instead.
                closeOutput(voidPromise(), t, newClosedChannelException(cause, closeMethod), false);
            }
        }
    }

    @Override
    public final void connect(final SocketAddress remoteAddress, final ChannelPromise promise) {
        assertEventLoop();

        if (!promise.setUncancellable()) {
            return;
        }

        if (!validatePromise(promise)) {
            // Channel already closed
            return;
        }

        // Only a warning and the bind still goes ahead: logged when ALLOW_HALF_CLOSURE is TRUE,
        // the address is a specific (non-wildcard) InetSocketAddress, and the platform is neither
        // Windows nor possibly run as a superuser.
        if (Boolean.TRUE.equals(config.channelConfig().getOption(SocketOption2.ALLOW_HALF_CLOSURE)) && remoteAddress instanceof InetSocketAddress
                && !((InetSocketAddress) remoteAddress).getAddress().isAnyLocalAddress()
                && !UnsafeAccess.isWindows() && !UnsafeAccess.maybeSuperUser()) {
            BaseChannel.logger.warn(StringTable.decode(45864) + remoteAddress + StringTable.decode(45865));
        }

        // Captured before doBind so an inactive-to-active change can be detected after it.
        final boolean wasActive = config.isActive();

        try {
            config.doBind(remoteAddress);
        } catch (Throwable t) {
            failPromise(promise, t);
            closeOnFailure();
            return;
        }

        // ActiveTask is queued on the loop only when this bind made the channel active.
        if (!wasActive && config.isActive()) {
            executeOnEventLoop(new ActiveTask(this));
        }

        safeSetSuccess(promise);
    }

    protected final boolean validatePromise(ChannelPromise promise) {
        // An open channel passes; a closed one fails the promise with a ClosedChannelException
        // chained to closeCause and returns false.
        if (config.isOpen()) {
            return true;
        }

        failPromise(promise, newClosedChannelException(config.closeCause, StringTable.decode(45868)));
        return false;
    }

    protected final void failPromise(ChannelPromise promise, Throwable cause) {
        // The shared void promise is never completed; calls on it are skipped.
        if (promise instanceof VoidPromise) {
            return;
        }

        // tryFailure returns false when the promise is already done; that is logged rather than
        // thrown.
        if (!promise.tryFailure(cause)) {
            BaseChannel.logger.warn(StringTable.decode(45875), promise, cause);
        }
    }

    protected final void safeSetSuccess(ChannelPromise promise) {
        if (promise instanceof VoidPromise) {
            return;
        }

        // As with failure, an already completed promise is logged, not thrown.
        if (!promise.trySuccess()) {
            BaseChannel.logger.warn(StringTable.decode(45876), promise);
        }
    }

    @Override
    public final void disconnect(final ChannelPromise promise) {
        assertEventLoop();
        // Schedules a ReleaseRunnable with wasActive false, or succeeds at once if the channel is
        // not registered.
        scheduleFlush(promise, false);
    }

    @Override
    public final void flush() {
        assertEventLoop();

        try {
            // Begins a read; if that throws, the error is reported from the event loop and the
            // channel is closed forcibly.
            config.doBeginRead();
        } catch (Exception e) {
            executeOnEventLoop(new ErrorReporter(this, e));
            closeForcibly(voidPromise());
        }
    }

    @Override
    public void closeForcibly(final ChannelPromise promise) {
        assertEventLoop();

        // One stackless exception serves as both the cause and the closed-channel reason, and
        // notify is false.
        ClosedChannelException closedChannelException =
                StacklessClosedChannelException.newInstance(BaseChannel.class, StringTable.decode(45866));
        closeOutput(promise, closedChannelException, closedChannelException, false);
    }

    @Override
    public final void clearOutbound() {
        assertEventLoop();

        OutboundBuffer outboundBuffer = this.outboundBuffer;
        // Nothing to do once the buffer has been detached.
        if (outboundBuffer == null) {
            return;
        }
        // Calls addFlush on the buffer, then flushOutbound to write what it holds.
        outboundBuffer.addFlush();
        flushOutbound();
    }

    public final void deregister(final ChannelPromise promise) {
        assertEventLoop();
        // Passes no cause, so doShutdownOutput detaches the buffer and fails pending writes with a
        // bare ChannelOutputShutdownException.
        doShutdownOutput(promise, null);
    }

    @Override
    public ChannelReadiness recvBufAllocHandle() {
        // The handle comes from the channel config's allocator on the first call and is not
        // fetched again, even if the allocator is later changed.
        if (recvHandle == null) {
            recvHandle = config.channelConfig().recvBufAllocator().newHandle();
        }
        return recvHandle;
    }

    @Override
    public final SocketAddress localAddress() {
        return config.localAddress();
    }

    public Executor executor() {
        // Null keeps closeOutput's close inline; an override returning an executor makes
        // closeOutput use DeferredCloseTask.
        return null;
    }

    protected final void closeOnFailure() {
        // Acts only once the channel reports it is not open.
        if (!config.isOpen()) {
            closeForcibly(voidPromise());
        }
    }

    public void flushOutbound() {
        // Avoid re-entrance.
        if (flushing) {
            return;
        }
        final OutboundBuffer buffer = outboundBuffer;
        if (buffer == null || buffer.isEmpty()) {
            return;
        }

        flushing = true;

        // Inactive channel: flushed messages fail with NotYetConnectedException (notifying) if
        // still open, otherwise with a closed exception chained to closeCause (not notifying);
        // flushing is reset in finally either way.
        if (!config.isActive()) {
            try {
                // Check if we need to generate the exception at all.
                if (!buffer.isEmpty()) {
                    if (config.isOpen()) {
                        buffer.failFlushed(new NotYetConnectedException(), true);
                    } else {
                        buffer.failFlushed(newClosedChannelException(config.closeCause, StringTable.decode(45869)), false);
                    }
                }
            } finally {
                flushing = false;
            }
            return;
        }

        try {
            // Any throwable from doWrite goes to handleException, which may close or shut down
            // output while flushing is still true; flushing is cleared afterwards in finally.
            config.doWrite(buffer);
        } catch (Throwable t) {
            try {
                handleException(t);
            } finally {
                flushing = false;
            }
            return;
        }
        flushing = false;
    }

    @Override
    public final ChannelPromise voidPromise() {
        assertEventLoop();

        // The channel's single shared void promise, the one failPromise and safeSetSuccess skip.
        return config.voidPromise;
    }

    @Override
    public final void doClose() {
        assertEventLoop();

        try {
            // Errors from closing are logged, not thrown, so a caller such as doRegister's failure
            // path still goes on to complete closeFuture.
            config.doClose();
        } catch (Exception e) {
            BaseChannel.logger.warn(StringTable.decode(45867), e);
        }
    }

    // The operations of ChannelHandle this class holds under other names: its closeForcibly(promise)
    // closes, its connect(address, promise) binds, its doClose closes forcibly, its flush begins a
    // read and its recvBufAllocHandle is the read handle.

    @Override
    public void close(ChannelPromise promise) {
        closeForcibly(promise);
    }

    @Override
    public void bind(SocketAddress localAddress, ChannelPromise promise) {
        connect(localAddress, promise);
    }

    @Override
    public void closeForcibly() {
        doClose();
    }

    @Override
    public void beginRead() {
        flush();
    }

    @Override
    public ChannelReadiness readiness() {
        return recvBufAllocHandle();
    }

    @Override
    public final ChannelWritabilityListener get() {
        return outboundBuffer;
    }

    /** For the tasks that close the channel later: fires it inactive and deregisters it. */
    final void fireChannelInactiveAndDeregister(boolean wasActive) {
        // Goes through fireOutputClosed: a ReleaseRunnable is scheduled only when registered, with
        // true only on an active-to-inactive change.
        fireOutputClosed(wasActive);
    }
}

package app.support;

import io.netty.channel.local.LocalAddress;

import java.net.SocketAddress;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * <p>A {@link BaseChannel} for the local transport.
 * 
 */
public class LocalChannel2 extends BaseChannel {

    private final Codec pipeline = new ChannelBinding(this, this, new BackgroundPoolFactory());
    private final Queue<Object> inboundQueue = new ArrayDeque<>();
    private final Runnable flushTask = new QueueDrainTask(this);
    /**
     * 0 is the initial value, doConnect sets 1 (active) and doClose sets 2. The channel counts as
     * open below 2.
     */
    private volatile int state;
    private volatile LocalAddress localAddress;
    private volatile boolean flushPending;

    public LocalChannel2() {
        this.pipeline().setAllocator((new WrappedAllocator(this.pipeline.getAllocator())));
    }

    /**
     * Delivers queued messages until the queue is empty or the read handle says to stop. Anything
     * left stays queued for the next drain. Read-complete fires once per drain even when nothing
     * was read.
     */
    private void drainQueue() {
        ChannelReadiness emptySets = this.internals().readHandle();
        emptySets.reset(this.pipeline());
        Pipeline pipeline = this.eventPipeline();

        while(true) {
            Object o = this.inboundQueue.poll();
            if (o == null) {
                break;
            }

            pipeline.fireRead(o);
            if (!emptySets.continueReading()) {
                break;
            }
        }

        emptySets.readComplete();
        pipeline.fireReadComplete();
    }

    LocalPeerChannel writeInternal(LocalPeerChannel object) {
        LocalPeerChannel message = this.wrapMessage(object);
        // Off the loop the message is handed to the executor, so the ArrayDeque, which is not
        // thread-safe, is only touched on the loop thread.
        if (this.eventExecutor().inEventLoop()) {
            this.enqueue(message);
        } else {
            this.eventExecutor().execute(new EventRunner(this, message));
        }

        return message;
    }

    private void enqueue(LocalPeerChannel message) {
        this.inboundQueue.add(message);
        // A flush that found the queue empty set flushPending. The next enqueued message clears it
        // and is drained at once.
        if (this.flushPending) {
            this.flushPending = false;
            this.drainQueue();
        }
    }

    protected LocalPeerChannel wrapMessage(LocalPeerChannel message) {
        return new LocalPeerChannel(this, message);
    }

    @Override
    public boolean isOpen() {
        return this.state < 2;
    }

    @Override
    public boolean isActive() {
        return this.state == 1;
    }

    @Override
    public boolean isCompatible(Callback2 loop) {
        return loop instanceof LocalEventLoop;
    }

    @Override
    public Codec pipeline() {
        return this.pipeline;
    }

    @Override
    public LocalAddress localAddress() {
        return (LocalAddress) super.localAddress();
    }

    @Override
    public LocalAddress remoteAddress() {
        return (LocalAddress) super.remoteAddress();
    }

    /**
     * The drain hook is attached while registered and detached in doDeregister.
     */
    @Override
    public void doRegister() throws Exception {
        ((TaskQueue) this.eventExecutor()).addHook(this.flushTask);
    }

    @Override
    public void doDeregister() throws Exception {
        ((TaskQueue) this.eventExecutor()).removeHook(this.flushTask);
    }

    @Override
    public void doClose() throws Exception {
        // Only the first close unregisters the address; later calls change nothing.
        if (this.state <= 1) {
            if (this.localAddress != null) {
                LocalChannelRegistry.unregister(this.localAddress);
                this.localAddress = null;
            }

            this.state = 2;
        }
    }

    @Override
    public void flush() throws Exception {
        // While a flush is already pending, further flushes do nothing.
        if (!this.flushPending) {
            if (this.inboundQueue.isEmpty()) {
                this.flushPending = true;
            } else {
                this.drainQueue();
            }
        }
    }

    @Override
    public void doConnect(SocketAddress remoteAddress) throws Exception {
        // Stores the address returned by the registry and marks the channel active.
        this.localAddress = LocalChannelRegistry.register(this, this.localAddress, remoteAddress);
        this.state = 1;
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return this.localAddress;
    }
}

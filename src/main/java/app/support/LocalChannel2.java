/*
 * Implements an in-process server channel for the local transport. Binding registers it in
 * LocalChannelRegistry. Objects passed to writeInternal are wrapped, queued on the event loop, and
 * fired through the pipeline once a read is requested. state moves from 0 to 1 on bind and to 2 on
 * close. flushTask is hooked into the event loop while the channel is registered.
 */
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

    private static final CapacityConfig METADATA = new CapacityConfig(false, 16);

    /**
     * allocator() returns this object; the constructor replaces its allocator with a
     * HeapPreferringAllocator built around the original one.
     */
    private final Codec pipeline = new ChannelBinding(this, this, new BackgroundPoolFactory());
    private final Queue<Object> inboundQueue = new ArrayDeque<>();
    private final Runnable flushTask = new ReloadTask(this);
    /**
     * 0 is the initial value, doBind sets 1 (active) and doClose sets 2. The channel counts as
     * open below 2.
     */
    private volatile int state;
    private volatile LocalAddress localAddress;
    private volatile boolean flushPending;

    public LocalChannel2() {
        super(null);
        this.allocator().withAllocator((new HeapPreferringAllocator(this.pipeline.getAllocator())));
    }

    /**
     * Fires queued objects one at a time until the queue is empty or the receive handle says to
     * stop, then signals read-complete once. Objects left over stay queued for the next
     * doBeginRead.
     */
    private void drainQueue() {
        ChannelReadiness emptySets = this.unsafe().recvBufAllocHandle();
        emptySets.begin(this.allocator());
        Pipeline pipeline = this.metadata();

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

    /**
     * Returns the wrapped object at once, even when it is queued later by a task posted to the
     * event loop.
     */
    LocalChannel writeInternal(LocalChannel object) {
        LocalChannel message = this.wrapMessage(object);
        if (this.eventLoop().inEventLoop()) {
            this.enqueue(message);
        } else {
            this.eventLoop().execute(new EventRunner(this, message));
        }

        return message;
    }

    void enqueue(LocalChannel message) {
        this.inboundQueue.add(message);
        // flushPending marks a read request that found the queue empty. The first object that
        // arrives afterwards is therefore delivered immediately, and the flag is cleared.
        if (this.flushPending) {
            this.flushPending = false;
            this.drainQueue();
        }
    }

    protected LocalChannel wrapMessage(LocalChannel message) {
        return new LocalChannel(this, message);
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
    public boolean isCompatible(BufferProvider loop) {
        return loop instanceof WorkerExecutor;
    }

    @Override
    public Codec allocator() {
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

    @Override
    public void doRegister() throws Exception {
        ((TaskQueue) this.eventLoop()).addHook(this.flushTask);
    }

    @Override
    public void doDeregister() throws Exception {
        ((TaskQueue) this.eventLoop()).removeHook(this.flushTask);
    }

    @Override
    public void doClose() throws Exception {
        // Only the first close, from state 0 or 1, unregisters the address and moves to state 2.
        // Any later call does nothing.
        if (this.state <= 1) {
            if (this.localAddress != null) {
                LocalChannelRegistry.unregister(this.localAddress);
                this.localAddress = null;
            }

            this.state = 2;
        }
    }

    @Override
    public void doBeginRead() throws Exception {
        // A second read request while one is pending does nothing. Otherwise, an empty queue
        // leaves the request pending, and a non-empty queue is drained now.
        if (!this.flushPending) {
            if (this.inboundQueue.isEmpty()) {
                this.flushPending = true;
            } else {
                this.drainQueue();
            }
        }
    }

    @Override
    public void doBind(SocketAddress remoteAddress) throws Exception {
        // The registry returns the address actually bound, which replaces any earlier value.
        this.localAddress = LocalChannelRegistry.register(this, this.localAddress, remoteAddress);
        this.state = 1;
    }

    @Override
    public SocketAddress remoteAddress0() {
        return this.localAddress;
    }

    // A server channel (netty's AbstractServerChannel): its unsafe refuses to connect, and it
    // neither disconnects nor writes. Its local address is the bound address, which the local
    // channels read as its remote address (remoteAddress0 above).

    @Override
    public SocketAddress localAddress0() {
        return this.localAddress;
    }

    @Override
    public CapacityConfig config() {
        return METADATA;
    }

    @Override
    public AbstractChannelUnsafe newUnsafe() {
        return new NoConnectChannel(this);
    }

    @Override
    public void doDisconnect() throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public void doWrite(OutboundBuffer in) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object filterOutboundMessage(Object msg) throws Exception {
        throw new UnsupportedOperationException();
    }
}

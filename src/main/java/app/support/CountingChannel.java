/*
 * Wraps a ChannelDelegate so that each state-changing channel operation runs inside a depth
 * counter on the delegate's channel. register, bind, connect, disconnect, close, closeForcibly,
 * deregister, beginRead, write and flush each increment callDepth, forward the call, then
 * decrement it and call onCallComplete in a finally block. The config, address, void promise,
 * readiness and get accessors forward without counting.
 */
package app.support;

import java.net.SocketAddress;

public class CountingChannel implements ChannelHandle {
    /**
     * Target of every forwarded call; its channel field holds the shared callDepth counter.
     */
    final ChannelDelegate delegate;

    CountingChannel(ChannelDelegate channelDelegate) {
        this.delegate = channelDelegate;
    }

    @Override
    public OutboundBuffer getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public void register(BufferProvider bufferProvider, ChannelPromise channelPromise) {
        // The counter is raised before the call, so code reached from inside the delegate sees a
        // depth above zero; nested operations stack, so a write issued during a flush takes the
        // depth from 1 to 2 and back to 1 before the outer call returns it to 0.
        this.delegate.channel.callDepth++;
        try {
            this.delegate.register(bufferProvider, channelPromise);
        }
        finally {
            // The decrement and onCallComplete sit in finally, so the depth returns to its prior
            // value and the hook runs even when the delegate throws; it also runs after inner
            // calls that leave the depth above zero.
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void close(ChannelPromise channelPromise) {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.close(channelPromise);
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void deregister(ChannelPromise channelPromise) {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.deregister(channelPromise);
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void disconnect(ChannelPromise channelPromise) {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.disconnect(channelPromise);
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public SocketAddress localAddress() {
        // Address queries only read state, so they bypass the counter.
        return this.delegate.localAddress();
    }

    @Override
    public SocketAddress remoteAddress() {
        return this.delegate.remoteAddress();
    }

    @Override
    public void bind(SocketAddress socketAddress, ChannelPromise channelPromise) {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.bind(socketAddress, channelPromise);
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void write(Object object, ChannelPromise channelPromise) {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.write(object, channelPromise);
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public ChannelPromise voidPromise() {
        return this.delegate.voidPromise();
    }

    @Override
    public void beginRead() {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.beginRead();
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void closeForcibly() {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.closeForcibly();
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void connect(SocketAddress socketAddress, SocketAddress socketAddress2, ChannelPromise channelPromise) {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.connect(socketAddress, socketAddress2, channelPromise);
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public void flush() {
        this.delegate.channel.callDepth++;
        try {
            this.delegate.flush();
        }
        finally {
            this.delegate.channel.callDepth--;
            this.delegate.channel.onCallComplete();
        }
    }

    @Override
    public ChannelReadiness readiness() {
        // Readiness and get are plain reads and are not counted either.
        return this.delegate.readiness();
    }

    @Override
    public ChannelWritabilityListener get() {
        return this.delegate.get();
    }
}

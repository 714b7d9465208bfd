/*
 * Server-side SCTP channel driven by polling: a non-blocking SctpServerChannel is registered with
 * a private Selector for accept events, and readMessages turns each accepted connection into an
 * AcceptedSctpChannel message. Extra local addresses can be bound or unbound through promises that
 * run on the event loop. Remote addresses, connect, disconnect, filter and attach are not
 * supported, and doClose releases the selector before the channel.
 */
package app.support;

import com.sun.nio.sctp.SctpChannel;
import com.sun.nio.sctp.SctpServerChannel;

import io.netty.channel.ChannelException;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Deprecated
public class SctpServerTransport extends BlockingMessageChannel implements SctpServerEndpoint {
    private static final InternalLogger logger = LoggerFactory2.getLogger(SctpServerTransport.class);
    /**
     * Shared by every instance and returned unchanged from metadata.
     */
    private static final CapacityConfig capacityConfig = new CapacityConfig(false, 1);

    private final SctpServerChannel serverChannel;
    private final Selector selector;
    private final SctpChannelOptions acceptor;

    public SctpServerTransport() {
        this(openServerChannel());
    }

    public SctpServerTransport(SctpServerChannel channel) {
        super(null);
        this.serverChannel = Preconditions2.checkNotNull(channel, StringTable.decode(59998));
        // Set only after every setup step succeeds. If any step throws, the finally block closes
        // the channel so a failed constructor leaves no open channel behind, and a close failure
        // is only logged so the original ChannelException still propagates.
        boolean success = false;
        try {
            // Non-blocking mode is required before the channel can be registered with a Selector.
            channel.configureBlocking(false);
            selector = Selector.open();
            channel.register(selector, SelectionKey.OP_ACCEPT);
            acceptor = new ServerChannelWrapper(this, this, channel);
            success = true;
        } catch (Exception e) {
            throw new ChannelException(StringTable.decode(59999), e);
        } finally {
            if (!success) {
                try {
                    channel.close();
                } catch (IOException e) {
                    logger.warn(StringTable.decode(60000), e);
                }
            }
        }
    }

    private static SctpServerChannel openServerChannel() {
        try {
            return SctpServerChannel.open();
        } catch (IOException e) {
            throw new ChannelException(StringTable.decode(60001), e);
        }
    }

    @Override
    public SocketAddress remoteAddress() {
        return null;
    }

    @Override
    public void disconnect() throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isActive() {
        // Active means open and bound to at least one local address.
        return isOpen() && firstLocalAddress() != null;
    }

    @Override
    public int readMessages(List<Object> msg) throws Exception {
        // Returns -1 instead of a count when inactive, which tells it apart from 0 accepted.
        if (!isActive()) {
            return -1;
        }

        SctpChannel ch = null;
        int readMessages = 0;
        try {
            // Waits up to 1000 ms; a result of 0 skips the loop and returns 0.
            int selectedKeys = selector.select(1000);
            if (selectedKeys > 0) {
                Set<SelectionKey> keys = selector.selectedKeys();
                Iterator<SelectionKey> keySetIterator = keys.iterator();
                // A do-while fits here because a positive select count means at least one key is
                // in the selected set.
                do {
                    SelectionKey key = keySetIterator.next();
                    // Removing the key keeps it from being reported again on the next select.
                    keySetIterator.remove();
                    if (key.isAcceptable()) {
                        // In non-blocking mode accept returns null when no connection is pending,
                        // and that case is skipped without counting.
                        ch = serverChannel.accept();

                        if (ch != null) {
                            msg.add(new AcceptedSctpChannel(this, ch));
                            readMessages++;
                        }
                    }
                } while (keySetIterator.hasNext());
            }
        } catch (Throwable t) {
            // Any failure is logged and only the most recently accepted channel is closed;
            // messages already added stay in the list, and the count so far is returned.
            logger.warn(StringTable.decode(60003), t);
            if (ch != null) {
                try {
                    ch.close();
                } catch (Throwable t2) {
                    logger.warn(StringTable.decode(60004), t2);
                }
            }
        }
        return readMessages;
    }

    @Override
    public ChannelFutureExt unbind(InetAddress localAddress) {
        return unbind(localAddress, newPromise());
    }

    @Override
    public ChannelFutureExt unbind(final InetAddress localAddress, final CompletionPromise promise) {
        // On the event loop the address is unbound directly. From any other thread a DispatchTask
        // is queued, and the promise is returned at once in both cases.
        if (eventLoop().inEventLoop()) {
            try {
                serverChannel.unbindAddress(localAddress);
                promise.markSuccess();
            } catch (Throwable t) {
                promise.markFailure(t);
            }
        } else {
            eventLoop().execute(new DispatchTask(this, localAddress, promise));
        }
        return promise;
    }

    @Override
    public Object filter(Object msg) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public void bindTo(SocketAddress localAddress) throws Exception {
        // The backlog comes from the acceptor options object.
        serverChannel.bind(localAddress, acceptor.getBacklog());
    }

    @Override
    protected void connect(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public SocketAddress firstLocalAddress() {
        try {
            // Returns the first address in the set's iteration order, or null when the channel is
            // unbound or the query throws IOException.
            Set<SocketAddress> allLocalAddresses = serverChannel.getAllLocalAddresses();
            Iterator<SocketAddress> iterator = allLocalAddresses.iterator();
            if (iterator.hasNext()) {
                return iterator.next();
            }
        } catch (IOException e) {
            // ignore
        }
        return null;
    }

    @Override
    public ChannelFutureExt bind(InetAddress localAddress) {
        return bind(localAddress, newPromise());
    }

    @Override
    public ChannelFutureExt bind(final InetAddress localAddress, final CompletionPromise promise) {
        // Same pattern as unbind, except that a BindAddressTask is queued when the call comes from
        // off the event loop.
        if (eventLoop().inEventLoop()) {
            try {
                serverChannel.bindAddress(localAddress);
                promise.markSuccess();
            } catch (Throwable t) {
                promise.markFailure(t);
            }
        } else {
            eventLoop().execute(new BindAddressTask(this, localAddress, promise));
        }
        return promise;
    }

    @Override
    public InetSocketAddress remoteInetAddress() {
        return null;
    }

    @Override
    public void attach(ResultListener attachment) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public InetSocketAddress localInetAddress() {
        return (InetSocketAddress) super.localInetAddress();
    }

    @Override
    public boolean isOpen() {
        return serverChannel.isOpen();
    }

    @Override
    public SctpChannelOptions config() {
        return acceptor;
    }

    @Override
    public CapacityConfig metadata() {
        return capacityConfig;
    }

    @Override
    public Set<InetSocketAddress> localAddresses() {
        try {
            Set<SocketAddress> allLocalAddresses = serverChannel.getAllLocalAddresses();
            // Copied into a LinkedHashSet to keep the channel's order; any failure, a cast error
            // included, yields an empty set.
            Set<InetSocketAddress> addresses = new LinkedHashSet<InetSocketAddress>(allLocalAddresses.size());
            for (SocketAddress socketAddress : allLocalAddresses) {
                addresses.add((InetSocketAddress) socketAddress);
            }
            return addresses;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    @Override
    public void doClose() throws Exception {
        try {
            // A selector close failure is only logged, so the server channel is still closed.
            selector.close();
        } catch (IOException e) {
            logger.warn(StringTable.decode(60002), e);
        }
        serverChannel.close();
    }
}

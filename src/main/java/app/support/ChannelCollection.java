/*
 * Declares a named, comparable Set of NetworkChannel2 that is acted on as a group. Write,
 * writeAndFlush, close, disconnect, deregister and closeFuture return a GroupFuture, while flush
 * returns the collection. Each of these operations has an overload taking a Predicate2, which
 * limits it to matching channels. find looks up a member by its Netty ChannelId, and the
 * voidPromise overloads take an extra boolean.
 */
package app.support;

import io.netty.channel.ChannelId;

import java.util.Set;

public interface ChannelCollection extends Set<NetworkChannel2>, Comparable<ChannelCollection> {

    @Deprecated
    GroupFuture deregister();

    GroupFuture disconnect(Predicate2 matcher);

    GroupFuture write(Object message);

    GroupFuture write(Object message, Predicate2 matcher);

    GroupFuture write(Object message, Predicate2 matcher, boolean voidPromise);

    NetworkChannel2 find(ChannelId id);

    GroupFuture disconnect();

    GroupFuture close(Predicate2 matcher);

    @Deprecated
    GroupFuture flushAndWrite(Object message);

    @Deprecated
    GroupFuture flushAndWrite(Object message, Predicate2 matcher);

    GroupFuture writeAndFlush(Object message, Predicate2 matcher, boolean voidPromise);

    @Deprecated
    GroupFuture deregister(Predicate2 matcher);

    GroupFuture writeAndFlush(Object message, Predicate2 matcher);

    String getName();

    ChannelCollection flush();

    GroupFuture closeFuture(Predicate2 matcher);

    GroupFuture writeAndFlush(Object message);

    ChannelCollection flush(Predicate2 matcher);

    GroupFuture close();

    GroupFuture closeFuture();
}

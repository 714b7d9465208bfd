/*
 * Deprecated subclass of Netty's ThreadPerChannelEventLoopGroup that adds no behaviour. Every
 * constructor passes its thread count, plus an optional ThreadFactory or Executor, straight up the
 * chain to the superclass.
 */
package app.support;

import io.netty.channel.ThreadPerChannelEventLoopGroup;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

@Deprecated
public class LegacyThreadPool2 extends ThreadPerChannelEventLoopGroup {


    public LegacyThreadPool2() {
        // Passes zero threads on. What zero means is decided by ThreadPerChannelEventLoopGroup.
        this(0);
    }

    /**
     * The cast picks the ThreadFactory overload, because a bare null would match the Executor
     * overload too.
     */
    public LegacyThreadPool2(int threads) {
        this(threads, (ThreadFactory) null);
    }

    public LegacyThreadPool2(int threads, ThreadFactory factory) {
        super(threads, factory);
    }

    public LegacyThreadPool2(int threads, Executor factory) {
        super(threads, factory);
    }

}

/*
 * Combines a CountingDecoder and a CountingHandler, each built with this instance, and holds an
 * atomic nextId counter. maxCapacity defaults to 8192 and lastAccessEnabled to false.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLong;

public final class NettyPool extends CombinedHandler<PassBufferPool, GameStateEncoder> {
    final AtomicLong nextId = new AtomicLong();

    final boolean lastAccessEnabled;

    public NettyPool() {
        this(8192);
    }

    public NettyPool(int maxCapacity) {
        this(maxCapacity, false);
    }

    public NettyPool(int maxCapacity, boolean lastAccessEnabled) {
        this.lastAccessEnabled = lastAccessEnabled;
        init(new CountingDecoder(this, maxCapacity), new CountingHandler(this));
    }
}

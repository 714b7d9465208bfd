/*
 * A package-private holder of two long stamps, a counter and a write queue; the constructor leaves
 * the queue null.
 */
package app.support;

import java.util.ArrayDeque;

public final class ChannelState2 {
    long lastReceived;
    long lastSent;
    ArrayDeque<PendingWrite4> pending;
    long sequence;

    ChannelState2() {}
}

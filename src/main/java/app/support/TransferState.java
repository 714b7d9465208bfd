/*
 * Mutable holder of transfer counters and a timed queue, constructible only from its own package.
 */
package app.support;

import java.util.ArrayDeque;

public final class TransferState {
    TrafficCounter stream;
    long pending;
    long written;
    long total;
    ArrayDeque<TimedEntry> queue;

    TransferState() {}
}

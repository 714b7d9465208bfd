package app.support;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The traffic shaper that counts globally and per channel at once (netty's
 * GlobalChannelTrafficShapingHandler), as far as its global counter {@link PeriodicTask} and that
 * counter's check task read it: the state of each channel it shapes, the channel's own counter
 * among it.
 */
public abstract class GlobalTrafficManager extends TrafficShapingHandler {

    /** Each shaped channel's counter and pending writes, keyed by the channel's hash code. */
    final ConcurrentMap<Integer, TransferState> channelStates = new ConcurrentHashMap<>();
}

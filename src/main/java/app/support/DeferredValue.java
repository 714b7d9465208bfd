/*
 * Immutable holder grouping a delay, a payload object and the ChannelPromise that goes with them.
 */
package app.support;


public final class DeferredValue {
    final long delay;
    final Object payload;
    final ChannelPromise handler;

    DeferredValue(long delay, Object payload, ChannelPromise latchRef) {
        this.delay = delay;
        this.payload = payload;
        this.handler = latchRef;
    }
}

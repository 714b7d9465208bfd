/*
 * Holds a payload, its length, the promise to complete and a long stored from the header argument
 * into offsetValue, all fixed at construction.
 */
package app.support;

public final class PendingWrite4 {
    final long length;
    final Object payload;
    final ChannelPromise promise;
    final long offsetValue;

    PendingWrite4(long header, Object payload, long length, ChannelPromise promise) {
        this.offsetValue = header;
        this.payload = payload;
        this.length = length;
        this.promise = promise;
    }
}

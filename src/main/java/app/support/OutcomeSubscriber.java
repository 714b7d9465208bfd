/*
 * Sink that offers each received SlicedBuffer to the owning PooledBufferCache's queue.
 */
package app.support;

public class OutcomeSubscriber implements Sink2<SlicedBuffer> {
    final PooledBufferCache owner;

    OutcomeSubscriber(PooledBufferCache owner) {
        this.owner = owner;
    }

    @Override
    public void accept(SlicedBuffer buf) {
        owner.queue.offer(buf);
    }
}

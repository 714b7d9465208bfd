/*
 * An AbstractLoadController bound to a BackgroundPoolFactory, kept as owner, with a fixed maximum
 * capacity of 128.
 */
package app.support;

public class ServiceBuffer extends AbstractLoadController {
    final BackgroundPoolFactory owner;

    ServiceBuffer(BackgroundPoolFactory chunkPool) {
        super(chunkPool);
        this.owner = chunkPool;
    }

    @Override
    public int maxCapacity() {
        return 128;
    }
}

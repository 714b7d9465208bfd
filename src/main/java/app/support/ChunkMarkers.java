package app.support;

/**
 * The two marks of the linked chunk queues (PaddedQueueBase): JUMP stands in the slot of an element
 * that was written to the next chunk instead, CLOSED in the link slot of a chunk the consumer has
 * left. Both are compared by identity only.
 */
final class ChunkMarkers {
    static final Object JUMP = new Object();
    static final Object CLOSED = new Object();

    private ChunkMarkers() {
    }
}

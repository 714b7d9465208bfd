/*
 * Read-only iterator over a queue stored as linked chunks of AtomicReferenceArray slots, walking
 * positions from a start up to a limit. It prefetches one element ahead. The constructor and each
 * next() call run advance(), which skips null slots and follows JUMP markers into the next chunk.
 * hasNext() only checks the prefetched value, so a null element can never be yielded.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ChunkedQueueIterator<E> implements Iterator<E> {
    private E nextItem;
    private AtomicReferenceArray<E> buffer;
    private int bufferIndex;
    private long cursor;
    private final long limit;

    ChunkedQueueIterator(AtomicReferenceArray<E> buffer, long currentIndex, long limit) {
        // Raw indices are halved: currentIndex 10 and limit 16 give cursor 5 and limit 8, so
        // positions 5, 6 and 7 are visited.
        this.limit = limit >> 1;
        this.cursor = currentIndex >> 1;
        switchBuffer(buffer);
        this.nextItem = advance();
    }

    private E advance() {
        Object element;
        do {
            long index = this.cursor;
            if (index >= this.limit) {
                return null;
            }
            this.cursor = 1 + index;
            element = AtomicArrayUtil.readElement(this.buffer, AtomicArrayUtil.maskIndex(index, this.bufferIndex));
            // A null slot falls through to the loop condition, and the next position is tried.
            if (element == null) {
                continue;
            } else if (element != ChunkMarkers.JUMP) {
                return (E) element;
            } else {
                // the slot after the last element links to the next chunk
                Object nextBuffer = AtomicArrayUtil.readElement(this.buffer, AtomicArrayUtil.truncateToInt(this.bufferIndex + 1));
                // A CLOSED or absent link ends iteration, just as reaching the limit does.
                if (nextBuffer == ChunkMarkers.CLOSED || nextBuffer == null) {
                    return null;
                }
                switchBuffer((AtomicReferenceArray) nextBuffer);
                // The same position is read again in the new chunk; if that slot is null, the loop
                // moves on to the next position.
                element = AtomicArrayUtil.readElement(this.buffer, AtomicArrayUtil.maskIndex(index, this.bufferIndex));
            }
        } while (element == null);
        return (E) element;
    }

    private void switchBuffer(AtomicReferenceArray<E> buffer) {
        this.buffer = buffer;
        // The link slot is read at bufferIndex + 1, the last slot of the array.
        this.bufferIndex = AtomicArrayUtil.capacity(buffer) - 2;
    }

    @Override
    public boolean hasNext() {
        return this.nextItem != null;
    }

    @Override
    public E next() {
        E nextItem = this.nextItem;
        if (nextItem == null) {
            throw new NoSuchElementException();
        }
        this.nextItem = advance();
        return nextItem;
    }

    @Override
    public void remove() {
        // Removal is not supported; the iterator only reads.
        throw new UnsupportedOperationException(StringTable.decode(43762));
    }
}

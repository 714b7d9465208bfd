package app.support;

/**
 * A ring buffer used to implement a sliding window protocol.
 */
public final class SlidingWindowBuffer {

    /**
     * Starts at -1, so the first setWindowSize call never matches the current size and always
     * builds the array.
     */
    private long windowSize = -1L;
    private long totalBytes;
    int readIndex;
    int writeIndex;
    /**
     * Holds one slot per started 32 units of window size. Slots not in use are kept null.
     */
    TextPair[] buffer;

    SlidingWindowBuffer(long windowSize) {
        setWindowSize(windowSize);
    }

    /**
     * Retrieve the first entry from the buffer.
     * Returns the first entry in this buffer or null if the buffer is empty.
     *
     * @return entry in buffer
     */
    public TextPair poll() {
        // Get message.
        final TextPair result = buffer[readIndex];
        // A null slot at readIndex is what marks the buffer as empty.
        if (result == null) {
            // Buffer was empty.
            return null;
        }

        // totalBytes is kept equal to the sum of sizes of the stored messages.
        totalBytes -= result.size();

        // Remove from buffer.
        buffer[readIndex++] = null;

        // Increase read index with wrap around if necessary.
        if ((readIndex == buffer.length)) {
            readIndex = 0;
        }
        return result;
    }

    /**
     * Returns a reference to the n-th last element of this buffer. That means {@code m.get(1)}
     * returns the last element, {@code m.get(2)} the second last element, etc.
     */
    public TextPair get(int n) {
        // Valid n runs from 1 to size(), where 1 is the newest element.
        if (n <= 0 || n > size()) {
            throw new IndexOutOfBoundsException(StringTable.decode(32924) + n +
                                                StringTable.decode(32925) + size());
        }

        // Since the last element is writeIndex - 1 if the buffer is not empty,
        // the n-th last element is writeIndex - n. However, if the result index is
        // negative, then we have to wrap it.
        int i = writeIndex - n;
        if (i < 0) {
            // For example, with length 8, writeIndex 1 and n 3, i is -2, which maps to slot 6.
            return buffer[i + buffer.length];
        }
        return buffer[i];
    }

    /**
     * @return the window size of this buffer
     */
    public long getWindowSize() {
        return windowSize;
    }

    /**
     * @return the sum of the sizes of messages stored in this buffer
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    public void setWindowSize(long windowSize) {
        // The accepted range is 0 through 4294967295, the largest unsigned 32-bit value.
        if (windowSize < 0L || windowSize > 4294967295L) {
            throw new IllegalArgumentException(StringTable.decode(32926) + windowSize);
        }
        if (this.windowSize == windowSize) {
            return;
        }

        this.windowSize = windowSize;

        // Drop the entries that no longer fit into the new window size.
        if (windowSize == 0L) {
            // We hit the edge case. Explicitly call the clear method.
            clear();
        } else {
            // Empty the buffer until the buffer size is reached. This is needed since
            // the buffer size is checked/enforced at the add method.
            while (totalBytes > windowSize) {
                // The oldest entries go first until the total fits the smaller window.
                poll();
            }
        }

        // One array slot per started 32 units of window size.
        int minBufferSize = (int)(windowSize / 32L);
        // For example, a window of 100 gives 3 whole slots with 4 left over, so 4 slots.
        if (windowSize % 32L != 0L) {
            minBufferSize++;
        }

        if (buffer == null || buffer.length != minBufferSize) {
            // Only change the size if it changed.
            // We get the current size so we can restore the buffer contents.
            int bufferSize = size();
            TextPair[] tempBuffer = new TextPair[minBufferSize];

            // Copy over the previous buffer to new buffer.
            if (buffer != null) {
                // Copies from oldest to newest, so slot 0 of the new array holds the oldest entry.
                for (int i = 0, readIndex = this.readIndex; i < bufferSize; i++) {
                    tempBuffer[i] = buffer[readIndex++];
                    if (readIndex == buffer.length) {
                        readIndex = 0;
                    }
                }
            }

            // Reset read/write indexes.
            readIndex = 0;
            // The next write goes right after the copied entries.
            writeIndex = bufferSize;

            // Switch to the new buffer.
            buffer = tempBuffer;
        }
    }

    /**
     * After a stored add, totalBytes never exceeds windowSize.
     */
    public void add(TextPair msg) {
        long messageSize = msg.size();
        // A message larger than the whole window empties the buffer and is not stored.
        if (messageSize > windowSize) {
            clear();
            return;
        }

        // We try to avoid dropping messages. So we drop as many as necessary
        // to fit the incoming message.
        while (windowSize - totalBytes < messageSize) {
            // Each poll frees the oldest message until the new one fits.
            poll();
        }

        // Store the message.
        buffer[writeIndex++] = msg;
        totalBytes += messageSize;

        // Increase write index with wrap around if necessary.
        if (writeIndex == buffer.length) {
            writeIndex = 0;
        }
    }

    public int size() {
        // Wrapped case: with length 8, readIndex 6 and writeIndex 2, the size is 8 - 6 + 2 = 4.
        if (writeIndex < readIndex) {
            return buffer.length - readIndex + writeIndex;
        }
        return writeIndex - readIndex;
    }

    /**
     * Clears out any messages that are currently queued in this buffer.
     */
    public void clear() {
        // Stored slots are nulled so that poll's null check still marks the buffer as empty.
        while (readIndex != writeIndex) {
            buffer[readIndex++] = null;
            if (readIndex == buffer.length) {
                readIndex = 0;
            }
        }
        // The indexes restart at 0 only after every used slot has been cleared.
        writeIndex = 0;
        readIndex = 0;
        totalBytes = 0L;
    }
}

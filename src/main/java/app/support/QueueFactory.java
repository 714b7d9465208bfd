/*
 * Chooses once, at class load, between two families of queue implementations, depending on whether
 * the privileged unsafe lookup succeeds. It offers factory methods for fixed-size and growable
 * queues.
 */
package app.support;

import java.security.AccessController;
import java.util.Queue;

public final class QueueFactory {
    private static boolean useUnsafe;

    private QueueFactory() {
    }

    static {
        // The privileged lookup runs only when UnsafeAccess reports it is available; a null
        // result, from either path, selects the padded fallbacks.
        Object unsafe = UnsafeAccess.isAvailable() ? AccessController.doPrivileged(new SecurityProviderAction()) : null;
        if (unsafe == null) {
            UnsafeAccess.logger.debug(StringTable.decode(43760));
            useUnsafe = false;
        } else {
            UnsafeAccess.logger.debug(StringTable.decode(43761));
            useUnsafe = true;
        }
    }

    static <T> Queue<T> newQueue() {
        // Both branches start from the same 1024-slot size.
        return useUnsafe ? new BoundedQueue4<>(1024) : new PaddedArrayQueue<>(1024);
    }

    static <T> Queue<T> newQueueWithCapacity(int capacity) {
        // Clamps the maximum to between 2048 and 1073741824: 100 becomes 2048 and 5000 stays 5000.
        // The initial capacity is always 1024.
        return newQueueWithBounds(1024, Math.max(Math.min(capacity, 1073741824), 2048));
    }

    static <T> Queue<T> newQueueWithBounds(int initialCapacity, int maxCapacity) {
        return useUnsafe ? new ResizableBuffer<>(initialCapacity, maxCapacity) : new PaddedCircularQueue<>(initialCapacity, maxCapacity);
    }
}

package com.peltara.utils;

import java.io.BufferedInputStream;
import java.io.InputStream;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton pool that shares reusable buffered streams.
 */
public final class ReusableStreamPool {

    /** Logger for this class. */
    public static final Logger LOG = LoggerFactory.getLogger(ReusableStreamPool.class);

    /** Unique instance of the ReusableStreamPool. */
    public static ReusableStreamPool instance;

    /** Instance member for the generic object pool. */
    public final GenericObjectPool pool;

    /** Maximum allowed size (in bytes) allocated for a single stream. */
    public int maxBufferSize = 10 << 20; // 10MB

    /**
     * Return the instance object, initialize it if necessary.
     *
     * @return The unique instance of the ReusableStreamPool.
     */
    public static synchronized ReusableStreamPool getInstance() {
        // The instance is created lazily on first call. The synchronized method keeps concurrent
        // first calls from creating two.
        if (instance == null) {
            instance = new ReusableStreamPool();
        }
        return instance;
    }

    /**
     * Constructs a ReusableStreamPool.
     */
    public ReusableStreamPool() {
        GenericObjectPoolConfig config = new GenericObjectPoolConfig();
        // Up to 64 idle streams are kept for reuse.
        config.setMaxIdle(64);
        // A negative maxTotal means no limit in commons-pool2, so borrowing never blocks waiting
        // for a free stream.
        config.setMaxTotal(-1);
        config.setJmxEnabled(false);

        pool = new GenericObjectPool(new StreamFactory(), config);
        maxBufferSize = 10 << 20; // 10MB
    }

    /**
     * Borrows a stream from the pool and attaches the input to it.
     *
     * @param input The input stream to read from.
     *
     * @return A pooled {@link ResizableBufferedStream} instance.
     */
    public final synchronized ResizableBufferedStream borrow(InputStream input) throws Exception {
        ResizableBufferedStream buffer;
        // The cast relies on StreamFactory only creating ResizableBufferedStream instances.
        buffer = (ResizableBufferedStream) pool.borrowObject();
        // The stream reads from the new input until it is released. Callers must pass it back to
        // release.
        buffer.setInput(input);
        return buffer;
    }

    /**
     * Returns the input buffer to the pool.
     *
     * @param buffer The input buffer to return to the cache.
     */
    public final void release(BufferedInputStream buffer) {
        // Releasing null does nothing.
        if (buffer == null) {
            return;
        }
        try {
            // This exception is caught below and only logged, so a foreign stream is neither
            // pooled nor reported to the caller.
            if (!(buffer instanceof ResizableBufferedStream)) {
                throw new IllegalArgumentException(
                        "Returned something other than ReusableBufferedInputStream");
            }

            ResizableBufferedStream object = (ResizableBufferedStream) buffer;
            // Buffers above 10 << 20 = 10,485,760 bytes are invalidated, so the pool does not keep
            // large allocations alive.
            if (object.getBufferCapacity() > maxBufferSize) {
                // Oversized buffers are dropped instead of returned to the pool
                pool.invalidateObject(object);
            } else {
                pool.returnObject(object);
            }
        } catch (Exception ex) {
            // A failed return is only logged. The caller never sees an exception from release.
            LOG.warn(String.format("While returning StreamBuffer to pool - [%s]: %s",
                    ex.getClass().getName(), ex.getMessage()));
        }
    }

    /**
     * Internal factory for the stream pool.
     */
    public final class StreamFactory extends BasePooledObjectFactory {
        /**
         * {@inheritDoc}
         */
        @Override
        public final Object create() {
            return new ResizableBufferedStream();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final PooledObject wrap(Object buffer) {
            return new DefaultPooledObject((ResizableBufferedStream) buffer);
        }
    }
}

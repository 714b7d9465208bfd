package com.peltara.fsm.core;

/**
 * A native session of the file-system monitor (an inotify instance or a mount-point watcher), known by
 * the handle the native library gave it. A stop closes it to further reads and wakes a blocked read;
 * a release frees the native resources once the reading thread has ended.
 */
public abstract class Session {
    /** The native handle; 0 after release. */
    protected long handle;
    /** Set by a stop request; no more watches are added. Read and written under the session's lock. */
    boolean stopped;
    /** Set by a stop request; a failed read after it is the end of the session, not an error. */
    boolean closed;

    protected Session(long handle) {
        this.handle = handle;
    }

    public synchronized boolean isStopped() {
        return stopped;
    }

    /** True once a stop was requested and before the session is released. */
    public synchronized boolean isStopping() {
        return stopped && handle != 0L;
    }

    /** Asks the native side to stop: a blocked read or poll returns with an error status. */
    public void requestStop() {
        long h;
        synchronized (this) {
            if (stopped) {
                return;
            }
            stopped = true;
            closed = true;
            h = handle;
        }
        if (h != 0L) {
            nativeStop(h);
        }
    }

    public void stop() {
        requestStop();
    }

    /** Frees the native session; call it after the reading thread has ended. */
    public void release() {
        long h;
        synchronized (this) {
            stopped = true;
            closed = true;
            h = handle;
            handle = 0L;
        }
        if (h != 0L) {
            nativeRelease(h);
        }
    }

    public void close() {
        release();
    }

    protected abstract void nativeStop(long handle);

    protected abstract void nativeRelease(long handle);
}

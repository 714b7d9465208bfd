package com.peltara.fsm.core;

import java.nio.ByteBuffer;

/**
 * An inotify instance of the native "fsm" library. Each read fills the shared direct buffer with the
 * events read, which INotifyReader then parses.
 */
public final class INotifySession extends Session {
    /** The events of the last read, between position 0 and the limit. */
    public final ByteBuffer buffer;

    public INotifySession(long handle, ByteBuffer buffer) {
        super(handle);
        this.buffer = buffer;
    }

    /** @return the native session's handle, 0 if it could not be created */
    public static native long nativeCreateSession();

    /**
     * Blocks until events arrive and puts them in the buffer.
     *
     * @return 0 on success, another status when the read failed or the session was stopped
     */
    public int read() {
        ((java.nio.Buffer) buffer).clear();
        int count = nativeRead(handle, buffer, buffer.capacity());
        if (count < 0) {
            ((java.nio.Buffer) buffer).limit(0);
            return -count;
        }
        ((java.nio.Buffer) buffer).limit(count);
        return 0;
    }

    /** @return the watch descriptor, or -1 when the watch could not be added */
    public int addWatch(String path, int flags) {
        return nativeAddWatch(handle, path, flags);
    }

    /** @return 0 when the watch was removed */
    public int removeWatch(int watchDescriptor) {
        return nativeRemoveWatch(handle, watchDescriptor);
    }

    @Override
    protected native void nativeStop(long handle);

    @Override
    protected native void nativeRelease(long handle);

    /** @return the number of bytes read, or the negated error status */
    private static native int nativeRead(long handle, ByteBuffer buffer, int capacity);

    private static native int nativeAddWatch(long handle, String path, int flags);

    private static native int nativeRemoveWatch(long handle, int watchDescriptor);
}

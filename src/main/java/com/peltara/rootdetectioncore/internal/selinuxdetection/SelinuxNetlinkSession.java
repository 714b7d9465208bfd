package com.peltara.rootdetectioncore.internal.selinuxdetection;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Java side of the native netlink socket support (see SelinuxNetlinkMonitor). The native code,
 * in libroot, holds the socket behind the handle and receives the kernel's SELinux netlink
 * messages into the direct buffer; the library is not part of this tree.
 * <p>
 * The active flag is read and written under this session's lock, as NetlinkEventReader and
 * SelinuxNetlinkMonitor read it.
 */
public final class SelinuxNetlinkSession {
    public final ByteBuffer buffer;
    public boolean active;
    /**
     * Native handle; 0 once the session is closed.
     */
    private long handle;

    public SelinuxNetlinkSession(final long handle, final ByteBuffer buffer) {
        this.handle = handle;
        this.buffer = buffer;
        // Nothing is received yet, so the buffer holds no message to parse.
        ((Buffer) buffer).limit(0);
    }

    /**
     * @return the native handle of a new session, or 0 if it could not be created
     */
    public static native long nativeCreateSession();

    private static native int nativeRegister(long handle);

    private static native void nativeUnregister(long handle);

    /**
     * @return the number of bytes written at the start of buffer, or a negative value on error
     */
    private static native int nativeReceive(long handle, ByteBuffer buffer);

    private static native void nativeDestroySession(long handle);

    /**
     * Binds the socket to the SELinux netlink group.
     *
     * @return 1 on success
     */
    public synchronized int register() {
        final int result = nativeRegister(handle);
        if (result == 1) {
            active = true;
        }
        return result;
    }

    /**
     * A session closed meanwhile has nothing left to unregister.
     */
    public synchronized void unregister() {
        active = false;
        if (handle != 0L) {
            nativeUnregister(handle);
        }
    }

    /**
     * Blocks until the next messages arrive; on success the buffer is positioned at their start
     * and limited to their end. Not synchronized, so the active flag can be read while this
     * waits.
     *
     * @return 1 on success
     */
    public int receive() {
        final long current;
        synchronized (this) {
            current = handle;
        }
        if (current == 0L) {
            return 0;
        }
        ((Buffer) buffer).clear();
        final int received = nativeReceive(current, buffer);
        if (received < 0) {
            ((Buffer) buffer).limit(0);
            return received;
        }
        ((Buffer) buffer).limit(received);
        return 1;
    }

    public synchronized boolean isOpen() {
        return handle != 0L;
    }

    /**
     * Closes the socket and frees the native session; the reader's pending receive then fails.
     */
    public synchronized void close() {
        if (handle != 0L) {
            active = false;
            nativeDestroySession(handle);
            handle = 0L;
        }
    }
}

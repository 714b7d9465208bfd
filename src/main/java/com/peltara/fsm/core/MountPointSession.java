package com.peltara.fsm.core;

/**
 * A watcher of the mount table (/proc/self/mounts) of the native "fsm" library: each poll blocks until
 * the mount table changes.
 */
public final class MountPointSession extends Session {

    private MountPointSession(long handle) {
        super(handle);
    }

    public static MountPointSession create() {
        long handle = nativeCreate();
        if (handle == 0L) {
            throw new IllegalStateException("Failed to initialize native mount point session");
        }
        return new MountPointSession(handle);
    }

    /**
     * Blocks until the mount table changes.
     *
     * @return 0 when it changed, another status when the poll failed or the session was stopped
     */
    public int poll() {
        return nativePoll(handle);
    }

    @Override
    protected native void nativeStop(long handle);

    @Override
    protected native void nativeRelease(long handle);

    private static native long nativeCreate();

    private static native int nativePoll(long handle);
}

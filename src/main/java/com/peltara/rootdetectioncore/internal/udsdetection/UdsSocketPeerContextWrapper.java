package com.peltara.rootdetectioncore.internal.udsdetection;

/**
 * Java side of the native lookup of a unix domain socket's SELinux context: the native code
 * connects to the socket at the given path with the given socket type (the Type column of
 * /proc/net/unix) and reads the peer's security context. The library is not part of this tree.
 */
public class UdsSocketPeerContextWrapper {

    /**
     * @return the peer's SELinux context, or null if it could not be resolved
     */
    private static native String nativeGetPeerContext(String path, int type);

    public String getPeerContext(String path, int type) {
        return nativeGetPeerContext(path, type);
    }
}

package com.peltara.acquisition;

/**
 * What the chunk sender asks before it sends a chunk: whether that many bytes may be uploaded now.
 */
public interface UploadGate {
    boolean isAllowed(int bytes);
}

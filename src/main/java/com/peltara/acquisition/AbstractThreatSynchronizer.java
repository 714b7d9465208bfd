package com.peltara.acquisition;

/**
 * A byte budget for acquisition uploads (the name its implementers import): tryConsume takes
 * the bytes from the budget and tells whether they may be sent. As an {@link UploadGate} it
 * admits a chunk by taking its bytes.
 */
public interface AbstractThreatSynchronizer extends UploadGate {
    boolean tryConsume(int bytes);

    @Override
    default boolean isAllowed(int bytes) {
        return tryConsume(bytes);
    }
}

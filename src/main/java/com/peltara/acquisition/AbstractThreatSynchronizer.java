package com.peltara.acquisition;

/**
 * A byte budget for acquisition uploads (the name its implementers import): tryConsume takes
 * the bytes from the budget and tells whether they may be sent.
 */
public interface AbstractThreatSynchronizer {
    boolean tryConsume(int bytes);
}

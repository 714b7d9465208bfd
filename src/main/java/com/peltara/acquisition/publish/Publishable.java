package com.peltara.acquisition.publish;

/**
 * Declares protocol for an object that has data that can be published.
 */
public interface Publishable {
    /**
     * Set data as blank / initial; Clears any previous state.
     */
    void reset();

    /**
     * Receive and consume dataIn, adding to previous state.
     */
    void accept(Object dataIn);

    /**
     * Compares the current state and the previous passed state. Returns true if these two state matches
     * <p>
     * Args:
     * currentState the first current state
     * previousState the previous state
     * <p>
     * Returns: True if the data are the same. False otherwise.
     */
    boolean isSame(Object currentState, Object previousState);
}

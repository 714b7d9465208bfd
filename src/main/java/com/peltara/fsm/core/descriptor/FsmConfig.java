/*
 * Holds fixed FSM settings set in the constructor: a float threshold, a storage path prefix, a
 * depth limit and an initially empty two-way map from integers to path strings.
 */
package com.peltara.fsm.core.descriptor;

import org.apache.commons.collections4.bidimap.DualHashBidiMap;

public final class FsmConfig {
    public final float threshold;

    public final String storagePrefix;

    public final int depthLimit;

    /**
     * A BidiMap keeps values unique as well as keys, so putting an existing path under a new key
     * drops its old key.
     */
    public final DualHashBidiMap<Integer, String> pathAliases;

    public FsmConfig() {
        threshold = 20.0f;
        storagePrefix = "/storage/";
        depthLimit = 7;
        pathAliases = new DualHashBidiMap<>();
    }
}

package com.peltara.networksecurity.network.captiveportal;

import com.peltara.networksecurity.network.NetworkStateListener.NetworkStateChangeReason;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The codes a captive portal check is counted under, to their names: the state change reasons
 * that start a check, numbered from 1 in their declared order (1 a network change, 2 a network
 * property change), as CaptivePortalTrigger numbers them.
 */
public final class CaptivePortalTypes {
    public static final Map<Integer, String> NAMES;

    static {
        Map<Integer, String> names = new LinkedHashMap<>();
        for (NetworkStateChangeReason reason : NetworkStateChangeReason.values()) {
            names.put(reason.ordinal() + 1, reason.name());
        }
        NAMES = Collections.unmodifiableMap(names);
    }

    private CaptivePortalTypes() {
    }

    /**
     * The name of the code; a code with no declared type keeps its number as its name.
     */
    public static String getName(int code) {
        String name = NAMES.get(code);
        return name != null ? name : String.valueOf(code);
    }
}

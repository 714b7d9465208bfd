/*
 * Holds a caller-supplied WifiUtils instance and a class logger; it has no behaviour of its own.
 */
package com.peltara.networksecurity.probing;

import com.peltara.androidcommons.util.WifiUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WifiProbe {

    public static final Logger LOG = LoggerFactory.getLogger(WifiProbe.class);
    public final WifiUtils wifiUtils;

    public WifiProbe(WifiUtils wifiUtils) {
        this.wifiUtils = wifiUtils;
    }

}

package com.peltara.networksecurity.network;

import android.content.Context;

import com.peltara.bluffdale.enums.NetworkConnectionType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the identity of the network the device is connected over: its kind, name, BSSID and
 * network ID. A link that has no BSSID or network ID of its own answers null and -1.
 */
public abstract class NetworkInfoReader {

    public static final Logger LOG = LoggerFactory.getLogger(NetworkInfoReader.class);

    public final Context context;

    protected NetworkInfoReader(Context context) {
        this.context = context;
    }

    public abstract NetworkConnectionType getConnectionType();

    public abstract String getNetworkName();

    public String getBssid() {
        return null;
    }

    public int getNetworkId() {
        return -1;
    }
}

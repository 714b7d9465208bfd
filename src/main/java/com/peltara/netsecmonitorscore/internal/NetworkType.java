package com.peltara.netsecmonitorscore.internal;

/**
 * The kind of network an advanced network threat was seen on, as NetworkThreat.NetworkType tells
 * them apart. Stored by name in the network_type column.
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    VPN
}

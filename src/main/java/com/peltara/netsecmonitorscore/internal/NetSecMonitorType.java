package com.peltara.netsecmonitorscore.internal;

/**
 * The network security monitor that recorded an advanced network threat: the port scan monitor or
 * the ARP (gateway address change) monitor, the two kinds whose threats the SDK reports as
 * PortScanThreat and ArpThreat. Stored by name in the monitor_type column.
 */
public enum NetSecMonitorType {
    PORT_SCAN,
    ARP
}

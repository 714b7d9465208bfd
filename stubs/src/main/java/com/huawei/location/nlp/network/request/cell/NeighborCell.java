package com.huawei.location.nlp.network.request.cell;

/**
 * Stand-in for the HMS network-location request's neighbour cell: channel, physical id, signal.
 */
public class NeighborCell {
    private final int channelNumber;
    private final int physicalIdentity;
    private final short rssi;

    public NeighborCell(int channelNumber, int physicalIdentity, short rssi) {
        this.channelNumber = channelNumber;
        this.physicalIdentity = physicalIdentity;
        this.rssi = rssi;
    }
}

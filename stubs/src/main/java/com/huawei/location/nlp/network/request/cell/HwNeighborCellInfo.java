package com.huawei.location.nlp.network.request.cell;

/**
 * Stand-in for the HMS network-location neighbour-cell record read from the host's radio.
 */
public class HwNeighborCellInfo {
    private int mcc;
    private int mnc;
    private int rat;
    private int channelNumber;
    private int physicalIdentity;
    private short rssi;

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public void setRat(int rat) {
        this.rat = rat;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public int getPhysicalIdentity() {
        return physicalIdentity;
    }

    public void setPhysicalIdentity(int physicalIdentity) {
        this.physicalIdentity = physicalIdentity;
    }

    public short getRssi() {
        return rssi;
    }

    public void setRssi(short rssi) {
        this.rssi = rssi;
    }
}

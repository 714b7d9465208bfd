package com.huawei.location.nlp.network.request.cell;

/**
 * Stand-in for the HMS network-location request's serving cell.
 */
public class CurrentCell {
    private long boottime;
    private int mcc;
    private int mnc;
    private int lac;
    private long cellId;
    private int rat;
    private short rssi;

    public void setBoottime(long boottime) {
        this.boottime = boottime;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public void setLac(int lac) {
        this.lac = lac;
    }

    public void setCellId(long cellId) {
        this.cellId = cellId;
    }

    public void setRat(int rat) {
        this.rat = rat;
    }

    public void setRssi(short rssi) {
        this.rssi = rssi;
    }
}

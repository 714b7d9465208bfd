package com.huawei.location.vdr.data.ephemeris.net;

/**
 * Stand-in for the HMS ephemeris answer: the server's code and the navigation, ionosphere and time
 * parameters of each satellite system, as JSON text. Code 0 is success; no answer is -1.
 */
public class EphemerisResponse {
    private int apiCode = -1;
    private String gpsNav;
    private String gpsIon;
    private String bdsNav;
    private String bdsIon;
    private String bdsTim;
    private String galNav;
    private String galTim;
    private String gloNav;
    private String gloTim;

    public int getApiCode() {
        return apiCode;
    }

    public boolean isSuccess() {
        return apiCode == 0;
    }

    public String getGpsNav() {
        return gpsNav;
    }

    public void setGpsNav(String gpsNav) {
        this.gpsNav = gpsNav;
    }

    public String getGpsIon() {
        return gpsIon;
    }

    public String getBdsNav() {
        return bdsNav;
    }

    public void setBdsNav(String bdsNav) {
        this.bdsNav = bdsNav;
    }

    public String getBdsIon() {
        return bdsIon;
    }

    public String getBdsTim() {
        return bdsTim;
    }

    public String getGalNav() {
        return galNav;
    }

    public void setGalNav(String galNav) {
        this.galNav = galNav;
    }

    public String getGalTim() {
        return galTim;
    }

    public String getGloNav() {
        return gloNav;
    }

    public void setGloNav(String gloNav) {
        this.gloNav = gloNav;
    }

    public String getGloTim() {
        return gloTim;
    }
}

package com.peltara.appssecurity.ui.dashboard;

/**
 * The app scan's progress as the dashboard shows it: which stage the scan is in, the app being
 * scanned and how far the scan has come. One instance per process; the scanners write it from
 * their threads, the dashboard reads it on the main thread.
 */
public final class SecurityState {

    /** The stage of an app scan. */
    public enum ScanState {
        IDLE,
        HASHING,
        LOCAL_SCANNING
    }

    private static final SecurityState INSTANCE = new SecurityState();

    private volatile ScanState scanState = ScanState.IDLE;
    private volatile boolean inProgress;
    private volatile boolean multipleScanInProgress;
    private volatile String scanningItemName = "";
    private volatile float scanPercentage;
    private volatile int currentAppNumber;
    private volatile int totalNumApps;
    private volatile long lastScanTime;

    private SecurityState() {
    }

    public static SecurityState getInstance() {
        return INSTANCE;
    }

    public ScanState getScanState() {
        return scanState;
    }

    public void setScanState(ScanState scanState) {
        this.scanState = scanState;
    }

    /** Marks a scan as running. */
    public void startProgress() {
        inProgress = true;
    }

    /** Marks the scan as over; the stage goes back to idle. */
    public void stopProgress() {
        inProgress = false;
        scanState = ScanState.IDLE;
    }

    public void setMultipleScanInProgress(boolean multipleScanInProgress) {
        this.multipleScanInProgress = multipleScanInProgress;
    }

    public void setScanningItemName(String scanningItemName) {
        this.scanningItemName = scanningItemName;
    }

    public float getScanPercentage() {
        return scanPercentage;
    }

    public void setScanPercentage(float scanPercentage) {
        this.scanPercentage = scanPercentage;
    }

    public int getCurrentAppNumber() {
        return currentAppNumber;
    }

    public void setCurrentAppNumber(int currentAppNumber) {
        this.currentAppNumber = currentAppNumber;
    }

    public int getTotalNumApps() {
        return totalNumApps;
    }

    public void setTotalNumApps(int totalNumApps) {
        this.totalNumApps = totalNumApps;
    }

    public void setLastScanTime(long lastScanTime) {
        this.lastScanTime = lastScanTime;
    }
}

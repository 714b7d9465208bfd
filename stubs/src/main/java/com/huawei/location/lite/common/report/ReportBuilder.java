package com.huawei.location.lite.common.report;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HMS location report record: the named values of one report event.
 */
public class ReportBuilder {
    private final Map<String, String> values = new LinkedHashMap<>();
    private long callTime;

    private ReportBuilder put(String key, Object value) {
        values.put(key, String.valueOf(value));
        return this;
    }

    public ReportBuilder setAppID(String appId) {
        return put("appId", appId);
    }

    public ReportBuilder setTransactionID(String transactionId) {
        return put("transactionId", transactionId);
    }

    public ReportBuilder setWLANScan() {
        return put("wlanScan", true);
    }

    public ReportBuilder setExt(String ext) {
        return put("ext", ext);
    }

    public ReportBuilder setApiName(String apiName) {
        return put("apiName", apiName);
    }

    public ReportBuilder setCallTime() {
        callTime = System.currentTimeMillis();
        return put("callTime", callTime);
    }

    public ReportBuilder setCostTime() {
        return put("costTime", System.currentTimeMillis() - callTime);
    }

    public ReportBuilder setErrorCode(String errorCode) {
        return put("errorCode", errorCode);
    }

    public ReportBuilder setResult(String result) {
        return put("result", result);
    }

    public ReportBuilder setLocationEnable(boolean enabled) {
        return put("locationEnable", enabled);
    }

    public ReportBuilder setPackage(String packageName) {
        return put("package", packageName);
    }

    public ReportBuilder setCpAppVersion(String version) {
        return put("cpAppVersion", version);
    }

    public Map<String, String> build() {
        return values;
    }
}

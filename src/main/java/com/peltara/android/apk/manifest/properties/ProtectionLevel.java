/*
 * Names protection levels by an integer code and a label, indexing the constants by code in
 * byValue and by label in byLabel; toString gives the label.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum ProtectionLevel {
    APP_PREDICTOR(0x30d40, "appPredictor"),
    APP_OP(0x28, "appop"),
    CONFIGURATOR(0x13880, "configurator"),
    DANGEROUS(0x1, "dangerous"),
    DEVELOPMENT(0x14, "development"),
    DOCUMENTER(0x9c40, "documenter"),
    INCIDENT_REPORT_APPROVER(0x186a0, "incidentReportApprover"),
    INSTALLER(0x64, "installer"),
    INSTANT(0x3e8, "instant"),
    NORMAL(0x0, "normal"),
    OEM(0xfa0, "oem"),
    PRE23(0x50, "pre23"),
    PREINSTALLED(0x190, "preinstalled"),
    PRIVILEGED(0xa, "privileged"),
    RUNTIME(0x7d0, "runtime"),
    SETUP(0x320, "setup"),
    SIGNATURE(0x2, "signature"),
    SIGNATURE_OR_SYSTEM(0x3, "signatureOrSystem"),
    SYSTEM(0xa, "system"),
    TEXT_CLASSIFIER(0x2710, "textClassifier"),
    VENDOR_PRIVILEGED(0x1f40, "vendorPrivileged"),
    VERIFIER(0xc8, "verifier"),
    WELLBEING(0x4e20, "wellbeing");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(ProtectionLevel v : values()) {
       // PRIVILEGED and SYSTEM share code 0xa. values() runs in declaration order, so SYSTEM is
       // put last and byValue.get(0xa) returns SYSTEM, leaving 22 code keys for 23 constants,
       // while byLabel keeps both constants under their own labels.
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private ProtectionLevel(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}

package com.peltara.bluffdale.enums;

/**
 * What a firmware anomaly amounts to, with the code it is stored and reported under
 * (UNKNOWN = 0, JAILBREAK = 1, ACCESS_CONTROL_VIOLATION = 2).
 */
public enum AnomalousFirmwareClassification {
    ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN(0),
    JAILBREAK(1),
    ACCESS_CONTROL_VIOLATION(2);

    private final int value;

    AnomalousFirmwareClassification(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

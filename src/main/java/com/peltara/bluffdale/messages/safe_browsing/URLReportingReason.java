package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

/**
 * Why a URL is reported by safe browsing; the names match the reason strings the threat details carry
 * (upper-cased).
 */
public enum URLReportingReason implements ProtoEnum {
    ANALYSIS(0),
    BLACKLISTED(1),
    MALICIOUS(2),
    OBJECTIONABLE_CONTENT(3),
    PHISHING(4);

    private final int value;

    URLReportingReason(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}

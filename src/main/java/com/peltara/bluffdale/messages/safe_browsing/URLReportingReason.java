package com.peltara.bluffdale.messages.safe_browsing;

/**
 * Why a URL is reported by safe browsing; the names match the reason strings the threat details carry
 * (upper-cased).
 */
public enum URLReportingReason {
    ANALYSIS,
    BLACKLISTED,
    MALICIOUS,
    OBJECTIONABLE_CONTENT,
    PHISHING
}

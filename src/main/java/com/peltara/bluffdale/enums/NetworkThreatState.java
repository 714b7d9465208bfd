package com.peltara.bluffdale.enums;

/**
 * The state a port-scan or gateway-address-change threat is reported in; a remediation reports
 * it cleared.
 */
public enum NetworkThreatState {
    CLEARED_THREAT
}

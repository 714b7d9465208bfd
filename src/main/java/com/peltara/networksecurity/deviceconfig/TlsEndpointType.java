package com.peltara.networksecurity.deviceconfig;

/**
 * Kind of a TLS endpoint the probes contact: the SDK vendor's own endpoints, whose whole
 * certificate chain is checked, or targeted endpoints, whose chain only has to hold the expected
 * hashes.
 */
public enum TlsEndpointType {
    VENDOR,
    TARGETED
}

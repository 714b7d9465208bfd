package com.peltara.appssecurity.security.warning;

/**
 * What listens on the dashboard bus for the scan warning: its handler (ScanWarningHandler)
 * registers itself on the bus and collects the threatened resources by hash and by URI.
 */
public interface ScanWarningListener {
}

package com.peltara.networksecurity.network;

/**
 * Told when a captive-portal probe could not finish.
 */
public interface CaptivePortalProbeIncompleteListener {
    void onProbeIncomplete();
}

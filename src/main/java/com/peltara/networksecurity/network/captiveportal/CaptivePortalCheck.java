package com.peltara.networksecurity.network.captiveportal;

/**
 * The check used to determine if we should ignore a network as a captive portal.
 */
public interface CaptivePortalCheck {
    /**
     * True when the network answers the check's probe otherwise than expected (a captive portal);
     * an IOException when the probe could not complete.
     */
    boolean ignored() throws java.io.IOException;
}

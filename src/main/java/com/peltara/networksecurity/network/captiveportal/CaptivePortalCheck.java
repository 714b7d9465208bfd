package com.peltara.networksecurity.network.captiveportal;

/**
 * The check used to determine if we should ignore a network as a captive portal.
 */
public interface CaptivePortalCheck {
}

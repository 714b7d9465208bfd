package com.peltara.safebrowsingcore;

/**
 * Marker interface for the safe browsing configuration.
 */
public interface SafeBrowsingConfigurationProvider
{
}

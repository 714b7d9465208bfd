package com.peltara.safebrowsingcore;

/**
 * A listener for the per-URL statistics of safe browsing, registered with the UrlStatsRegistry.
 */
public interface SafeBrowsingUrlStatsListener {
}

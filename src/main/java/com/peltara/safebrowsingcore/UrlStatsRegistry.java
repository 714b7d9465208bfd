package com.peltara.safebrowsingcore;

/**
 * Where SafeBrowsingUrlStatsListeners are registered for the per-URL statistics of safe browsing.
 */
public interface UrlStatsRegistry {
}

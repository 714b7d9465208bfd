package com.peltara.safebrowsingcore;

/**
 * A listener the paused-reason listener manager registers: one that follows why safe browsing
 * is paused.
 */
public interface SafeBrowsingPausedReasonListener {
}

package com.peltara.safebrowsingcore.db;

import metrics.SafeBrowsingPausedReason;

/**
 *  Returns the pause duration for the given pause reason.
 */
public interface SafeBrowsingPausedReasonModel {
    /**
     * The interface fixes no unit for the returned duration.
     */
    long getPauseDuration(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType reason);
}

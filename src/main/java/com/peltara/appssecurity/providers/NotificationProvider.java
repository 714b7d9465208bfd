package com.peltara.appssecurity.providers;

import android.content.Context;

/**
 * The host's notifications for the deep scan's progress and for the threats a full scan found.
 */
public interface NotificationProvider {
    void notifyDeepScanStarted(Context context);

    void notifyDeepScanProgress(Context context, int percent);

    void notifyDeepScanComplete(Context context);

    void notifyThreatDetectedNotification(int remainingThreats, int appCount);
}

package com.peltara.sdkcoresecurity.internal.providers;

import android.content.Context;

import com.peltara.appssecurity.providers.NotificationProvider;

/**
 * The SDK posts no notifications of its own: scan progress and threats reach the host app through
 * its listeners, and the host decides what to show.
 */
public final class NotificationProviderImpl implements NotificationProvider {
    @Override
    public void notifyDeepScanStarted(Context context) {
    }

    @Override
    public void notifyDeepScanProgress(Context context, int percent) {
    }

    @Override
    public void notifyDeepScanComplete(Context context) {
    }

    @Override
    public void notifyThreatDetectedNotification(int remainingThreats, int appCount) {
    }
}

/*
 * Builds broadcast PendingIntents from a held Context and adjusts their flags by Android version.
 * A caller runs its flags through addImmutableFlagIfNeeded, then passes them to
 * createBroadcastPendingIntent, which forwards context, request code, intent and flags to
 * PendingIntent.getBroadcast.
 */
package com.peltara.androidcommons.intent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltara.androidcommons.util.AndroidVersionUtils;

public class PendingIntentFactory {
    public final Context context;
    public final AndroidVersionUtils versionUtils;

    public PendingIntentFactory(Context context) {
        this(context, new AndroidVersionUtils());
    }

    public PendingIntentFactory(Context context,
                                AndroidVersionUtils versionUtils) {
        this.context = context;
        this.versionUtils = versionUtils;
    }

    /**
     * ORs in FLAG_IMMUTABLE only when versionUtils.isMarshmallowAndAbove() is true. For example, 0
     * becomes FLAG_IMMUTABLE there and stays 0 otherwise.
     */
    public int addImmutableFlagIfNeeded(int flag) {
        if (versionUtils.isMarshmallowAndAbove()) {
            flag = flag | PendingIntent.FLAG_IMMUTABLE;
        }
        return flag;
    }

    public PendingIntent createBroadcastPendingIntent(int requestCode, Intent intent, int flag) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flag);
    }
}

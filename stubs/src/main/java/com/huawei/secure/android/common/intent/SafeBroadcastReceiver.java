package com.huawei.secure.android.common.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the secure-kit receiver base: a broadcast without an intent is dropped, the others go
 * to onReceiveMsg.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            onReceiveMsg(context, intent);
        }
    }

    public abstract void onReceiveMsg(Context context, Intent intent);
}

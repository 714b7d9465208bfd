package com.peltara.appssecurity.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The manifest's receiver of package installs and removals: each broadcast is handed to
 * InstallReceiverService, which does the work off the main thread.
 */
public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        InstallReceiverService.enqueue(context, intent);
    }
}

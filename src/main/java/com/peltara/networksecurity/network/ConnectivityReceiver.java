package com.peltara.networksecurity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.androidcommons.util.Immutable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

/**
 * Connectivity broadcasts for devices without network callbacks: each one rescans the shared
 * tracker. The module enables this receiver only where no NetworkChangeCallback can be made, and
 * disables it at shutdown.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final Logger logger = LoggerFactory.getLogger(ConnectivityReceiver.class);

    /**
     * Host addresses of networks whose changes are ignored: the loopback addresses, in the form
     * InetAddress.getHostAddress gives them.
     */
    public static final Set<String> excludedAddresses = Immutable.newSet("127.0.0.1", "0:0:0:0:0:0:0:1");

    @Override
    public void onReceive(Context context, Intent intent) {
        logger.trace("Connectivity changed {}", intent);
        new NetworkStateMachineHolder(context).getNetworkStateMachine().onNetworkEvent();
    }
}

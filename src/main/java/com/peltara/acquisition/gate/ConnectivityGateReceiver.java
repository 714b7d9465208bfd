package com.peltara.acquisition.gate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Set;

/**
 * On connectivity broadcasts, selects the quota binding for the active network and opens its own
 * gate only for types in openTypes.
 */
public final class ConnectivityGateReceiver extends BroadcastReceiver {
    public final ConnectivityManager connectivity;
    public final ConnectivityGate connCurrent;
    public final Set openTypes;
    public final GateState gate;

    public ConnectivityGateReceiver(Context context, GateState connectivityGate, Set openTypes, ConnectivityGate connectivityGroup) {
        super();
        this.connectivity = (ConnectivityManager) context.getSystemService("connectivity");
        this.gate = connectivityGate;
        this.openTypes = openTypes;
        this.connCurrent = connectivityGroup;
    }

    public void refresh() {
        NetworkInfo networkInfo = this.connectivity.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            int type = networkInfo.getType();
            // The binding is selected even when the type is not in openTypes.
            this.connCurrent.select(type);
            // The type is boxed to Integer, so openTypes must hold Integer values.
            if(this.openTypes.contains(type)) {
                this.gate.open();
            }
            else {
                this.gate.close();
            }

            return;
        }

        // No active network: drop the current binding and close.
        ConnectivityGate connCurrent = this.connCurrent;
        // Uses the group's lock so that clearing current cannot interleave with select or
        // tryConsume.
        synchronized(connCurrent.lock) {
            connCurrent.current = null;
            connCurrent.update();
        }
        this.gate.close();
    }

    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(((BroadcastReceiver)this), intentFilter);
        // Sets the state right away instead of waiting for the next broadcast.
        this.refresh();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.refresh();
    }
}

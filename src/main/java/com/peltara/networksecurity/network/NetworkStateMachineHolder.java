/*
 * Lazily creates a single NetworkStateTracker in a static field that every holder instance shares.
 * The tracker is wired with a network source and controller from NetworkUtilsFactory, a
 * NetworkIdentityFactory, a clock, version utils and a NetworkSecurityFactory.
 */
package com.peltara.networksecurity.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.WifiUtils;
import com.peltara.javacommons.Clock;
import com.peltara.networksecurity.NetworkSecurityFactory;

/**
 * <p>Holds the single shared network state machine.</p>
 *
 * @see NetworkChangeCallback#onAvailable(android.net.Network)
 */
public final class NetworkStateMachineHolder {
    /**
     * Because this field is static, the first holder that calls getNetworkStateMachine decides
     * which Context builds the tracker; contexts of later holders are never used for it.
     */
    public static NetworkStateTracker instance;
    public final Context context;

    public NetworkStateMachineHolder(Context context) {
        this.context = context;
    }

    public NetworkStateTracker getNetworkStateMachine() {
        // Locking on the class object, which is the same object the static field belongs to, keeps
        // two threads that call at the same time from both creating a tracker.
        synchronized (NetworkStateMachineHolder.class) {
            if (instance == null) {
                Context context = this.context;
                // Two separate NetworkUtilsFactory instances are built from the same context, one
                // for the source and one for the controller.
                NetworkInfoSource source = new NetworkUtilsFactory(context).createNetworkInfoSource();
                NetworkController controller = new NetworkUtilsFactory(context).createNetworkController();
                WifiUtils utils = new WifiUtils(context);
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                NetworkIdentityFactory identity = new NetworkIdentityFactory(utils, telephonyManager, context);
                Clock clock = new Clock();
                instance = new NetworkStateTracker(source, controller, identity, clock, new AndroidVersionUtils(), new NetworkSecurityFactory(context));
            }

            return instance;
        }
    }

}

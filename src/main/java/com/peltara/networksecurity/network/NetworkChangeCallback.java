/*
 * Listens to system network callbacks for cellular, Wi-Fi and VPN transports and forwards each
 * relevant change to the shared state machine obtained through NetworkStateMachineHolder. Events
 * on networks that carry an address from ConnectivityReceiver.excludedAddresses are dropped before
 * they reach the state machine. No callbacks arrive until registerCallback is called, and both
 * registering and unregistering do nothing before Lollipop. The state machine is only told that
 * something changed; NetworkStateTracker.onNetworkEvent then reads the connected networks again
 * itself.
 */
package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final static Logger logger = LoggerFactory.getLogger(NetworkChangeCallback.class);

    public final ConnectivityManager connectivityManager;
    public final AndroidVersionUtils versionUtils;
    public final NetworkRequest request;
    /**
     * The shared tracker is created on the first event that asks this holder for it.
     */
    public final NetworkStateMachineHolder stateMachineProvider;

    public NetworkChangeCallback(Context context) {
        // Removing NOT_VPN lets VPN networks match as well, and a network on any one of the three
        // listed transports matches the request.
        this(context,
                new NetworkStateMachineHolder(context),
                new AndroidVersionUtils(),
                new NetworkRequest.Builder()
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                        .build());
    }

    public NetworkChangeCallback(Context context,
                                 NetworkStateMachineHolder stateMachineProvider,
                                 AndroidVersionUtils utils, NetworkRequest request) {
        // Even the constructor that takes injected collaborators looks up the ConnectivityManager
        // from the context, so the context must provide that service.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.versionUtils = utils;
        this.request = request;
        this.stateMachineProvider = stateMachineProvider;
    }

    /**
     * Determines if the passed in LinkProperties has a LinkAddress whose host address is one of
     * {@link ConnectivityReceiver#excludedAddresses}.
     *
     * Note: This method returns true even if there are other IP addresses present.
     *
     * @param lp LinkProperties or null
     * @return true if an excluded address is present in the LinkProperties LinkAddresses
     */
    public static boolean hasExcludedAddress(LinkProperties lp){
        // A null LinkProperties or a null address list gives false, so such events are processed
        // normally. Otherwise the first address in the excluded set decides the result; for
        // example, a network with two addresses of which one is excluded returns true and its
        // event is ignored.
        if (lp!=null && lp.getLinkAddresses() != null) {
            for (LinkAddress address : lp.getLinkAddresses()) {
                if (ConnectivityReceiver.excludedAddresses.contains(address.getAddress().getHostAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void unregisterCallback() {
        // Network callbacks are only used on Lollipop and above.
        if (versionUtils.isPreLollipop()) return;

        // ConnectivityManager throws IllegalArgumentException for a callback that is not
        // registered; catching it means repeated calls only produce a trace line.
        try {
            connectivityManager.unregisterNetworkCallback(this);
        } catch (IllegalArgumentException e) {
            logger.trace("Tried to unregister a callback that's already unregistered");
        }
    }

    public void registerCallback() {
        // Network callbacks are only used on Lollipop and above.
        if (versionUtils.isPreLollipop()) return;

        logger.trace("Registering network callbacks");
        try {
            // A SecurityException here is logged and swallowed, so the callback stays unregistered
            // and the caller gets no error.
            connectivityManager.registerNetworkCallback(request, this);
        } catch (SecurityException e) {
            logger.warn("Security Exception, {}", e);
        }
    }


    @Override
    public void onAvailable(Network network) {
        // Changes on networks with an excluded address are ignored
        LinkProperties lp = connectivityManager.getLinkProperties(network);
        // If getLinkProperties returns null, the check gives false and the event is forwarded.
        if(hasExcludedAddress(lp)) {
            logger.trace("Ignoring loopback network change {}", lp);
            return;
        }

        // The state machine is notified before the capabilities are read, so a SecurityException
        // from getNetworkCapabilities only affects the log line.
        stateMachineProvider.getNetworkStateMachine().onNetworkEvent();
        try {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            logger.trace("Network connected {}", network + " " + capabilities);
        } catch (SecurityException e) {
            logger.warn("Security Exception, {}", e);
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Changes on networks with an excluded address are ignored
        if(hasExcludedAddress(linkProperties)) {
            logger.trace("Ignoring loopback network change {}", linkProperties);
            return;
        }

        // The link properties arrive with the callback, so no lookup is needed before the
        // exclusion check.
        logger.trace("Network link properties changed on {}, {}", network, linkProperties);
        stateMachineProvider.getNetworkStateMachine().onNetworkEvent();
    }

    @Override
    public void onLost(Network network) {
        // Changes on networks with an excluded address are ignored
        LinkProperties lp = connectivityManager.getLinkProperties(network);
        // If the lost network's properties look up as null, the check gives false and the loss is
        // still forwarded.
        if(hasExcludedAddress(lp)) {
            logger.trace("Ignoring loopback network change {}", lp);
            return;
        }

        // As in onAvailable, notification comes before the capabilities read, whose failure only
        // affects logging.
        stateMachineProvider.getNetworkStateMachine().onNetworkEvent();
        try {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            logger.trace("Network lost {}", network + " " + capabilities);
        } catch (SecurityException e) {
            logger.warn("Security Exception, {}", e);
        }
    }

}

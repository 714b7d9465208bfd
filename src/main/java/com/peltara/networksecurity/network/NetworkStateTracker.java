package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.Immutable;
import com.peltara.javacommons.Clock;
import com.peltara.networksecurity.NetworkSecurityFactory;
import com.peltara.networksecurity.network.NetworkStateListener.NetworkState;
import com.peltara.networksecurity.network.NetworkStateListener.NetworkStateChangeReason;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Tracks the state of the supported network types and notifies the registered listeners of changes.
 */
public final class NetworkStateTracker implements NetworkStateMachine {

    public static final Logger logger = LoggerFactory.getLogger(NetworkStateTracker.class);

    // minimum time since the last state change before a connected Wi-Fi network's identity is read again
    public static final int evaluationDelayMillis = (int) TimeUnit.SECONDS.toMillis(3);

    // network types that are tracked
    public static final Set<Integer> supportedNetworkTypes = Immutable.newSet(
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_VPN);

    // mapping between a network type and saved network record
    public final ConcurrentHashMap<Integer, NetworkStateRecord> networkStates =
            new ConcurrentHashMap<>();

    // network states listeners
    public final HashSet<NetworkStateListener> listeners = new HashSet<>();

    public final NetworkInfoSource networkSource;
    public final NetworkController controller;
    public final NetworkIdentityFactory identityFactory;
    public final Clock clock;
    public final AndroidVersionUtils versionUtils;
    public final NetworkSecurityFactory factory;

    // may be null
    public CaptivePortalProbeIncompleteListener captivePortalProbeListener;

    public NetworkStateTracker(NetworkInfoSource networkSource,
                               NetworkController controller,
                               NetworkIdentityFactory identityFactory,
                               Clock clock,
                               AndroidVersionUtils versionUtils,
                               NetworkSecurityFactory factory) {
        this.networkSource = networkSource;
        this.controller = controller;
        this.identityFactory = identityFactory;
        this.clock = clock;
        this.versionUtils = versionUtils;
        this.factory = factory;
     }

    public void dumpNetworkStates() {
        logger.trace("Current states: {}", networkStates.size());

        for (Map.Entry<Integer, NetworkStateRecord> entry : networkStates.entrySet()) {
            NetworkStateRecord record = entry.getValue();
            logger.trace("{}\t{}", entry.getKey(), record);
        }

        logger.debug("========= End of list =========");
    }

    /**
     * updates the state for the given network
     *
     * @param network  network instance
     * @param netState new state for the network
     */
    public void updateNetworkState(NetworkIdentity network,
                                    NetworkState netState,
                                    NetworkStateChangeReason reason) {
        // The record is stored before listeners are called, so a listener that queries the tracker
        // sees the new state.
        NetworkStateRecord record = new NetworkStateRecord(netState, network, this.clock);
        networkStates.put(network.getNetworkType(), record);

        // A disconnect of any type stops back channelling, not only a Wi-Fi disconnect.
        if (netState == NetworkState.DISCONNECTED) {
            // Any mobile transport back channelling can stop once a network disconnects.
            controller.stopBackChannelling();
        }

        // With no listeners the state is still stored; only the notification is skipped.
        if (listeners.isEmpty()) {
            logger.warn("No NetworkStateListener registered");
            return;
        }

        for (NetworkStateListener listener: listeners) {
            //noinspection ConstantConditions
            listener.onNetworkStateChanged(network.getNetworkType(), netState, network, reason);
        }
    }

    /**
     * Compares each supported type's stored record with the currently connected set and reports
     * every difference. Types with no record are skipped, so nothing is reported until init has
     * created the records.
     */
    public synchronized void evaluateNetworkChanges(HashMap<Integer, NetworkInfo> connectedNetworks) {
        boolean needsVpnDisconnectActions = false;
        for (Integer networkType: supportedNetworkTypes) {
            if (!networkStates.containsKey(networkType)) {
                continue;
            }

            NetworkStateRecord record = networkStates.get(networkType);
            // Any state other than DISCONNECTED counts as connected, including EVALUATING and
            // CAPTIVE_PORTAL.
            boolean networkWasConnected = record.state != NetworkState.DISCONNECTED;
            boolean networkIsConnected = connectedNetworks.containsKey(networkType);

            if (!networkIsConnected) {
                if (networkWasConnected) {
                    // Network is disconnected. Report state change
                    updateNetworkState(record.identity, NetworkState.DISCONNECTED, NetworkStateChangeReason.NETWORK_CHANGED);
                    if (networkType == ConnectivityManager.TYPE_VPN) {
                        needsVpnDisconnectActions = true;
                    }
                }
            } else {
                // Network is connected
                if (networkWasConnected) {
                    // Both states are 'connected'. Since there is no state change, check to see if the
                    // same network type has a new network name.
                    long changeTime = record.timestamp;
                    // Example: a Wi-Fi record stamped at 10000 ms is re-read at 13001 ms but not
                    // at 13000 ms.
                    long currentTime = clock.currentTimeMillis();

                    // Only Wi-Fi network names are checked again while connected.
                    if (record.identity.getNetworkType() == ConnectivityManager.TYPE_WIFI
                            && currentTime - changeTime > evaluationDelayMillis) {
                        // The identity of the connected network might have changed because network properties
                        // might not be available at the time of connection;
                        NetworkIdentity currentIdentity = record.identity;
                        NetworkState currentState = record.state;
                        NetworkIdentity newIdentity = identityFactory.getNetworkIdentity(currentIdentity.getNetworkType());

                        // On a name change the old identity is first reported DISCONNECTED, and
                        // the new identity can then overwrite that record below.
                        if (currentState != NetworkState.DISCONNECTED && !currentIdentity.getNetworkName().equals(
                                 newIdentity.getNetworkName())) {

                            // Report disconnection of the old network.
                            updateNetworkState(currentIdentity, NetworkState.DISCONNECTED, NetworkStateChangeReason.NETWORK_CHANGED);
                        }

                        // The re-read identity is reported as 'evaluating' only while Wi-Fi is the active network.
                        NetworkInfo activeNetwork = networkSource.getActiveNetworkInfo();
                        // With Wi-Fi not the active network nothing more is written. After a name
                        // change the record stays DISCONNECTED, so the next event treats Wi-Fi as
                        // newly connected. With Wi-Fi active, the record goes back to EVALUATING
                        // with a fresh timestamp even when the name is unchanged.
                        if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                            updateNetworkState(newIdentity, NetworkState.EVALUATING, NetworkStateChangeReason.NETWORK_PROPERTY_CHANGED);
                        }
                    }
                } else {
                    // Network is now connected. We report a state change to 'connected' if it is not wifi. On
                    // wifi, we move to 'evaluating' first.
                    NetworkState newState = networkType == ConnectivityManager.TYPE_WIFI ?
                            NetworkState.EVALUATING :
                            NetworkState.ACTIVE;
                    logger.trace("New state for " + networkType + ": " + newState);
                    // The identity for this state change is read live from the factory.
                    NetworkIdentity newIdentity = identityFactory.getNetworkIdentity(networkType);
                    updateNetworkState(newIdentity, newState, NetworkStateChangeReason.NETWORK_CHANGED);
                }

            }
        }

        // Before Lollipop only the VPN follow-up is skipped; the updates above have already been
        // made.
        if (versionUtils.isPreLollipop()) {
            return;
        }

        // After a VPN disconnect with mobile as the active network, request a route clear and report mobile as active.
        NetworkInfo currentNetwork = networkSource.getActiveNetworkInfo();
        // Runs only when a VPN went from connected to disconnected in this pass.
        if (needsVpnDisconnectActions && currentNetwork != null && currentNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            logger.trace("Clearing VPN route cache and restoring mobile routes");

            factory.create().requestRouteClearOnVpnDisconnect();

            // This will make the evaluation code aware that the current underlying route is Mobile
            NetworkState mobileState = NetworkState.ACTIVE;
            // Mobile is reported ACTIVE even if its record already was, so listeners get a fresh
            // notification.
            updateNetworkState(identityFactory.getNetworkIdentity(ConnectivityManager.TYPE_MOBILE), mobileState, NetworkStateChangeReason.NETWORK_CHANGED);
        }
    }

    @Override
    public void addCaptivePortalProbeIncompleteListener(CaptivePortalProbeIncompleteListener listener) {
        captivePortalProbeListener = listener;
    }

    @Override
    public synchronized void addNetworkStateListener(NetworkStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized NetworkIdentity getNetworkIdentity(int networkType) {
        return identityFactory.getNetworkIdentity(networkType);
    }

    /**
     * Uses the mobile record when mobile is the active network, and otherwise the Wi-Fi record,
     * including when there is no active network. Both records must already exist, so init must
     * have run. Only ACTIVE counts; EVALUATING and CAPTIVE_PORTAL give false.
     */
    @Override
    public synchronized boolean hasInternetCapability() {
        NetworkStateRecord wifiRecord = this.networkStates.get(ConnectivityManager.TYPE_WIFI);
        NetworkStateRecord mobileRecord = this.networkStates.get(ConnectivityManager.TYPE_MOBILE);

        NetworkState wifiState = wifiRecord.state;
        NetworkState mobileState = mobileRecord.state;

        NetworkInfo wirelessInfo = this.networkSource.getActiveNetworkInfo();
        if (wirelessInfo != null && wirelessInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return mobileState == NetworkState.ACTIVE;
        }

        return wifiState == NetworkState.ACTIVE;
    }

    /**
     * Registers the listener and seeds every supported type as DISCONNECTED without notifying. The
     * scan then reports each connected network as a change away from DISCONNECTED.
     */
    @Override
    public synchronized void init(NetworkStateListener listener) {
        logger.trace("init {}", listener);

        addNetworkStateListener(listener);

        // Pre-create network records for each of the supported network types
        for (Integer networkType: supportedNetworkTypes) {
            NetworkIdentity currentIdentity = identityFactory.getNetworkIdentity(networkType);
            NetworkState currentState = NetworkState.DISCONNECTED;
            NetworkStateRecord record = new NetworkStateRecord(currentState, currentIdentity, this.clock);
            this.networkStates.put(currentIdentity.getNetworkType(), record);
        }

        // Force an initial scan, which will change all of the states to their initial status.
        onNetworkEvent();
    }

    /**
     * Null means the probe did not complete. True moves Wi-Fi to CAPTIVE_PORTAL only from
     * EVALUATING. False marks Wi-Fi ACTIVE whatever its current state, even DISCONNECTED. The
     * returns in the true branch skip the final dump.
     */
    @Override
    public synchronized void onCaptivePortalDetectionResult(Boolean captivePortalDetected) {
        logger.trace("onCaptivePortalDetectionStatus");

        dumpNetworkStates();

        NetworkStateRecord wifiRecord = networkStates.get(ConnectivityManager.TYPE_WIFI);
        NetworkIdentity networkIdentity = wifiRecord.identity;
        NetworkState wifiState = wifiRecord.state;

        if (captivePortalDetected == null) {
            // the probe did not complete
            if (captivePortalProbeListener != null) {
                captivePortalProbeListener.onProbeIncomplete();
            }
        } else {
            if (captivePortalDetected) {
                // only an evaluating network moves to the captive portal state
                switch (wifiState) {
                    case CAPTIVE_PORTAL:
                        // do nothing
                        return;
                    case EVALUATING:
                        updateNetworkState(networkIdentity, NetworkState.CAPTIVE_PORTAL, NetworkStateChangeReason.NETWORK_CHANGED);
                        return;
                    default:
                        logger.warn("Received captive portal detection result in unexpected state " + wifiState);
                        return;
                }
            } else {
                // No captive portal detected: the network is active.
                updateNetworkState(networkIdentity, NetworkState.ACTIVE, NetworkStateChangeReason.NETWORK_CHANGED);
            }
        }

        dumpNetworkStates();
    }

    @Override
    public synchronized void onNetworkEvent() {
        // Iterate over the OS's current set of active networks, and keep the ones of a supported type.
        logger.trace("onNetworkEvent");

        List<NetworkInfo> networks = networkSource.getConnectedNetworks();

        // Do the method-local gathering of a TYPE->NetworkInfo map, so that it can be compared against
        // the internal map used by the tracker.
        HashMap<Integer, NetworkInfo> connectedNetworks = new HashMap<>();
        for (NetworkInfo info: networks) {
            int networkType = info.getType();
            // One NetworkInfo is kept per type; if two connected networks share a type, the later
            // one in the list wins.
            if (info.isConnected() && supportedNetworkTypes.contains(networkType)) {
                connectedNetworks.put(networkType, info);
            }
        }

        logger.trace("Current active networks:" + connectedNetworks.size());

        evaluateNetworkChanges(connectedNetworks);

        dumpNetworkStates();
    }

    @Override
    public synchronized void removeNetworkStateListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return False if there is no internet capability, or while back channelling with Wi-Fi active and mobile
     *  as the active network. True otherwise
     */
    @Override
    public boolean shouldReportSecurityStatus() {
        if (!hasInternetCapability()) {
            return false;
        }

        NetworkStateRecord wifiRecord = networkStates.get(ConnectivityManager.TYPE_WIFI);
        NetworkState wifiState = wifiRecord.state;

        // While back channelling with Wi-Fi ACTIVE but mobile as the active network, nothing is
        // reported, so a status is not taken over the mobile route.
        if (controller.isBackChannelling()) {
            if (wifiState == NetworkState.ACTIVE) {
                NetworkInfo info = networkSource.getActiveNetworkInfo();
                if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    logger.trace("Won't report security status while back channelling over mobile.");
                    return false;
                }
            }
        }

        return true;
    }
}

/*
 * Turns network-probe results into stored network threats, telemetry and Safe-Wifi status updates.
 * Each new network state is judged clean or MitM by checking its anomalous properties against a
 * MitM property list, and Wi-Fi identity properties count only when location permission is
 * granted. A clean state resolves any stored active threat. A MitM state either re-reports the
 * active threat for the same network, or resolves the old threat and records a new one.
 * Disconnects and handled states end by sending one SafeWifiStatus, with the current network,
 * active threat and resolved threat, to the Safe-Wifi listener. The static firstMitmStatus is
 * shared by every instance and holds back the first targeted-MitM detection behind a device-config
 * fetch.
 */
package com.peltara.sdknetworksecurity.internal;

import android.content.Context;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.Immutable;
import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.androidcommons.util.ManageExternalStorage;
import com.peltara.androidcommons.util.PermissionsChecker;
import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.change.events.threat.Classification;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.DeviceConfigComponent;
import com.peltara.deviceconfig.DeviceConfigUpdater;
import com.peltara.networksecurity.NetworkSecurityEventPublisher;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentDetails;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.metron.NetworkConnectionStateMetronPublisher;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.safewifi.SafeWifiListener;
import com.peltara.safewifi.SafeWifiNetworkInfo;
import com.peltara.safewifi.SafeWifiStatus;
import com.peltara.safewifi.SafeWifiThreatInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.model.NetworkThreat;
import com.peltara.threatcore.model.NetworkThreatData;
import com.peltara.threatcore.model.ThreatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Listener which handles when new network events occur, added or removed.
 */
public final class NetworkSecurityEventHandler implements NetworkSecurityEventPublisher {

    public static final Logger LOG = LoggerFactory.getLogger(NetworkSecurityEventHandler.class);

    /**
     * Properties that tie a threat to a particular Wi-Fi access point. They count toward the MitM
     * test and the ROGUE_WIFI classification only when location permission is granted.
     */
    public static final List<AnomalousProperties> wifiIdentityProperties =
            Immutable.newList(AnomalousProperties.WIFI_AP_HOST, AnomalousProperties.WIFI_BSSID,
                    AnomalousProperties.WIFI_SSID);

    /**
     * Properties that mark active MitM on their own. They are counted whether or not location
     * permission is granted.
     */
    public static final List<AnomalousProperties> mitmOnlyProperties =
            Immutable.newList(
                    AnomalousProperties.HOST_CERTIFICATE,
                    AnomalousProperties.LINK_PROFILE,
                    AnomalousProperties.PROTOCOL_PARAMETERS);

    /**
     * Union of the two lists above. It replaces mitmOnlyProperties in every clean/MitM overlap
     * test when location permission is granted.
     */
    public static final List<AnomalousProperties> allMitmProperties =
            Immutable.newList(
                    AnomalousProperties.HOST_CERTIFICATE,
                    AnomalousProperties.LINK_PROFILE,
                    AnomalousProperties.PROTOCOL_PARAMETERS,
                    AnomalousProperties.WIFI_AP_HOST, AnomalousProperties.WIFI_BSSID,
                    AnomalousProperties.WIFI_SSID);

    // Status of the first targeted-MitM detection, kept while the device-config is refetched.
    public static NetworkSecurityStatus firstMitmStatus = null;

    public final ThreatDataStoreFactory threatDataStoreFactory;
    public final NetworkConnectionStateMetronPublisher metronPublisher;
    public final PermissionsChecker permissionsChecker;
    public final NetworkThreatAssessmentProvider assessmentProvider;
    public final LogUtils logUtils;
    public final SafeWifiListener safeWifiListener;
    public final DeviceConfigUpdater deviceConfigUpdater;

    /**
     * Builds the real collaborators from the context and the shared component registry. The
     * adapter becomes the listener that receives every Safe-Wifi status this class produces.
     */
    public NetworkSecurityEventHandler(Context ctx, SafeWifiListenerAdapter listener) {
        this(new ThreatDataStoreFactory(ctx), new NetworkConnectionStateMetronPublisher(),
                new PermissionsChecker(ctx, new AndroidVersionUtils(), new ManageExternalStorage()),
                new NetworkThreatAssessmentProvider(),
                Components.from(AndroidCommonsComponent.class).logUtils(),
                Components.from(DeviceConfigComponent.class).deviceConfigUpdater(), listener);
    }

    /**
     * Takes every collaborator directly. None is checked for null, and each is used later without
     * checks.
     */
    public NetworkSecurityEventHandler(ThreatDataStoreFactory threatDataStoreFactory,
                         NetworkConnectionStateMetronPublisher metronPublisher,
                         PermissionsChecker permissionsChecker,
                         NetworkThreatAssessmentProvider assessmentProvider,
                         LogUtils logUtils,
                         DeviceConfigUpdater deviceConfigUpdater,
                         SafeWifiListenerAdapter safeWifiListener) {
        this.threatDataStoreFactory = threatDataStoreFactory;
        this.metronPublisher = metronPublisher;
        this.permissionsChecker = permissionsChecker;
        this.assessmentProvider = assessmentProvider;
        this.logUtils = logUtils;
        this.safeWifiListener = safeWifiListener;
        this.deviceConfigUpdater = deviceConfigUpdater;
    }

    /**
     * Copies the status's network context into a Safe-Wifi network info. A null context leaves
     * BSSID, proxy, VPN, DNS and access-point host null and sets connected to false. A context
     * whose connected flag is null also gives false. Anomalous properties, network type and Wi-Fi
     * security type come from the status itself.
     */
    public static SafeWifiNetworkInfo buildSafeWifiNetworkInfo(String networkName, NetworkSecurityStatus networkSecurityStatus) {
        final NetworkContext networkContext = networkSecurityStatus.getNetworkContext();

        return SafeWifiNetworkInfo.builder()
                .setNetworkName(networkName)
                .setBssid(networkContext != null ? networkContext.wifi_bssid : null)
                .setNetworkType(networkSecurityStatus.getNetworkType())
                .setConnected(networkContext != null && networkContext.connected != null ? networkContext.connected : false)
                .setProxyConfiguration(networkContext != null ? networkContext.proxy_config : null)
                .setVpnConfiguration(networkContext != null ? networkContext.vpn_configuration : null)
                .setDnsIpAddresses(networkContext != null ? networkContext.dns_ip_address : null)
                .setAccessPointHostName(networkContext != null ? networkContext.access_point_hostname : null)
                .setAnomalousProperties(networkSecurityStatus.getAnomalousProperties())
                .setWifiSecurityType(networkSecurityStatus.getWifiSecurityType())
                .build();
    }

    /**
     * Called when the current known network disconnects
     */
    @Override
    public void onNetworkDisconnected(NetworkIdentity networkIdentity) {
        String networkName = networkIdentity.getNetworkName();
        LOG.debug("Network disconnected - name: {}", logUtils.getSanitizedNetworkName(networkName));

        // Fetched before anything is resolved, so the threat's GUID, assessment data and detection
        // time are still available for the resolution report.
        NetworkThreatData networkThreat = getActiveNetworkThreat(threatDataStoreFactory.getThreatDataStore());

        // StringUtils.equals is null-safe. Two null names count as the same network, while one
        // null name counts as a different network.
        if (networkThreat != null && !StringUtils.equals(networkName, networkThreat.getName())) {
            // The active threat belongs to another network.
            networkThreat = null;
        }

        // Nothing is reported when there was no active threat or it belonged to another network.
        // The synthetic status built below has empty anomalous-property lists, which makes it read
        // as clean, and carries the DISCONNECTED_FROM_WIFI security type.
        if (networkThreat != null) {
            // generate a NetworkSecurityStatus with a CLEAN status for the disconnected network
            NetworkSecurityStatus newSecurityStatus = new NetworkSecurityStatus(
                    ProbingTrigger.NETWORK_CHANGED,
                    Collections.emptyList(),
                    Collections.emptyList(),
                    null,
                    -1,
                    0,
                    false,
                    WifiSecurityType.DISCONNECTED_FROM_WIFI);

            // All stored network threats are marked resolved, not only this network's threat, and
            // this happens before telemetry and the listener update.
            threatDataStoreFactory.getThreatDataStore().resolveAllNetworkThreats();

            // The property list above is empty, and disjoint with an empty list is always true. So
            // this flag is always false here, whatever the permission.
            boolean roqueWifiWasResolved = !Collections.disjoint(
                    newSecurityStatus.getAnomalousProperties(),
                    permissionsChecker.isGrantedApplicableLocationPermissionForNetwork() ? allMitmProperties : mitmOnlyProperties);

            // CLEAR any active-threat from this network.
            metronPublisher.assembleAndSendToMetron(networkThreat.getThreatGuid(), newSecurityStatus, roqueWifiWasResolved,
                    networkThreat.getAssessmentId(),
                    networkThreat.getClientResponse(),
                    networkThreat.getPolicyVersion());

            // Update safe-wifi listener.
            SafeWifiNetworkInfo currentNetworkInfo = buildSafeWifiNetworkInfo(networkName, newSecurityStatus);

            // The resolved entry carries only the old threat's network name and connected set to
            // false. All other network details stay unset.
            SafeWifiNetworkInfo resolvedNetworkInfo = SafeWifiNetworkInfo.builder()
                    .setNetworkName(networkThreat.getName())
                    .setConnected(false)
                    .build();
            // Detection time comes from the stored threat, and resolution time is the current
            // epoch milliseconds.
            SafeWifiThreatInfo resolvedThreatInfo = SafeWifiThreatInfo.builder()
                    .setGuid(networkThreat.getThreatGuid())
                    .setDetectionTimestamp(networkThreat.getDetectedAt().getTime())
                    .setResolutionTimestamp(System.currentTimeMillis())
                    .setSafeWifiNetworkInfo(resolvedNetworkInfo)
                    .build();

            SafeWifiStatus safeWifiStatus = SafeWifiStatus.builder()
                    .setSafeWifiNetworkInfo(currentNetworkInfo)
                    .setActiveThreat(null)
                    .setResolvedThreat(resolvedThreatInfo)
                    .build();
            // After a disconnect only the resolved threat is reported, and the active threat is
            // null.
            safeWifiListener.onNetworkProbeComplete(safeWifiStatus);
        }
    }

    /**
     * Called when probing of a network starts
     */
    @Override
    public void onProbingStarted(NetworkIdentity networkIdentity, ProbingTrigger probingTrigger) {
        //do nothing
    }

    /**
     * Called when we have completed probing the current known network
     */
    @Override
    public void onNewNetworkState(NetworkSecurityStatus networkSecurityStatus) {
        // Example: a status containing VPN_PRESENT gives type VPN and name "VPN". Without it,
        // network id -1 gives mobile and any other id gives Wi-Fi. The name then comes from the
        // network context, or is "Unknown" when the context is null.
        NetworkThreat.NetworkType networkType = getNetworkType(networkSecurityStatus);
        NetworkContext networkContext = networkSecurityStatus.getNetworkContext();

        String networkName = getNetworkName(networkSecurityStatus, networkContext);

        // The state counts as clean when none of its anomalous properties is in the applicable
        // MitM list. Example: properties [WIFI_SSID] with location permission overlap
        // allMitmProperties, so the state is not clean. Without permission only mitmOnlyProperties
        // is checked, so the same status is clean.
        boolean roqueWifiWasResolved = Collections.disjoint(
                networkSecurityStatus.getAnomalousProperties(),
                permissionsChecker.isGrantedApplicableLocationPermissionForNetwork() ? allMitmProperties : mitmOnlyProperties);

        LOG.debug("New network state - name: {} | roqueWifiResolved: {}",
                logUtils.getSanitizedNetworkName(networkName),
                roqueWifiWasResolved);

        // Captured once, before any resolve or insert below, so the later checks compare against
        // the threat that was active when this status arrived.
        NetworkThreatData existingThreat = getActiveNetworkThreat(threatDataStoreFactory.getThreatDataStore());

        SafeWifiThreatInfo resolvedThreatInfo = null;

        boolean shouldUpdateConnected = false;
        boolean resolvedThreatWasAcknowledged = false;

        if (roqueWifiWasResolved) {
            // CLEAN STATE
            firstMitmStatus = null;
            // handleCleanEvent returns null on every path. The resolved-threat info sent to the
            // client is built further down from existingThreat.
            resolvedThreatInfo = handleCleanEvent(existingThreat, networkSecurityStatus);
            // Any earlier active threat, on any network, is reported as resolved.
            resolvedThreatWasAcknowledged = existingThreat != null;

        } else {
            // The first targeted-MitM status is held back while the device-config is refetched.
            // Because firstMitmStatus is then set, later non-clean statuses skip this block and
            // are handled normally. On a failed fetch, handling continues at once so the detection
            // is not dropped.
            if (networkSecurityStatus.isTargetedMitm() && firstMitmStatus == null) {
                LOG.warn("First targeted-Mitm detection. Fetching latest device-config");
                boolean isSuccessfulFetch = deviceConfigUpdater.fetchConfigFromServer();
                // On a successful fetch, keep this status and do not handle it now.
                if (isSuccessfulFetch) {
                    firstMitmStatus = networkSecurityStatus;
                    // Returning here sends no telemetry and no listener update for this status.
                    // This class only ever tests firstMitmStatus for null, and a clean status
                    // resets it.
                    return;
                } else {
                    LOG.warn("Device-config fetch failed. Will handle existing NetworkSecurityStatus.");
                }
            }
            // MITM STATE
            IThreatDataStore threatDataStore = threatDataStoreFactory.getThreatDataStore();
            // Same lookup as existingThreat, made again on a handle freshly taken from the
            // factory.
            NetworkThreatData activeNetworkThreat = getActiveNetworkThreat(threatDataStore);

            boolean threatAlreadyRecorded = false;
            if (activeNetworkThreat != null) {
                if (StringUtils.equals(networkName, activeNetworkThreat.getName())) {
                    // threat already recorded for this network; only report it again
                    this.metronPublisher.assembleAndSendToMetron(activeNetworkThreat.getThreatGuid(),
                            networkSecurityStatus,
                            true,
                            activeNetworkThreat.getAssessmentId(),
                            activeNetworkThreat.getClientResponse(),
                            activeNetworkThreat.getPolicyVersion());
                    threatAlreadyRecorded = true;
                } else {
                    // already had threat from another network so generate a RESOLVED event for first
                    // before making new MITM threat
                    threatDataStoreFactory.getThreatDataStore().resolveAllNetworkThreats();

                    // In this branch the status overlaps the MitM list. So, given the same
                    // permission answer as before, this flag comes out true.
                    boolean wifiRoqueWasResolved = !Collections.disjoint(
                            networkSecurityStatus.getAnomalousProperties(),
                            permissionsChecker.isGrantedApplicableLocationPermissionForNetwork() ? allMitmProperties : mitmOnlyProperties);

                    this.metronPublisher.assembleAndSendToMetron(activeNetworkThreat.getThreatGuid(),
                            networkSecurityStatus,
                            wifiRoqueWasResolved,
                            activeNetworkThreat.getAssessmentId(),
                            activeNetworkThreat.getClientResponse(),
                            activeNetworkThreat.getPolicyVersion());

                }
            }

            // A new threat is recorded when there was no active threat, or when the active one
            // belonged to another network.
            if (!threatAlreadyRecorded) {
                // register new MITM threat here
                String guid = UUID.randomUUID().toString();
                Iso8601Date iso8601Date = new Iso8601Date();
                logUtils.getSanitizedNetworkName(networkName);

                //Get Mitm Assessment details
                NetworkThreatAssessmentDetails details = this.assessmentProvider.getMitmAssessmentDetails();
                String proxyHost = networkSecurityStatus.getProxyAddress();
                String proxyProtocol = networkSecurityStatus.getProxyProtocol();
                Integer proxyPort = networkSecurityStatus.getProxyPort();
                List<String> dnsIpAddresses = networkSecurityStatus.getDnsIpAddresses();
                String vpnLocalAddress = networkSecurityStatus.getVpnLocalAddress();
                String APHostName = networkSecurityStatus.getAccessPointHostName();
                Boolean connected = networkSecurityStatus.isConnected();
                Boolean proxyConfigured = networkSecurityStatus.isProxyConfigured();
                Boolean vpnPresent = networkSecurityStatus.isVpnPresent();
                Long confd_assessmentId = NetworkThreat.DEFAULT_ASSESSMENT_ID;
                int networkId = networkSecurityStatus.getNetworkId();

                List<AnomalousProperties> anomalousProperties = networkSecurityStatus.getAnomalousProperties();
                List<Classification> classifications = new ArrayList<>();

                // Example: properties [WIFI_BSSID, HOST_CERTIFICATE] give [ROGUE_WIFI,
                // ACTIVE_MITM] with location permission and [ACTIVE_MITM] without it.
                if (permissionsChecker.isGrantedApplicableLocationPermissionForNetwork()) {
                    if(!Collections.disjoint(anomalousProperties, wifiIdentityProperties)) {
                        // is roque-wifi
                        classifications.add(Classification.ROGUE_WIFI);
                    }
                }

                // is active-mitm
                if(!Collections.disjoint(anomalousProperties, mitmOnlyProperties)) {
                    classifications.add(Classification.ACTIVE_MITM);
                }

                // threat to insert into the ThreatDataStore
                NetworkThreat data = new NetworkThreat(
                        guid,
                        networkType,
                        networkName,
                        networkId,
                        iso8601Date,
                        classifications,
                        details.getAssessmentId(),
                        details.getClientResponse().toString(),
                        details.getPolicyVersion(),
                        networkSecurityStatus.getNetworkType(),
                        vpnPresent,
                        connected,
                        proxyConfigured,
                        proxyHost,
                        proxyPort,
                        proxyProtocol,
                        dnsIpAddresses,
                        vpnLocalAddress,
                        APHostName,
                        networkSecurityStatus.getAnomalousProperties());

                // save it locally
                String networkUri = threatDataStore.addOrUpdateNetworkThreat(data);
                // An empty or null URI means the insert failed. Then nothing is sent to metron,
                // but the listener update below still runs.
                if (StringUtils.isEmpty(networkUri)) {
                    LOG.error("Unable to insert network threat");
                } else {
                    // The record is read back by URI before telemetry is sent, so metron only
                    // hears about threats the store can return.
                    if (threatDataStore.getThreatDataByUri(networkUri) == null) {
                        LOG.warn("ILesThreatData was null, but we just got a valid uri");
                    }
                    else {
                        // Same overlap test as above. Here the new GUID and the provider's
                        // assessment data are reported.
                        boolean wifiRoqueWasResolved = !Collections.disjoint(
                                networkSecurityStatus.getAnomalousProperties(),
                                permissionsChecker.isGrantedApplicableLocationPermissionForNetwork() ? allMitmProperties : mitmOnlyProperties);

                        // send to metron
                        this.metronPublisher.assembleAndSendToMetron(guid,
                                networkSecurityStatus,
                                wifiRoqueWasResolved,
                                Long.valueOf(details.getAssessmentId()),
                                details.getClientResponse(),
                                Long.valueOf(details.getPolicyVersion()));
                    }
                }
            }

            // The previous threat was on a different network, so it is reported to the client as
            // resolved, with connected set to true on its resolved entry.
            if (existingThreat != null && !StringUtils.equals(networkName, existingThreat.getName())) {
                resolvedThreatWasAcknowledged = true;
                shouldUpdateConnected = true;
            }
        }

        SafeWifiNetworkInfo currentNetworkInfo = buildSafeWifiNetworkInfo(networkName, networkSecurityStatus);

        // Read after this call's resolve and insert steps, so it reflects what was stored during
        // this call.
        ThreatData activeThreat = getActiveNetworkThreat(threatDataStoreFactory.getThreatDataStore());
        SafeWifiThreatInfo activeThreatInfo = activeThreat != null ? SafeWifiThreatInfo.builder()
                .setGuid(activeThreat.getThreatGuid())
                .setDetectionTimestamp(activeThreat.getDetectedAt().getTime())
                .setResolutionTimestamp(null)
                .setSafeWifiNetworkInfo(null)
                .build() : null;

        // In the clean branch shouldUpdateConnected stays false, so the resolved entry shows the
        // old network as not connected. In the MitM branch this block runs only when the old
        // threat was on another network.
        if (resolvedThreatWasAcknowledged && existingThreat != null) {
            SafeWifiNetworkInfo resolvedNetworkInfo = SafeWifiNetworkInfo.builder()
                    .setNetworkName(existingThreat.getName())
                    .setConnected(shouldUpdateConnected)
                    .build();
            resolvedThreatInfo = SafeWifiThreatInfo.builder()
                    .setGuid(existingThreat.getThreatGuid())
                    .setDetectionTimestamp(existingThreat.getDetectedAt().getTime())
                    .setResolutionTimestamp(System.currentTimeMillis())
                    .setSafeWifiNetworkInfo(resolvedNetworkInfo)
                    .build();
        }

        SafeWifiStatus safeWifiStatus = SafeWifiStatus.builder()
                .setSafeWifiNetworkInfo(currentNetworkInfo)
                .setActiveThreat(activeThreatInfo)
                .setResolvedThreat(resolvedThreatInfo)
                .build();
        // One listener call per handled status. A targeted-MitM status held back by the early
        // return never reaches this call.
        safeWifiListener.onNetworkProbeComplete(safeWifiStatus);
    }

    /**
     * Called when probing the network failed.
     */
    @Override
    public void onNetworkProbeFailed() {
        // Failures are forwarded with no change to the store and no telemetry.
        this.safeWifiListener.onNetworkProbeFailed();
    }

    // Returns the first active network threat, or null if there is none.
    private static NetworkThreatData getActiveNetworkThreat(IThreatDataStore threatDataStore) {
        List<?> activeNetworkThreats = threatDataStore.getActiveNetworkThreats();
        // Only the first active threat is used, and any others are ignored. Each element is cast
        // to NetworkThreatData, so the store's list must hold that type.
        return activeNetworkThreats.isEmpty() ? null : (NetworkThreatData) activeNetworkThreats.get(0);
    }

    private static NetworkThreat.NetworkType getNetworkType(NetworkSecurityStatus networkSecurityStatus) {
        return networkSecurityStatus.getAnomalousProperties().contains(AnomalousProperties.VPN_PRESENT) ? NetworkThreat.NetworkType.NETWORK_TYPE_VPN :
                (networkSecurityStatus.getNetworkId() == -1 ? NetworkThreat.NetworkType.NETWORK_TYPE_MOBILE :
                        NetworkThreat.NetworkType.NETWORK_TYPE_WIFI);
    }

    private static String getNetworkName(NetworkSecurityStatus networkSecurityStatus, NetworkContext networkContext) {
        return networkSecurityStatus.getAnomalousProperties().contains(AnomalousProperties.VPN_PRESENT) ? "VPN" :
                (networkContext != null ? networkContext.network_name : "Unknown");
    }

    /**
     * When an active threat exists, resolves all stored threats and sends that threat's GUID and
     * assessment data to metron. Otherwise it does nothing.
     */
    private SafeWifiThreatInfo handleCleanEvent(NetworkThreatData activeThreat, NetworkSecurityStatus networkSecurityStatus) {
        SafeWifiThreatInfo resolvedThreatInfo = null;
        if (activeThreat != null) {
            threatDataStoreFactory.getThreatDataStore().resolveAllNetworkThreats();

            // Callers reach this only when the status is disjoint from the MitM list. So, with the
            // same permission answer, this flag comes out false.
            boolean wifiRoqueWasResolved = !Collections.disjoint(
                    networkSecurityStatus.getAnomalousProperties(),
                    permissionsChecker.isGrantedApplicableLocationPermissionForNetwork() ? allMitmProperties : mitmOnlyProperties);

            // CLEAR any active-threat from this network.
            metronPublisher.assembleAndSendToMetron(activeThreat.getThreatGuid(), networkSecurityStatus, wifiRoqueWasResolved,
                    activeThreat.getAssessmentId(),
                    activeThreat.getClientResponse(),
                    activeThreat.getPolicyVersion());
        }
        return resolvedThreatInfo;
    }
}

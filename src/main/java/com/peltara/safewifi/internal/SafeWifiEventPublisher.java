/*
 * Turns network security core callbacks into SafeWifiStatus updates for registered listeners, and
 * keeps a stored threat record in step with what the core reports. onNewNetworkState opens a
 * threat when a status carries any of the ANOMALY_PROPERTIES. It clears that threat when a later
 * status carries none, and replaces it when an anomalous status names a different network.
 * onNetworkDisconnected clears a threat held for the network being left. Each open or clear is
 * saved to or removed from the SafeWifiThreatDatastore and reported through ThreatEventReporter as
 * ACTIVE or CLEARED, and both handlers return early when the device is not enrolled.
 */
package com.peltara.safewifi.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.Immutable;
import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.enrollment.EnrollmentDatastore;
import com.peltara.networksecurity.NetworkSecurityEventPublisher;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentDetails;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.safewifi.SafeWifiNetworkInfo;
import com.peltara.safewifi.SafeWifiStatus;
import com.peltara.safewifi.SafeWifiThreatInfo;
import com.peltara.safewifi.internal.SafeWifiListeners.ListenerFanout;
import com.peltara.safewifi.internal.SafeWifiThreatDatastore.ThreatRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * The SafeWifiEventPublisher is responsible for creating status updates to notify user when the Wi-Fi
 * that they are connected to has changed.  This class processes the status update from the network
 * security core and transforms it into an update for any listeners to receive {@link SafeWifiStatus}
 * objects at the right times.
 */
public final class SafeWifiEventPublisher implements NetworkSecurityEventPublisher {

    /**
     * Anomalies that count as a threat: a status whose anomalous properties share at least one
     * element with this list opens or keeps a threat. VPN_PRESENT is not in the list and only
     * changes the network name used for matching.
     */
    public static final List<AnomalousProperties> ANOMALY_PROPERTIES;
    static {
        ANOMALY_PROPERTIES = Immutable.newList(AnomalousProperties.HOST_CERTIFICATE,
                AnomalousProperties.LINK_PROFILE, AnomalousProperties.PROTOCOL_PARAMETERS);
    }

    /**
     * Threat store read through loadActiveThreat, written by save when a threat opens and emptied
     * by clear before each CLEARED report.
     */
    public final SafeWifiThreatDatastore datastore;
    public final ThreatEventReporter threatReporter;
    public final SafeWifiListeners callbackProvider;
    public final EnrollmentDatastore enrollmentDatastore;
    public final NetworkThreatAssessmentProvider assessmentProvider;
    public final SystemWrapper systemWrapper;
    public final Logger log = LoggerFactory.getLogger(SafeWifiEventPublisher.class);

    /**
     * Constructs a publisher.
     *
     * @param context - The context
     */
    public SafeWifiEventPublisher(Context context) {
        // Convenience constructor: creates a fresh datastore, reporter, listener registry and
        // assessment provider, and takes the enrollment datastore and system wrapper from the
        // shared Components registry.
        this(new SafeWifiThreatDatastore(context),
                new ThreatEventReporter(),
                new SafeWifiListeners(), Components.from(EnrollmentComponent.class)
                .enrollmentDatastore(),
                new NetworkThreatAssessmentProvider(),
                Components.from(AndroidCommonsComponent.class).systemWrapper());

    }

    /**
     * Constructs a publisher.
     *
     * @param datastore - The datastore to store threats in.
     * @param threatReporter - The component which is responsible for reporting threat events to the server.
     * @param callbackProvider - The callback provider which will be notified of events.
     * @param enrollmentDatastore - The enrollment datastore.
     * @param assessmentProvider - The assessment details provider.
     * @param systemWrapper - The system wrapper to access system classes.
     */
    public SafeWifiEventPublisher(SafeWifiThreatDatastore datastore,
                               ThreatEventReporter threatReporter,
                               SafeWifiListeners callbackProvider,
                               EnrollmentDatastore enrollmentDatastore,
                               NetworkThreatAssessmentProvider assessmentProvider,
                               SystemWrapper systemWrapper) {
        this.datastore = datastore;
        this.threatReporter = threatReporter;
        this.callbackProvider = callbackProvider;
        this.enrollmentDatastore = enrollmentDatastore;
        this.assessmentProvider = assessmentProvider;
        this.systemWrapper = systemWrapper;
    }

    /**
     * Builds the resolved threat info for the given threat record, resolved at the current time.
     *
     * @return the resolved threat info, or null if the given record is null.
     */
    public final SafeWifiThreatInfo buildThreatInfo(ThreatRecord threatRecord) {
        // Stays null for a null record, so callers can pass the result of loadActiveThreat
        // straight in.
        SafeWifiThreatInfo threatInfo = null;
        if (null != threatRecord) {
            // Every network field is copied from the record; fields of the saved NetworkContext
            // fall back to null, and connected falls back to false, when the context or its flag
            // is missing.
            SafeWifiNetworkInfo safeWifiNetworkInfo = SafeWifiNetworkInfo.builder()
                    .setNetworkName(threatRecord.networkName)
                    .setBssid((null == threatRecord.networkContext) ? null
                            : threatRecord.networkContext.wifi_bssid)
                    .setAnomalousProperties(threatRecord.anomalousProperties)
                    .setNetworkType(threatRecord.networkType)
                    .setConnected((null != threatRecord.networkContext
                            && null != threatRecord.networkContext.connected)
                            ? threatRecord.networkContext.connected : false)
                    .setProxyConfiguration((null == threatRecord.networkContext) ? null
                            : threatRecord.networkContext.proxy_config)
                    .setVpnConfiguration((null == threatRecord.networkContext) ? null
                            : threatRecord.networkContext.vpn_configuration)
                    .setDnsIpAddresses((null == threatRecord.networkContext) ? null
                            : threatRecord.networkContext.dns_ip_address)
                    .setAccessPointHostName((null == threatRecord.networkContext) ? null
                            : threatRecord.networkContext.access_point_hostname)
                    .setWifiSecurityType(threatRecord.wifiSecurityType)
                    .build();

            // The resolution time is taken at call time and is not stored, so two calls for the
            // same record give different timestamps.
            threatInfo = SafeWifiThreatInfo.builder()
                    .setGuid(threatRecord.guid)
                    .setDetectionTimestamp(threatRecord.detectionTimestamp)
                    .setResolutionTimestamp(systemWrapper.currentTimeMillis())
                    .setSafeWifiNetworkInfo(safeWifiNetworkInfo)
                    .build();
        }

        return threatInfo;
    }

    /**
     * Called when probing of a network starts.
     *
     * @param networkIdentity the identify of the network we are now probing.
     * @param probingTrigger the reason the network is being reprobed.
     */
    @Override
    public final void onProbingStarted(NetworkIdentity networkIdentity, ProbingTrigger probingTrigger) {
        // We have nothing we can really report here at the moment, so just need to log the new network info.
        log.debug("Started probing the currently connected Wi-Fi network");
    }

    /**
     * Called when the network state is disconnected.
     *
     * @param networkIdentity the network that was disconnected from.
     */
    @Override
    public final void onNetworkDisconnected(NetworkIdentity networkIdentity) {
        // Unenrolled devices get no datastore change, no report and no listener callback.
        if (!enrollmentDatastore.isEnrolled()) {
            log.warn("Network Security [safe-wifi] onNetworkDisconnected: ignored since SafeWifi is NOT initialized");
            return;
        }
        // networkIdentity is dereferenced here, so it must not be null.
        log.debug("Disconnected from the Wi-Fi network: {}", networkIdentity.getNetworkName());
        String previousNetworkName = networkIdentity.getNetworkName();
        boolean publishEvent = false;
        NetworkContext networkContext = null;
        NetworkType networkType = null;
        WifiSecurityType wifiSecurityType = null;
        List<AnomalousProperties> anomalousProperties = Collections.emptyList();
        // Only a threat stored under the name of the network being left is loaded; a threat
        // recorded under another name, such as "VPN" from onNewNetworkState, stays stored and
        // nothing is published.
        ThreatRecord activeThreat = loadActiveThreat(previousNetworkName);

        //If existing unresolved Threat
        if (null != activeThreat) {
            // No probe result exists after a disconnect, so a placeholder status is built for the
            // CLEARED report and for the fields shown to listeners. It has the NETWORK_CHANGED
            // trigger, empty anomaly lists and the DISCONNECTED_FROM_WIFI security type.
            NetworkSecurityStatus status =
                    new NetworkSecurityStatus(
                            ProbingTrigger.NETWORK_CHANGED,
                            Collections.emptyList(),
                            Collections.emptyList(),
                            null,
                            -1,
                            0,
                            false,
                            WifiSecurityType.DISCONNECTED_FROM_WIFI);
            // The store is cleared before reporting; the report uses the guid and assessment
            // fields already held in activeThreat, so it does not depend on the store.
            datastore.clear();
            threatReporter.reportThreat(enrollmentDatastore.getDeviceGuid(),
                    activeThreat.guid,
                    status,
                    MiTMThreatState.CLEARED,
                    activeThreat.assessmentId,
                    activeThreat.clientResponse,
                    activeThreat.policyVersion);
            // Context, type and security type come from the placeholder status, not the record, so
            // listeners see the disconnected state while the resolved threat still carries the
            // network details saved with it.
            networkContext = status.getNetworkContext();
            publishEvent = true;
            networkType = status.getNetworkType();
            wifiSecurityType = status.getWifiSecurityType();
        }

        // Set only when a matching threat was cleared; a disconnect with no threat tells listeners
        // nothing.
        if (publishEvent) {
            // We need to set connected states appropriately since we've now got a new Wi-Fi connection state
            SafeWifiNetworkInfo.Builder safeWifiNetworkInfoBuilder = SafeWifiNetworkInfo.builder()
                    .setNetworkName(previousNetworkName)
                    .setAnomalousProperties(anomalousProperties)
                    .setBssid((null == networkContext) ? null : networkContext.wifi_bssid)
                    .setNetworkType(networkType);
            SafeWifiNetworkInfo safeWifiNetworkInfo = safeWifiNetworkInfoBuilder
                    .setConnected((null != networkContext && null != networkContext.connected)
                            ? networkContext.connected : false)
                    .setProxyConfiguration((null == networkContext) ? null : networkContext.proxy_config)
                    .setVpnConfiguration((null == networkContext) ? null : networkContext.vpn_configuration)
                    .setDnsIpAddresses((null == networkContext) ? null : networkContext.dns_ip_address)
                    .setAccessPointHostName((null == networkContext) ? null
                            : networkContext.access_point_hostname)
                    .setWifiSecurityType(wifiSecurityType)
                    .build();
            SafeWifiStatus safeWifiStatus = SafeWifiStatus.builder()
                    .setSafeWifiNetworkInfo(safeWifiNetworkInfo)
                    .setActiveThreat(null) // We know at this point, that there is no longer an active threat
                    .setResolvedThreat(buildThreatInfo(activeThreat))
                    .build();
            // The listener list is read at publish time, so listeners added after construction are
            // included; the fanout is given a Handler on the main looper.
            ListenerFanout listenerFanout = new ListenerFanout(callbackProvider.getListeners(),
                                                               new Handler(Looper.getMainLooper()));

            // Notify all of our RemoteListeners if there are any that exist
            listenerFanout.onNetworkProbeComplete(safeWifiStatus);
        }
    }

    /**
     * Called when the network state is changed.
     *
     * @param status the new SSL status for the current network.
     */
    @Override
    public final void onNewNetworkState(NetworkSecurityStatus status) {
        // Same enrollment gate as onNetworkDisconnected.
        if (!enrollmentDatastore.isEnrolled()) {
            log.warn("Network Security [safe-wifi] onNewNetworkState: ignored since SafeWifi is NOT initialized");
            return;
        }
        NetworkContext networkContext = status.getNetworkContext();
        // The name falls back to "Unknown" without a context and becomes "VPN" when VPN_PRESENT is
        // flagged; threats are matched on this resulting name.
        String networkName = status.getNetworkContext() == null ? "Unknown" :
                status.getNetworkContext().network_name;
        if (status.getAnomalousProperties().contains(AnomalousProperties.VPN_PRESENT)) {
            networkName = "VPN";
        }
        String bssid = networkContext == null ? null : networkContext.wifi_bssid;
        List<AnomalousProperties> anomalousProperties = status.getAnomalousProperties();

        log.debug("New network state [{}] passed to Safe Wifi: {}", status, networkName);
        // Loaded with no name filter, so whatever threat is stored is compared against this
        // status.
        ThreatRecord existingThreat = loadActiveThreat();
        boolean publishResolvedStatus;
        // Cases: an anomalous status on the stored threat's network changes nothing in the store.
        // An anomalous status on another network, or with no stored threat, clears any old threat
        // and opens a new one. A clean status clears any stored threat and publishes it as
        // resolved.
        if (!Collections.disjoint(status.getAnomalousProperties(), ANOMALY_PROPERTIES)) {
            if (existingThreat == null ||
                    !StringUtils.equals(networkName, existingThreat.networkName)) {
                if (existingThreat != null) {
                    // The old threat is cleared and reported CLEARED with the new status before
                    // the new record is saved, so the ACTIVE report for the new guid always
                    // follows it.
                    datastore.clear();
                    threatReporter.reportThreat(enrollmentDatastore.getDeviceGuid(),
                            existingThreat.guid,
                            status,
                            MiTMThreatState.CLEARED,
                            existingThreat.assessmentId,
                            existingThreat.clientResponse,
                            existingThreat.policyVersion);
                }
                // Each new threat gets a random guid and the current MiTM assessment details; the
                // same values go into the saved record and the ACTIVE report, so a later CLEARED
                // report can reuse them.
                String guid = UUID.randomUUID().toString();
                NetworkThreatAssessmentDetails assessmentDetails = assessmentProvider.getMitmAssessmentDetails();
                ThreatRecord threatRecord = new ThreatRecord(networkName, guid,
                        assessmentDetails.getAssessmentId(),
                        assessmentDetails.getClientResponse(),
                        assessmentDetails.getPolicyVersion(),
                        systemWrapper.currentTimeMillis(),
                        status.getNetworkType(),
                        status.getNetworkContext(),
                        status.getAnomalousProperties(),
                        status.getWifiSecurityType());
                datastore.save(threatRecord);
                threatReporter.reportThreat(enrollmentDatastore.getDeviceGuid(), guid, status,
                        MiTMThreatState.ACTIVE, assessmentDetails.getAssessmentId(),
                        assessmentDetails.getClientResponse(),
                        assessmentDetails.getPolicyVersion());
            }
            // True only when an older threat on another network was replaced; for example, a
            // stored "CafeNet" threat followed by an anomalous "HotelNet" status yields true,
            // while a repeat anomaly on "CafeNet" yields false.
            publishResolvedStatus = existingThreat != null &&
                    !StringUtils.equals(networkName, existingThreat.networkName);
        } else {
            // No listed anomaly: any stored threat, from any network, is cleared and published as
            // resolved.
            if (existingThreat != null) {
                datastore.clear();
                threatReporter.reportThreat(enrollmentDatastore.getDeviceGuid(),
                        existingThreat.guid,
                        status,
                        MiTMThreatState.CLEARED,
                        existingThreat.assessmentId,
                        existingThreat.clientResponse,
                        existingThreat.policyVersion);
                publishResolvedStatus = true;
            } else {
                publishResolvedStatus = false;
            }
        }

        // Describes the current status rather than any threat record; a missing network type
        // becomes NETWORK_TYPE_UNKNOWN.
        SafeWifiNetworkInfo safeWifiNetworkInfo =
                SafeWifiNetworkInfo.builder()
                    .setNetworkName(networkName)
                    .setBssid(bssid)
                    .setAnomalousProperties(anomalousProperties)
                    .setNetworkType((status.getNetworkType() == null) ? NetworkType.NETWORK_TYPE_UNKNOWN
                            : status.getNetworkType())
                    .setConnected((null != networkContext && null != networkContext.connected)
                            ? networkContext.connected : false)
                    .setProxyConfiguration((null == networkContext) ? null : networkContext.proxy_config)
                    .setVpnConfiguration((null == networkContext) ? null : networkContext.vpn_configuration)
                    .setDnsIpAddresses((null == networkContext) ? null : networkContext.dns_ip_address)
                    .setAccessPointHostName((null == networkContext) ? null
                            : networkContext.access_point_hostname)
                    .setWifiSecurityType(status.getWifiSecurityType())
                    .build();
        // Reloaded after the saves and clears above, so it reflects the outcome: a newly opened
        // threat, the still-open one, or none after a clear.
        ThreatRecord activeThreat = loadActiveThreat();
        SafeWifiThreatInfo activeThreatInfo = null;
        if (activeThreat != null) {
            // Active threat info carries only the guid and detection time, with no resolution time
            // and no network info; the network details travel in safeWifiNetworkInfo instead.
            activeThreatInfo = SafeWifiThreatInfo.builder()
                    .setGuid(activeThreat.guid)
                    .setDetectionTimestamp(activeThreat.detectionTimestamp)
                    .setResolutionTimestamp(null)
                    .setSafeWifiNetworkInfo(null)
                    .build();
        }
        SafeWifiThreatInfo resolvedThreatInfo = null;
        if (publishResolvedStatus) {
            // existingThreat was read before the clear, so the resolved info keeps its guid,
            // detection time and saved network details, stamped with the current time.
            resolvedThreatInfo = buildThreatInfo(existingThreat);
        }
        SafeWifiStatus safeWifiStatus = SafeWifiStatus.builder()
                .setSafeWifiNetworkInfo(safeWifiNetworkInfo)
                .setActiveThreat(activeThreatInfo)
                .setResolvedThreat(resolvedThreatInfo)
                .build();
        ListenerFanout listenerFanout = new ListenerFanout(callbackProvider.getListeners(),
                new Handler(Looper.getMainLooper()));

        listenerFanout.onNetworkProbeComplete(safeWifiStatus);
    }

    /**
     * Called when the network probe operation cannot be completed.
     *
     */
    @Override
    public final void onNetworkProbeFailed() {
        // Unlike the two state handlers, this has no enrollment check, so listeners hear of a
        // failed probe in any state.
        ListenerFanout listenerFanout = new ListenerFanout(callbackProvider.getListeners(),
                new Handler(Looper.getMainLooper()));

        // Notify all of our RemoteListeners if there are any that exist
        listenerFanout.onNetworkProbeFailed();
    }

    /**
     * Returns whatever threat is stored, regardless of network.
     */
    ThreatRecord loadActiveThreat() {
        return loadActiveThreat(null);
    }

    // Returns the stored threat, restricted to the given network name when one is given.
    ThreatRecord loadActiveThreat(final String networkName) {

        // StringUtils.equals is null-safe, so a stored record with a null name never matches a
        // non-null filter.
        ThreatRecord threat = datastore.load();
        boolean valid = threat != null;
        if (valid && networkName != null) {
            valid = StringUtils.equals(networkName, threat.networkName);
        }
        return valid ? threat : null;
    }
}

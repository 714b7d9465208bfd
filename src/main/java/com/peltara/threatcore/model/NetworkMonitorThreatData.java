/*
 * Carries a network-monitor detection into the ThreatData model, always as a locally scoped,
 * not-ignored threat with a notify action and no severity. The network id is kept both as a field
 * and in the base extraData map.
 */
package com.peltara.threatcore.model;

import com.peltara.threatcore.L4eThreat;

import java.util.Date;
import java.util.List;

public class NetworkMonitorThreatData extends ThreatData {
    public final int networkId;
    public final List classifications;
    public final String networkName;
    public final String proxyAddress;
    public final String accessPointHostName;

    public NetworkMonitorThreatData(String id, String threatGuid, String proxyAddress,
                                    Date detectedAt, Date handledAt, int networkId, String networkName,
                                    String accessPointHostName, List classifications){
        super(id, detectedAt, false, handledAt, threatGuid, null,
                L4eThreat.ActionType.NOTIFY.getNumberVal(), DetectionScope.LOCAL.getValue(), null);

        this.networkId = networkId;
        this.classifications = classifications;
        this.networkName = networkName;
        this.proxyAddress = proxyAddress;
        this.accessPointHostName = accessPointHostName;

        // The key matches NetworkThreatData.EXTRA_INT_NETWORK_ID, so a lookup by that constant
        // finds the id here too.
        this.extraData.put("network_id", networkId);
    }


    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.NETWORK_MONITOR;
    }

    public List getClassifications() {
        return classifications;
    }
}

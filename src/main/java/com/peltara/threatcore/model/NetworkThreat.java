package com.peltara.threatcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.change.events.threat.Classification;
import com.peltara.threatcore.db.ThreatStateCodes;
import com.peltara.threatcore.util.NetworkTypeParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents Network Threat with network type, network name, network id,
 * detection time, type of threat and summary information
 */
public class NetworkThreat implements Parcelable{

    /**
     * Every instance returns this value from getType.
     */
    public static final String NETWORK_THREAT_TYPE = "network";

    /**
     * -1 marks a missing assessment id and policy version in the parcel, because writeLong cannot
     * carry null. The getters turn it back into null.
     */
    public static final Long DEFAULT_ASSESSMENT_ID = -1L;
    public static final Long DEFAULT_POLICY_VERSION = DEFAULT_ASSESSMENT_ID;
    /**
     * Marks a missing client response in the parcel. getClientResponse reports an empty string as
     * null.
     */
    public static final String DEFAULT_CLIENT_RESPONSE = "";
    /**
     * Marks a missing proxy port in the parcel. The parcel constructor and getProxyPort both turn
     * it back into null.
     */
    public static final Integer DEFAULT_PROXY_PORT = -1;
    /**
     * Written in place of a null subtype. Reading it back yields null without calling the parser.
     */
    public static final String DEFAULT_NETWORK_SUB_TYPE = "";
    public final Long assessmentId;
    public final Long policyVersion;
    public final String clientResponse;
    public final String threatGuid;
    public final String state;
    public final String networkType;
    public final String networkName;
    public final int networkId;
    public final Iso8601Date detectedAt;
    public final Iso8601Date closedAt;
    public final List<Classification> classification;
    public final com.peltara.bluffdale.enums.NetworkType networkSubType;
    public final Boolean vpnPresent;
    public final Boolean isConnected;
    public final Boolean isProxyConfigured;
    public final String proxyAddress;
    public final Integer proxyPort;
    public final String proxyProtocol;
    public final List<String> dnsIpAddresses;
    public final String vpnLocalAddress;
    public final String accessPointHostName;
    public final List<AnomalousProperties> anomalousProperties;

    public static final Parcelable.Creator<NetworkThreat> CREATOR = new Parcelable.Creator<NetworkThreat>() {
        public NetworkThreat createFromParcel(Parcel in) {
            return new NetworkThreat(in);
        }

        public NetworkThreat[] newArray(int size) {
            return new NetworkThreat[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later value. After a round trip, null Booleans become
     * false. Null address, protocol and host name strings become empty strings, and null lists
     * become empty. proxyPort and networkSubType come back null.
     */
    public NetworkThreat(Parcel in){
        this.threatGuid = in.readString();
        this.state = in.readString();
        this.networkName = in.readString();
        this.networkId = in.readInt();
        this.networkType = in.readString();
        this.detectedAt = in.readParcelable(Iso8601Date.class.getClassLoader());
        this.closedAt = in.readParcelable(Iso8601Date.class.getClassLoader());
        this.classification = in.readArrayList(Classification.class.getClassLoader());
        // A null assessment id or policy version was written as -1 and stays -1 in the field. Only
        // the getters map it to null.
        this.assessmentId = in.readLong();
        this.clientResponse = in.readString();
        this.policyVersion = in.readLong();
        String networkSubTypeString = in.readString();
        // The subtype was written with toString(), so the parser must accept that form.
        this.networkSubType = DEFAULT_NETWORK_SUB_TYPE.equals(networkSubTypeString) ? null :
                NetworkTypeParser.parseNetworkType(networkSubTypeString);
        // Null and false were both written as 0, so a null flag comes back as false.
        this.vpnPresent = in.readInt() == 1;
        this.isConnected = in.readInt() == 1;
        this.isProxyConfigured = in.readInt() == 1;
        this.proxyAddress = in.readString();
        int proxyPort = in.readInt();
        this.proxyPort = proxyPort == DEFAULT_PROXY_PORT ? null : Integer.valueOf(proxyPort);
        this.proxyProtocol = in.readString();
        // written with writeStringList, so read back as a string list
        List<String> parsedIps = in.createStringArrayList();
        // An empty list is substituted so the field is non-null after unparceling, although the
        // public constructors accept null.
        this.dnsIpAddresses = parsedIps == null ? new ArrayList<String>() : parsedIps;
        this.vpnLocalAddress = in.readString();
        this.accessPointHostName = in.readString();
        List<AnomalousProperties> anomProps = in.readArrayList(AnomalousProperties.class.getClassLoader());
        this.anomalousProperties = anomProps == null ? new ArrayList<AnomalousProperties>() : anomProps;
    }

    /**
     * Minimal form: every field from networkSubType on is null, and closedAt alone decides the
     * state.
     */
    public NetworkThreat(String threatGuid, NetworkType networkType, String networkName, int networkId,
                         Iso8601Date detectedAt, Iso8601Date closedAt, List<Classification> classification,
                         Long assessmentId, String clientResponse, Long policyVersion) {
        this(threatGuid, networkType, networkName, networkId, detectedAt, closedAt, classification,
                assessmentId, clientResponse, policyVersion, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * closedAt is passed as null, so the state is always code 1.
     */
    public NetworkThreat(String threatGuid, NetworkType networkType, String networkName, int networkId,
                         Iso8601Date detectedAt, List<Classification> classification,
                         Long assessmentId, String clientResponse, Long policyVersion,
                         com.peltara.bluffdale.enums.NetworkType networkSubType, Boolean vpnPresent, Boolean isConnected,
                         Boolean isProxyConfigured, String proxyAddress, Integer proxyPort, String proxyProtocol,
                         List<String> dnsIpAddresses, String vpnLocalAddress, String accessPointHostName,
                         List<AnomalousProperties> anomalousProperties) {
        this(threatGuid, networkType, networkName, networkId, detectedAt, null, classification,
                assessmentId, clientResponse, policyVersion, networkSubType, vpnPresent, isConnected,
                isProxyConfigured, proxyAddress, proxyPort, proxyProtocol, dnsIpAddresses, vpnLocalAddress,
                accessPointHostName, anomalousProperties);
    }

    /**
     * Initialize a NetworkThreat
     *
     * @param networkType type of network for this threat
     * @param networkName name of the network
     * @param networkId id of the network
     * @param detectedAt time when threat is detected
     * @param classification type of threat detected
     */
    public NetworkThreat(String threatGuid, NetworkType networkType, String networkName, int networkId,
                         Iso8601Date detectedAt, Iso8601Date closedAt,
                         List<Classification> classification, Long assessmentId,
                         String clientResponse, Long policyVersion, com.peltara.bluffdale.enums.NetworkType networkSubType,
                         Boolean vpnPresent, Boolean isConnected, Boolean isProxyConfigured,
                         String proxyAddress, Integer proxyPort, String proxyProtocol,
                         List<String> dnsIpAddresses, String vpnLocalAddress, String accessPointHostName,
                         List<AnomalousProperties> anomalousProperties) {

        this.threatGuid = threatGuid;
        // The state is derived, not passed in: code 1 when closedAt is null, code 3 otherwise.
        this.state = ThreatStateCodes.getStateName(closedAt == null ? 1 : 3);
        // networkType must not be null. Only its name string is kept, so fromName is needed to get
        // the enum back.
        this.networkType = networkType.getName();
        this.networkName = networkName;
        this.networkId = networkId;
        this.detectedAt = detectedAt;
        this.closedAt = closedAt;
        this.classification = classification;
        this.assessmentId = assessmentId;
        this.clientResponse = clientResponse;
        this.policyVersion = policyVersion;
        this.networkSubType = networkSubType;
        this.vpnPresent = vpnPresent;
        this.isConnected = isConnected;
        this.isProxyConfigured = isProxyConfigured;
        this.proxyAddress = proxyAddress;
        this.proxyPort = proxyPort;
        this.proxyProtocol = proxyProtocol;
        // Lists are stored by reference, so later changes by the caller show through.
        this.dnsIpAddresses = dnsIpAddresses;
        this.vpnLocalAddress = vpnLocalAddress;
        this.accessPointHostName = accessPointHostName;
        this.anomalousProperties = anomalousProperties;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the string type of the Threat
     *
     * @return type of threat
     */
    public String getType() {
        return NETWORK_THREAT_TYPE;
    }

    /**
     * Gets the network type
     *
     * @return network type
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Gets the time when threat is detected
     *
     * @return detected time
     */
    public Iso8601Date getDetectedAt() {
        return detectedAt;
    }

    /**
     * Gets the classification of this threat
     *
     * @return threat classification
     */
    public List<Classification> getClassification() {
        return this.classification;
    }

    /**
     * Gets the network name
     *
     * @return name of the network
     */
    public String getNetworkName() {
        return this.networkName;
    }

    /**
     * Gets the network id
     *
     * @return id of the network
     */
    public int getNetworkId() {
        return this.networkId;
    }

    /**
     * Gets the guid for the threat
     *
     * @return guid of the threat
     */
    public String getThreatGuid() {
        return threatGuid;
    }

    /**
     * Gets the state of the threat
     *
     * @return state of the threat
     */
    public String getState() {
        return state;
    }

    /**
     * Gets the time when this threat is closed
     *
     * @return closed time
     */
    public Iso8601Date getClosedAt() {
        return closedAt;
    }

    /**
     * Gets the optional assessment Id associated with this threat.
     *
     * @return the assessment id
     */
    public Long getAssessmentId() {
        // A -1 from the parcel or the caller is reported as null, so callers never see the marker.
        return assessmentId == null || DEFAULT_ASSESSMENT_ID.equals(assessmentId) ? null : this.assessmentId;
    }

    /**
     * Gets the optional client response
     *
     * @return the client response
     */
    public String getClientResponse() {
        // An empty string, the parcel marker, is reported as null.
        return clientResponse == null || "".equals(clientResponse) ? null : this.clientResponse;
    }

    /**
     * Gets the optional policy version associated with this threat.
     *
     * @return the policy version
     */
    public Long getPolicyVersion() {
        // A -1 marker is reported as null, as for the assessment id.
        return policyVersion == null || DEFAULT_POLICY_VERSION.equals(policyVersion) ? null : this.policyVersion;
    }

    /**
     * Gets the optional network sub type.
     *
     * @return the network subtype
     */
    public com.peltara.bluffdale.enums.NetworkType getNetworkSubType() {
        return networkSubType;
    }

    /**
     * Gets the optional vpn present flag.
     *
     * @return the vpn present flag
     */
    public Boolean getVpnPresent() {
        return vpnPresent;
    }

    /**
     * Gets the optional connection flag.
     *
     * @return the connection flag
     */
    public Boolean getIsConnected() {
        return isConnected;
    }

    /**
     * Gets the optional proxy service flag.
     *
     * @return the proxy enabled flag
     */
    public Boolean getIsProxyConfigured() {
        return isProxyConfigured;
    }

    /**
     * Gets the optional proxy address.
     *
     * @return the optional proxy address
     */
    public String getProxyAddress() {
        return proxyAddress;
    }

    /**
     * Gets the optional proxy port.
     *
     * @return the optional proxy port
     */
    public Integer getProxyPort() {
        // A stored -1, the parcel marker, is reported as no port.
        return (proxyPort == null || proxyPort == DEFAULT_PROXY_PORT) ? null : proxyPort;
    }

    /**
     * Gets the optional proxy protocol.
     *
     * @return the optional proxy protocol
     */
    public String getProxyProtocol() {
        return proxyProtocol;
    }

    /**
     * Gets the optional dns address.
     *
     * @return the optional dns address
     */
    public List<String> getDnsIpAddresses() {
        return dnsIpAddresses;
    }

    /**
     * Gets the optional vpn local address.
     *
     * @return the optional vpn local address
     */
    public String getVpnLocalAddress() {
        return vpnLocalAddress;
    }

    /**
     * Gets the optional access point host name.
     *
     * @return the optional access point host name
     */
    public String getAccessPointHostName() {
        return accessPointHostName;
    }

    /**
     * Gets the optional anomalous properties
     *
     * @return the anomalous properties
     */
    public List<AnomalousProperties> getAnomalousProperties() {
        return anomalousProperties;
    }

    /**
     * Must mirror the parcel constructor field for field. Nulls are replaced by markers because
     * the primitive writes cannot carry them: -1 for ids and port, empty strings for text, 0 for
     * flags, empty lists.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(threatGuid);
        out.writeString(state);
        out.writeString(networkName);
        out.writeInt(networkId);
        out.writeString(networkType);
        out.writeParcelable(detectedAt, flags);
        out.writeParcelable(closedAt, flags);
        out.writeList(classification);
        out.writeLong(assessmentId == null ? DEFAULT_ASSESSMENT_ID : assessmentId);
        out.writeString(clientResponse == null ? DEFAULT_CLIENT_RESPONSE : clientResponse);
        out.writeLong(policyVersion == null ? DEFAULT_POLICY_VERSION : policyVersion);
        out.writeString(networkSubType == null ? DEFAULT_NETWORK_SUB_TYPE : networkSubType.toString());
        // Only TRUE writes 1; null and FALSE both write 0.
        out.writeInt(vpnPresent != null && vpnPresent ? 1:0);
        out.writeInt(isConnected != null && isConnected ? 1:0);
        out.writeInt(isProxyConfigured != null && isProxyConfigured ? 1:0);
        out.writeString(proxyAddress == null ? "" : proxyAddress);
        out.writeInt(proxyPort == null ? DEFAULT_PROXY_PORT : proxyPort);
        out.writeString(proxyProtocol == null ? "" : proxyProtocol);
        out.writeStringList(dnsIpAddresses == null ? new ArrayList<String>() : dnsIpAddresses);
        out.writeString(vpnLocalAddress == null ? "" : vpnLocalAddress);
        out.writeString(accessPointHostName == null ? "" : accessPointHostName);
        out.writeList(anomalousProperties == null ? new ArrayList<AnomalousProperties>() : anomalousProperties);
    }

    /**
     * Constants are parcelled by ordinal, so inserting or reordering them changes the meaning of
     * values already written. getName and fromName use the name strings instead.
     */
    public enum NetworkType implements Parcelable {
        NETWORK_TYPE_WIFI("wifi"),
        NETWORK_TYPE_MOBILE("mobile"),
        NETWORK_TYPE_VPN("vpn");

        public final String name;

        NetworkType(String name) {
            this.name = name;
        }

        /**
         * The match is exact and case-sensitive. An unknown or null name throws
         * IllegalArgumentException.
         */
        public static NetworkType fromName(String name) {
            for (NetworkType networkType : NetworkType.values()) {
                if (networkType.getName().equals(name)) {
                    return networkType;
                }
            }
            throw new IllegalArgumentException("Invalid network type " + name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(ordinal());
        }

        public static final Creator<NetworkType> CREATOR = new Creator<NetworkType>() {
            @Override
            public NetworkType createFromParcel(Parcel parcel) {
                // An ordinal outside the constants throws ArrayIndexOutOfBoundsException.
                return NetworkType.values()[parcel.readInt()];
            }

            @Override
            public NetworkType[] newArray(int i) {
                return new NetworkType[i];
            }
        };
    }

}

package com.peltara.safewifi.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores data about threats found on the device.  Only stores data about one threat at a time.
 * In the event that multiple threats are found concurrently, store only the most recent one.
 */
public final class SafeWifiThreatDatastore {

    /**
     * Sentinel written for a missing Long. load() maps it back to null, so a real value of -1 also
     * reads back as null.
     */
    public static final Long UNSET_ASSESSMENT_ID = -1L;
    public static final Long UNSET_POLICY_VERSION = -1L;
    public static final Long UNSET_DETECTION_TIMESTAMP = -1L;

    public final SharedPreferences prefs;
    public final Gson gson;

    public SafeWifiThreatDatastore(Context context) {
        // All records share this one private preferences file. Both constructors end up in the
        // same store only if they use the same file.
        this(context.getSharedPreferences("safewifi-threats", Context.MODE_PRIVATE));
    }

    /**
     * Create a datastore backed by the given SharedPreferences.
     */
    public SafeWifiThreatDatastore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.gson = new Gson();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public synchronized void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * Writes every key in one editor and one apply(), so a reader sees either the whole new record
     * or the old one. Each save overwrites all keys, which is how only the latest threat is kept.
     * assessmentId, policyVersion, detectionTimestamp and wifiSecurityType must be non-null,
     * because they are unboxed or dereferenced here.
     */
    public synchronized void save(ThreatRecord threat) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("guid", threat.guid);
        editor.putString("network_name", threat.networkName);
        editor.putLong("assessment_id", threat.assessmentId);
        Response clientResponse = threat.clientResponse;
        // Enums are stored by constant name. Renaming a constant means older stored records no
        // longer match it. A null passed to putString removes the key.
        editor.putString("client_response", clientResponse != null ? clientResponse.name() : null);
        editor.putLong("policy_version", threat.policyVersion);
        editor.putLong("detection_timestamp", threat.detectionTimestamp);
        NetworkType networkType = threat.networkType;
        editor.putString("network_type", networkType != null ? networkType.name() : null);
        NetworkContext networkContext = threat.networkContext;
        editor.putString("network_context", networkContext != null ? gson.toJson(networkContext) : null);
        List<AnomalousProperties> anomalousPropertiesList = threat.anomalousProperties;
        editor.putString("anomalous_properties_list", anomalousPropertiesList != null ? gson.toJson(anomalousPropertiesList) : null);
        // Stored as the numeric value and turned back into the enum by fromInt in load().
        editor.putInt("wifi_security_type", threat.wifiSecurityType.getValue());
        editor.apply();
    }

    /**
     * Returns null when there is no record. A half-written record with no network name or no guid
     * is wiped first, so the next save starts from an empty file.
     */
    public synchronized ThreatRecord load() {
        String networkName = prefs.getString("network_name", null);
        String guid = prefs.getString("guid", null);
        // A threat record has at least two fields: The valid network name and guid.
        if (networkName == null || guid == null) {
            // Incomplete record; clear whatever is stored.
            clear();
            return null;
        }

        Long assessmentId = prefs.getLong("assessment_id", UNSET_ASSESSMENT_ID);
        Long policyVersion = prefs.getLong("policy_version", UNSET_POLICY_VERSION);
        String responseName = prefs.getString("client_response", null);
        Long detectionTimestamp = prefs.getLong("detection_timestamp", UNSET_DETECTION_TIMESTAMP);
        String networkTypeName = prefs.getString("network_type", null);
        String networkContextJson = prefs.getString("network_context", null);
        String anomalousPropertiesJson = prefs.getString("anomalous_properties_list", null);
        // A record written without this key loads as SECURITY_TYPE_UNKNOWN.
        int wifiSecurityTypeInt = prefs.getInt("wifi_security_type", WifiSecurityType.SECURITY_TYPE_UNKNOWN.getValue());

        Response clientResponse = null;
        if (responseName != null && !responseName.isEmpty()) {
            try {
                clientResponse = Response.valueOf(responseName);
            } catch (IllegalArgumentException e) {
                // clientResponse is already set to null so we can safely ignore this exception.
            }
        }

        // Normalize the unset placeholder values.
        assessmentId = UNSET_ASSESSMENT_ID.equals(assessmentId) ? null : assessmentId;
        policyVersion = UNSET_POLICY_VERSION.equals(policyVersion) ? null : policyVersion;
        detectionTimestamp = UNSET_DETECTION_TIMESTAMP.equals(detectionTimestamp)
                ? null : detectionTimestamp;

        // An unknown constant name, for example one from an older enum, leaves the type null
        // instead of failing the whole load.
        NetworkType type = null;
        if (networkTypeName != null && !networkTypeName.isEmpty()) {
            try {
                type = NetworkType.valueOf(networkTypeName);
            } catch (IllegalArgumentException e) {
                // type is already set to null so we can safely ignore this exception.
            }
        }
        NetworkContext networkContext = null;
        if (networkContextJson != null && !networkContextJson.isEmpty()) {
            try {
                // Malformed JSON yields a null context. The rest of the record still loads.
                networkContext = gson.fromJson(networkContextJson, NetworkContext.class);
            } catch (JsonSyntaxException e) {
                // networkContext is already set to null so we can safely ignore this exception.
            }
        }
        List<AnomalousProperties> anomalousPropertiesList = null;
        if (anomalousPropertiesJson != null && !anomalousPropertiesJson.isEmpty()) {
            try {
                // The anonymous TypeToken subclass keeps the List element type at runtime. With a
                // raw List, Gson would not produce AnomalousProperties values.
                Type listType = new TypeToken<List<AnomalousProperties>>(){}.getType();
                anomalousPropertiesList = gson.fromJson(anomalousPropertiesJson, listType);
            } catch (JsonSyntaxException e) {
                // anomalousPropertiesList is already set to null so we can safely ignore this exception.
            }
        }
        WifiSecurityType securityType = WifiSecurityType.Companion.fromInt(wifiSecurityTypeInt);
        return new ThreatRecord(
                networkName, guid, assessmentId, clientResponse, policyVersion, detectionTimestamp, type,
                networkContext, anomalousPropertiesList, securityType);
    }

    /**
     * An immutable threat record.
     */
    public static final class ThreatRecord {
        public final String networkName;
        public final String guid;
        public final Long assessmentId;
        public final Response clientResponse;
        public final Long policyVersion;
        public final Long detectionTimestamp;
        public final NetworkType networkType;
        public final NetworkContext networkContext;
        public final List<AnomalousProperties> anomalousProperties;
        public final WifiSecurityType wifiSecurityType;

        /**
         * Stores a record of a threat.
         * @param networkName Name of the network where the threat occurred
         * @param guid Identifier of the threat
         * @param assessmentId ID of the assessment
         * @param clientResponse The client's response to the threat
         */
        public ThreatRecord(
                String networkName,
                String guid,
                Long assessmentId,
                Response clientResponse,
                Long policyVersion,
                Long detectionTimestamp,
                NetworkType networkType,
                NetworkContext networkContext,
                List<AnomalousProperties> anomalousProperties,
                WifiSecurityType wifiSecurityType
        ) {
            this.networkName = networkName;
            this.guid = guid;
            this.assessmentId = assessmentId;
            this.clientResponse = clientResponse;
            this.policyVersion = policyVersion;
            this.detectionTimestamp = detectionTimestamp;
            this.networkType = networkType;
            this.networkContext = networkContext;
            this.anomalousProperties = anomalousProperties;
            this.wifiSecurityType = wifiSecurityType;
        }
    }
}

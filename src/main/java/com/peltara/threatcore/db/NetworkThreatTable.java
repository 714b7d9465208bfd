/*
 * Stores network threats in the SQLite table network_threats and reads them back. upgradeSchema
 * creates or migrates the table on a raw database handle, and the instance methods share one open
 * database and one Gson. saveThreat maps a NetworkThreat through toContentValues and either
 * updates the row with the same threat_guid or inserts a new one. It hands back a URI string made
 * from NETWORK_THREAT_URI plus the row _id. resolveThreat takes that URI back, parses the _id and
 * closes the row. queryThreats turns rows matching a caller-supplied SQL selection into
 * NetworkThreatData carrying the same URI form.
 */
package com.peltara.threatcore.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.Response;
import com.peltara.change.events.threat.Classification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.model.NetworkThreat;
import com.peltara.threatcore.model.NetworkThreatData;
import com.peltara.threatcore.util.NetworkTypeParser;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class NetworkThreatTable {

    public static final Logger logger = LoggerFactory.getLogger(NetworkThreatTable.class);

    /**
     * subtypeSelection and idSelection both start with this state filter, so they match only rows
     * in that state.
     */
    public static final String stateSelection = "state=" + ThreatStateCodes.getQuotedState(1);

    public static final String secondaryStateSelection;

    /**
     * toContentValues always writes subtype, and a null list becomes the JSON text "null". In
     * practice this therefore counts every row in the stateSelection state, which saveThreat uses
     * to refuse a second open insert.
     */
    public static final String subtypeSelection = stateSelection + " AND subtype IS NOT NULL";

    /**
     * The single placeholder is bound to the numeric row _id by resolveThreat.
     */
    public static final String idSelection = stateSelection + " AND _id=?";

    static {
        ThreatStateCodes.getQuotedState(2);
        secondaryStateSelection = "state=" + ThreatStateCodes.getQuotedState(3);
    }

    /**
     * Decodes and encodes the dns_ip_addresses and anomalous_properties lists; the subtype column
     * is handled with fresh Gson instances instead.
     */
    public final Gson gson = new Gson();

    /**
     * Supplied by the caller and never opened or closed in this class.
     */
    public final SQLiteDatabase database;

    public NetworkThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The version blocks are not exclusive, so a low oldVersion runs every later block too. For
     * example, oldVersion 2 backfills subtype and then adds the columns of the 8, 14 and 16 steps.
     * Versions 3 to 7 skip both the create and the backfill.
     */
    public static void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An equal or lower target version leaves the schema untouched.
        if (newVersion <= oldVersion) {
            // no need to perform upgrade
            return;
        }
        // The create already holds every current column, so the later hasColumn checks skip for
        // version 1.
        if (oldVersion == 1) {
            try {
                db.execSQL("CREATE TABLE network_threats (_id INTEGER PRIMARY KEY autoincrement, type TEXT NOT NULL, subtype TEXT NOT NULL, network_type TEXT NOT NULL, network_name TEXT NOT NULL, network_id INTEGER, detected_at TEXT NOT NULL, threat_guid TEXT NOT NULL, state TEXT, closed_at TEXT, action_type INTEGER DEFAULT 0, assessment_id INTEGER, client_response TEXT, policy_version INTEGER, network_sub_type TEXT, is_vpn_present INTEGER DEFAULT 0, is_connected INTEGER DEFAULT 0, is_proxy_configured INTEGER DEFAULT 0, proxy_address TEXT, proxy_port INTEGER, proxy_protocol TEXT, dns_ip_addresses TEXT, vpn_local_address TEXT, access_point_host_name TEXT, anomalous_properties TEXT)");
            } catch (SQLiteException e) {
                // The error is only logged, so the upgrade continues to the later blocks even if
                // the create failed.
                DbExceptionLogger.logDatabaseError("Failed to create table: ", e, logger);
            }
        }
        // The backfill overwrites subtype on every row with the same one-element JSON array,
        // whatever the row held before.
        if (oldVersion == 2) {
            // add subtype to existing records
            final List<Classification> activeMITM = new ArrayList<>();
            activeMITM.add(Classification.ACTIVE_MITM);
            Cursor cursor = db.query(
                    "network_threats",
                    new String[] {"_id"},
                    null, null, null, null, null);
            // One ContentValues is reused for all rows because the new subtype value is identical
            // for each.
            ContentValues contentValues = new ContentValues();
            contentValues.put("subtype", new Gson().toJson(activeMITM));
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                db.updateWithOnConflict("network_threats", contentValues,
                        "_id=?", new String[] {id},
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            cursor.close();
        }
        // Each ALTER here is guarded by hasColumn, so a column that already exists is skipped
        // rather than raising an error.
        if (oldVersion < 8) {
            // version 8 adds ActionType column to the threat table
            if (!ColumnChecker.hasColumn(db, "network_threats", "action_type")) {
                try {
                    db.execSQL("ALTER TABLE network_threats ADD action_type INTEGER DEFAULT 0");
                } catch (SQLiteException e) {
                    DbExceptionLogger.logDatabaseError("Failed to create table: ", e, logger);
                }
            }
        }
        if (oldVersion < 14) {
            if (!ColumnChecker.hasColumn(db, "network_threats", "assessment_id")) {
                try {
                    db.execSQL("ALTER TABLE network_threats ADD assessment_id INTEGER");
                } catch (SQLiteException e) {
                    DbExceptionLogger.logDatabaseError("Failed to create table: ", e, logger);
                }
            }
            if (!ColumnChecker.hasColumn(db, "network_threats", "client_response")) {
                try {
                    db.execSQL("ALTER TABLE network_threats ADD client_response TEXT");
                } catch (SQLiteException e) {
                    DbExceptionLogger.logDatabaseError("Failed to create table: ", e, logger);
                }
            }
            if (!ColumnChecker.hasColumn(db, "network_threats", "policy_version")) {
                try {
                    db.execSQL("ALTER TABLE network_threats ADD policy_version INTEGER");
                } catch (SQLiteException e) {
                    DbExceptionLogger.logDatabaseError("Failed to create table: ", e, logger);
                }
            }
        }
        // These ALTERs have no hasColumn guard and share one transaction. If any column already
        // exists, as after the version 1 create, the exception rolls back all eleven and is logged
        // but not rethrown. The columns the create made stay in place.
        if (oldVersion <= 16) {
            db.beginTransaction();
            try {
                db.execSQL("ALTER TABLE network_threats ADD network_sub_type TEXT");
                db.execSQL("ALTER TABLE network_threats ADD is_vpn_present INTEGER");
                db.execSQL("ALTER TABLE network_threats ADD is_connected INTEGER");
                db.execSQL("ALTER TABLE network_threats ADD is_proxy_configured INTEGER");
                db.execSQL("ALTER TABLE network_threats ADD proxy_address TEXT");
                db.execSQL("ALTER TABLE network_threats ADD proxy_port INTEGER");
                db.execSQL("ALTER TABLE network_threats ADD proxy_protocol TEXT");
                db.execSQL("ALTER TABLE network_threats ADD dns_ip_addresses TEXT");
                db.execSQL("ALTER TABLE network_threats ADD vpn_local_address TEXT");
                db.execSQL("ALTER TABLE network_threats ADD access_point_host_name TEXT");
                db.execSQL("ALTER TABLE network_threats ADD anomalous_properties TEXT");
                // This is reached only when all eleven statements succeed; endTransaction in the
                // finally block then commits, otherwise it rolls back.
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                logger.error("Failed to add columns: " + e);
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns the row URI, or null if nothing was stored. An existing guid is updated in place. A
     * new record is inserted only when the threat is closed or no row in the stateSelection state
     * exists. For example, while one open threat is stored, saving an open threat with a different
     * guid logs a warning and returns null.
     */
    public final String saveThreat(final NetworkThreat networkThreat) {

        // Save the threat
        String threatUri = null;

        if (networkThreat == null) {
            logger.error("attempted to persist null networkThreat data");
            return threatUri;
        }

        final String threatId = networkThreat.getThreatGuid();
        // Update the existing record.
        final String selection = "threat_guid=?";
        Cursor updateCursor = database.query("network_threats",
                new String[] {"threat_guid", "_id"},
                selection, new String[]{String.valueOf(threatId)}, null, null, null);

        // Only the first matching row supplies the URI. If several rows share the guid, the update
        // below changes them all, rows is then above 1, and the method goes on to the insert path.
        if (updateCursor.moveToFirst()) {
            final long id = updateCursor.getLong(updateCursor.getColumnIndex("_id"));
            threatUri = Uri.withAppendedPath(ThreatTypeDetector.NETWORK_THREAT_URI, String.valueOf(id)).toString();
        }
        updateCursor.close();

        if (threatUri != null) {
            // Existing id, we can update
            ContentValues values = toContentValues(networkThreat);
            // The values carry no threat_guid, so an update never changes the guid that located
            // the row.
            int rows = database.update("network_threats", values, selection,
                    new String[]{threatId});
            if (rows != 1) {
                threatUri = null;
            }

            // If the update worked, return it.
            if (threatUri != null)
                return threatUri;
        }

        // Create a new record
        final List<Classification> subtype = networkThreat.getClassification();
        // The serialized subtype is used only in the warning message below.
        final String subtypeStr = new Gson().toJson(subtype);
        final Iso8601Date closedAt = networkThreat.getClosedAt();

        // A closed threat is inserted regardless of existing rows. An open one is inserted only
        // when the count of rows in the stateSelection state is zero.
        if (closedAt != null || DatabaseUtils.queryNumEntries(database, "network_threats", subtypeSelection) == 0) {
            ContentValues values = toContentValues(networkThreat);
            // threat_guid is added only here, since toContentValues leaves it out for the update
            // path.
            values.put("threat_guid", networkThreat.getThreatGuid());
            final long id = database.insert("network_threats", null, values);
            // SQLiteDatabase.insert returns -1 when the row could not be written.
            if (id != -1L) {
                threatUri = Uri.withAppendedPath(ThreatTypeDetector.NETWORK_THREAT_URI, String.valueOf(id)).toString();
            } else {
                logger.warn("Failed to add threat to database");
            }
        } else {
            logger.warn("Active threat already exists for " + subtypeStr);
        }

        return threatUri;
    }

    /**
     * Accepts the URI string returned by saveThreat or queryThreats. For example, a network threat
     * URI ending in "/42" updates row 42. Because idSelection also filters on state, a row already
     * in another state is not matched and the method returns false. It returns true only when
     * exactly one row changed.
     */
    public final boolean resolveThreat(final String threatId) {
        // Parse the id as a long
        long id = -1L;
        if (!ThreatTypeDetector.isNetworkThreat(threatId)) {
            logger.warn("Not network threat uri " + threatId);
        } else {
            // A URI with no path segments gives null here, and Long.parseLong(null) throws
            // NumberFormatException, so that case is caught below as well.
            final String idString = Uri.parse(threatId).getLastPathSegment();
            try {
                id = Long.parseLong(idString);
            } catch (NumberFormatException nfe) {
                logger.warn("Invalid threat uri " + threatId);
            }
        }
        // Nothing to update without a valid id
        if (id == -1L) {
            return false;
        }

        final ContentValues cv = new ContentValues();
        // closed_at records the moment of resolution, in the same Iso8601Date text form that
        // queryThreats parses back.
        final Iso8601Date closedAt = new Iso8601Date(System.currentTimeMillis());
        cv.put("state", "resolved");
        cv.put("closed_at", closedAt.toString());
        final int rows = database.update("network_threats", cv, idSelection,
                new String[]{String.valueOf(id)});
        return rows == 1;
    }

    /**
     * Leaves out _id and threat_guid. Optional fields are written only when present, so on an
     * update a null optional field keeps the value already stored instead of clearing it.
     */
    public final ContentValues toContentValues(final NetworkThreat networkThreat) {
        ContentValues values = new ContentValues();

        values.put("type", networkThreat.getType());
        final List<Classification> subtype = networkThreat.getClassification();
        final String subtypeStr = new Gson().toJson(subtype);
        values.put("subtype", subtypeStr);
        // getDetectedAt is dereferenced without a check, so a threat must carry a detection date.
        values.put("detected_at", networkThreat.getDetectedAt().toString());
        values.put("network_name", networkThreat.getNetworkName());
        values.put("network_id", networkThreat.getNetworkId());
        values.put("network_type", networkThreat.getNetworkType());

        final Iso8601Date closedAt = networkThreat.getClosedAt();
        // The state follows closedAt alone: a non-null closedAt writes "resolved" along with
        // closed_at, and otherwise the state is "open".
        String state = "open";
        if (closedAt != null) {
            values.put("closed_at", closedAt.toString());
            state = "resolved";
        }
        values.put("state", state);

        // The action type is always stored as QUARANTINE
        values.put("action_type", L4eThreat.ActionType.QUARANTINE.getNumberVal());

        // The remaining fields are optional and only stored when present.
        if (networkThreat.getAssessmentId() != null) {
            values.put("assessment_id", networkThreat.getAssessmentId());
        }

        if (networkThreat.getClientResponse() != null) {
            values.put("client_response", networkThreat.getClientResponse());
        }

        if (networkThreat.getPolicyVersion() != null) {
            values.put("policy_version", networkThreat.getPolicyVersion());
        }

        if (networkThreat.getNetworkSubType() != null) {
            values.put("network_sub_type", networkThreat.getNetworkSubType().toString());
        }

        if (networkThreat.getVpnPresent() != null) {
            values.put("is_vpn_present", networkThreat.getVpnPresent());
        }

        if (networkThreat.getIsConnected() != null) {
            values.put("is_connected", networkThreat.getIsConnected());
        }

        if (networkThreat.getIsProxyConfigured() != null) {
            values.put("is_proxy_configured", networkThreat.getIsProxyConfigured());
        }

        if (networkThreat.getProxyAddress() != null) {
            values.put("proxy_address", networkThreat.getProxyAddress());
        }

        if (networkThreat.getProxyPort() != null) {
            values.put("proxy_port", networkThreat.getProxyPort());
        }

        if (networkThreat.getProxyProtocol() != null) {
            values.put("proxy_protocol", networkThreat.getProxyProtocol());
        }

        // Empty lists are skipped like null ones, and queryThreats reads both back as an empty
        // list.
        if (networkThreat.getDnsIpAddresses() != null && !networkThreat.getDnsIpAddresses().isEmpty()) {
            values.put("dns_ip_addresses", gson.toJson(networkThreat.getDnsIpAddresses()));
        }

        if (networkThreat.getVpnLocalAddress() != null) {
            values.put("vpn_local_address", networkThreat.getVpnLocalAddress());
        }

        if (networkThreat.getAccessPointHostName() != null) {
            values.put("access_point_host_name", networkThreat.getAccessPointHostName());
        }

        // As with the DNS list, only a non-empty list is stored as JSON.
        if (networkThreat.getAnomalousProperties() != null && !networkThreat.getAnomalousProperties().isEmpty()) {
            values.put("anomalous_properties", gson.toJson(networkThreat.getAnomalousProperties()));
        }

        return values;
    }

    /**
     * The selection is raw SQL with no bound arguments; null selects every row. A row whose
     * detected_at, or non-blank closed_at, fails to parse is logged and left out of the result.
     */
    public final ArrayList<NetworkThreatData> queryThreats(String selection) {
        ArrayList<NetworkThreatData> threats = new ArrayList<>();
        String[] projection = new String[]{
                "_id",
                "network_type",
                "network_name",
                "network_id",
                "detected_at",
                "closed_at",
                "threat_guid",
                "subtype",
                "action_type",
                "assessment_id",
                "client_response",
                "policy_version",
                "network_sub_type",
                "is_vpn_present",
                "is_connected",
                "is_proxy_configured",
                "proxy_address",
                "proxy_port",
                "proxy_protocol",
                "dns_ip_addresses",
                "vpn_local_address",
                "access_point_host_name",
                "anomalous_properties",
        };

        // selectionArgs is null, so any values must appear literally in the selection, as they do
        // in stateSelection and subtypeSelection.
        final Cursor cursor = database.query("network_threats", projection, selection,
                null, null, null, null);
        while (cursor.moveToNext()) {
            int actionType;
            Long assessmentId;
            String clientResponse;
            Long policyVersion;
            final long id = cursor.getLong(cursor.getColumnIndex("_id"));
            // The URI is built the same way as in saveThreat, so resolveThreat can take it
            // directly.
            final String threatUri = Uri.withAppendedPath(ThreatTypeDetector.NETWORK_THREAT_URI, String.valueOf(id)).toString();
            final String detectedAtStr = cursor.getString(cursor.getColumnIndex("detected_at"));
            final Iso8601Date detectedAt;
            try {
                detectedAt = new Iso8601Date(detectedAtStr);
            } catch (ParseException pe) {
                logger.error("Can not parse detection date " + detectedAtStr);
                // Skips only this row; the loop continues with the next one.
                continue;
            }
            final String closedAtStr = cursor.getString(cursor.getColumnIndex("closed_at"));
            final String networkName = cursor.getString(cursor.getColumnIndex("network_name"));
            final String networkType = cursor.getString(cursor.getColumnIndex("network_type"));
            // getInt returns 0 for a NULL network_id, since this column is read without an isNull
            // check.
            final int networkId = cursor.getInt(cursor.getColumnIndex("network_id"));
            final String threatId = cursor.getString(cursor.getColumnIndex("threat_guid"));
            final String subtypeStr = cursor.getString(cursor.getColumnIndex("subtype"));
            // action_type is read without an isNull check, so NULL comes back as 0.
            actionType = cursor.getInt(cursor.getColumnIndex("action_type"));
            assessmentId = cursor.isNull(cursor.getColumnIndex("assessment_id")) ? null :
                    cursor.getLong(cursor.getColumnIndex("assessment_id"));
            clientResponse = cursor.isNull(cursor.getColumnIndex("client_response")) ? null :
                    cursor.getString(cursor.getColumnIndex("client_response"));
            policyVersion = cursor.isNull(cursor.getColumnIndex("policy_version")) ? null :
                    cursor.getLong(cursor.getColumnIndex("policy_version"));
            Response response = null;
            // An empty stored string is treated like NULL and leaves the response null.
            if (clientResponse != null && !clientResponse.isEmpty()) {
                // A stored name that is not a constant leaves the response null instead of ending the
                // whole query.
                try {
                    response = Response.valueOf(clientResponse);
                } catch (IllegalArgumentException e) {
                    // response is already set to null so we can safely ignore this exception.
                }
            }
            final String networkSubType = cursor.isNull(cursor.getColumnIndex("network_sub_type")) ? null :
                    cursor.getString(cursor.getColumnIndex("network_sub_type"));

            // A stored 1 becomes true, any other non-null number becomes false, and NULL stays
            // null; the same rule holds for the next two flags.
            final Boolean isVpnPresent = cursor.isNull(cursor.getColumnIndex("is_vpn_present")) ? null
                    : cursor.getInt(cursor.getColumnIndex("is_vpn_present")) == 1;

            final Boolean isConnected = cursor.isNull(cursor.getColumnIndex("is_connected")) ? null
                    : cursor.getInt(cursor.getColumnIndex("is_connected")) == 1;

            final Boolean isProxyConfigured = cursor.isNull(cursor.getColumnIndex("is_proxy_configured")) ? null
                    : cursor.getInt(cursor.getColumnIndex("is_proxy_configured")) == 1;

            final String proxyAddress = cursor.isNull(cursor.getColumnIndex("proxy_address")) ? null :
                    cursor.getString(cursor.getColumnIndex("proxy_address"));

            final Integer proxyPort = cursor.isNull(cursor.getColumnIndex("proxy_port")) ? null
                    : cursor.getInt(cursor.getColumnIndex("proxy_port"));

            final String proxyProtocol = cursor.isNull(cursor.getColumnIndex("proxy_protocol")) ? null
                    : cursor.getString(cursor.getColumnIndex("proxy_protocol"));

            final String dnsIpAddressesStr = cursor.isNull(cursor.getColumnIndex("dns_ip_addresses")) ? null
                    : cursor.getString(cursor.getColumnIndex("dns_ip_addresses"));

            // Starts as an empty list, so a missing column or a JSON parse failure both yield an
            // empty list rather than null.
            List<String> dnsIpAddresses = new ArrayList<>();
            if (dnsIpAddressesStr != null && !dnsIpAddressesStr.isEmpty()) {
                try {
                    TypeToken<List<String>> typeDnsList = new TypeToken<List<String>>() {
                    };
                    dnsIpAddresses = gson.fromJson(dnsIpAddressesStr, typeDnsList.getType());
                } catch (JsonParseException ignored) {
                }
            }

            final String vpnLocalAddress = cursor.isNull(cursor.getColumnIndex("vpn_local_address")) ? null :
                    cursor.getString(cursor.getColumnIndex("vpn_local_address"));

            final String accessPointHostName = cursor.isNull(cursor.getColumnIndex("access_point_host_name")) ? null :
                    cursor.getString(cursor.getColumnIndex("access_point_host_name"));

            final String anomalousPropertiesStr = cursor.isNull(cursor.getColumnIndex("anomalous_properties")) ? null
                    : cursor.getString(cursor.getColumnIndex("anomalous_properties"));

            List<AnomalousProperties> anomalousProperties = new ArrayList<>();
            // Same handling as the DNS list: absent or unparseable JSON leaves an empty list.
            if (anomalousPropertiesStr != null && !anomalousPropertiesStr.isEmpty()) {
                try {
                    TypeToken<List<AnomalousProperties>> typeAnomalousList = new TypeToken<List<AnomalousProperties>>() {
                    };
                    anomalousProperties = gson.fromJson(anomalousPropertiesStr, typeAnomalousList.getType());
                } catch (JsonParseException ignored) {
                }
            }

            final Iso8601Date closedAt;
            // A NULL or blank closed_at means the threat is still open and gives a null closedAt.
            if (!StringUtils.isBlank(closedAtStr)) {
                try {
                    closedAt = new Iso8601Date(closedAtStr);
                } catch (ParseException pe) {
                    logger.error("Can not parse closed date " + closedAtStr);
                    continue;
                }
            } else {
                closedAt = null;
            }
            final NetworkThreat.NetworkType type = NetworkThreat.NetworkType.fromName(networkType);
            final Type listType = new TypeToken<List<Classification>>() {
            }.getType();
            // Stored "null" text decodes to a null list. Unlike the two lists above, this parse is
            // not wrapped in a try, so malformed JSON throws out of the method.
            final List<Classification> subtype = new Gson().fromJson(subtypeStr, listType);

            // Both dates are passed as plain dates, with null for an open threat, and the network
            // sub-type text is passed through NetworkTypeParser.
            final NetworkThreatData data = new NetworkThreatData(threatUri, type,
                    networkName, networkId, detectedAt.getDate(), closedAt == null ? null : closedAt.getDate(), threatId,
                    subtype, actionType, assessmentId, response, policyVersion,
                    NetworkTypeParser.parseNetworkType(networkSubType), isVpnPresent, isConnected,
                    isProxyConfigured, proxyAddress, proxyPort, proxyProtocol, dnsIpAddresses,
                    vpnLocalAddress, accessPointHostName, anomalousProperties);

            threats.add(data);
        }
        // The cursor is closed after the loop. The returned list is empty when no row matched or
        // every row was skipped.
        cursor.close();
        return threats;
    }
}

package com.peltara.threatcore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.model.ConfigThreatData;
import com.peltara.threatcore.model.NetworkThreat;
import com.peltara.threatcore.model.NetworkThreatData;
import com.peltara.threatcore.model.OsThreatData;
import com.peltara.threatcore.model.ThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The SQLite threat store: one table per threat kind, each read and written by its table class
 * (OsThreatStore, ConfigThreatTable, NetworkThreatTable, BlacklistedThreatTable,
 * SideloadedAppThreatStore), and synced_threats for the threats already synced to the cloud.
 */
public final class ThreatDatabase extends SQLiteOpenHelper implements IThreatDataStore {
    /** Above the last version NetworkThreatTable.upgradeSchema knows. */
    private static final int VERSION = 17;
    private static final String NAME = "threats.db";
    private static final String ACTIVE = "state=" + ThreatStateCodes.getQuotedState(ThreatStateCodes.STATE_OPEN);
    private static final String RESOLVED = "state=" + ThreatStateCodes.getQuotedState(ThreatStateCodes.STATE_RESOLVED)
            + " OR state=" + ThreatStateCodes.getQuotedState(ThreatStateCodes.STATE_IGNORED);
    private static final String THREAT_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, threat_id INTEGER, "
            + "guid TEXT, local_guid TEXT, state TEXT, detected_at TEXT, closed_at TEXT, user_ignored INTEGER DEFAULT 0, "
            + "action_type INTEGER DEFAULT 0, detection_scope INTEGER DEFAULT 0, severity TEXT, details TEXT";
    private static final String APP_COLUMNS = ", app_name TEXT, package_name TEXT, package_path TEXT, app_version TEXT, app_signer TEXT";

    public ThreatDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    /** Closes the store and deletes its file; the next open creates the tables again. */
    public synchronized void resetDatabase(Context context) {
        close();
        context.deleteDatabase(NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE os_threats (" + THREAT_COLUMNS + ", subtype TEXT)");
        db.execSQL("CREATE TABLE config_threats (" + THREAT_COLUMNS + ", subtype TEXT)");
        db.execSQL("CREATE TABLE blacklisted_threats (" + THREAT_COLUMNS + APP_COLUMNS + ", description TEXT, response TEXT)");
        db.execSQL("CREATE TABLE sideloaded_app_threats (" + THREAT_COLUMNS + APP_COLUMNS + ")");
        db.execSQL("CREATE TABLE synced_threats (_id INTEGER PRIMARY KEY AUTOINCREMENT, guid TEXT, sync_type TEXT)");
        // The network table as upgradeSchema's first step creates it, which already holds every
        // column of the current version; its later steps would add those columns again, fail, and
        // roll the whole creation back.
        db.execSQL("CREATE TABLE network_threats (_id INTEGER PRIMARY KEY autoincrement, type TEXT NOT NULL, subtype TEXT NOT NULL, network_type TEXT NOT NULL, network_name TEXT NOT NULL, network_id INTEGER, detected_at TEXT NOT NULL, threat_guid TEXT NOT NULL, state TEXT, closed_at TEXT, action_type INTEGER DEFAULT 0, assessment_id INTEGER, client_response TEXT, policy_version INTEGER, network_sub_type TEXT, is_vpn_present INTEGER DEFAULT 0, is_connected INTEGER DEFAULT 0, is_proxy_configured INTEGER DEFAULT 0, proxy_address TEXT, proxy_port INTEGER, proxy_protocol TEXT, dns_ip_addresses TEXT, vpn_local_address TEXT, access_point_host_name TEXT, anomalous_properties TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        NetworkThreatTable.upgradeSchema(db, oldVersion, newVersion);
    }

    @Override
    public synchronized IThreatData getThreatDataByUri(String uri) {
        List<IThreatData> matches = threatsWithUri(uri);
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** The notification source does not narrow the lookup: the URI already names the threat's kind. */
    @Override
    public synchronized IThreatData getThreatDataByUriTypeAndGuid(String uri, String notificationSource, String guid) {
        for (IThreatData threat : threatsWithUri(uri)) {
            if (guid != null && guid.equals(threat.getThreatGuid())) {
                return threat;
            }
        }
        return null;
    }

    @Override
    public synchronized String addConfigThreat(ConfigThreatData configThreat) {
        ContentValues values = localThreatValues(configThreat, "configuration", configThreat.lesClassification);
        values.put("details", configThreat.getThreatDetailsJson());
        long id = getWritableDatabase().insert("config_threats", null, values);
        return id == -1 ? null : ConfigThreatTable.buildThreatUri(configThreat.lesClassification, id);
    }

    @Override
    public synchronized String addOsThreat(OsThreatData osThreat) {
        ContentValues values = localThreatValues(osThreat, "os", osThreat.lesClassification);
        long id = getWritableDatabase().insert("os_threats", null, values);
        return id == -1 ? null : OsThreatStore.buildThreatUri(osThreat.lesClassification, id);
    }

    @Override
    public synchronized String addOrUpdateConfigThreat(L4eThreat configThreat) {
        return new ConfigThreatTable(getWritableDatabase()).persistThreat(configThreat);
    }

    @Override
    public synchronized String addOrUpdateOsThreat(L4eThreat osThreat) {
        return new OsThreatStore(getWritableDatabase()).persistThreat(osThreat);
    }

    @Override
    public synchronized String addOrUpdateBlacklistedAppThreat(L4eThreat threat) {
        BlacklistedThreatTable table = new BlacklistedThreatTable(getWritableDatabase());
        upsertByThreatId("blacklisted_threats", BlacklistedThreatTable.toContentValues(threat), threat.getThreatId());
        return table.getAppUriForThreatId(threat.getThreatId());
    }

    @Override
    public synchronized String addOrUpdateSideloadedAppThreat(L4eThreat threat) {
        SideloadedAppThreatStore store = new SideloadedAppThreatStore(getWritableDatabase());
        upsertByThreatId("sideloaded_app_threats", SideloadedAppThreatStore.toContentValues(threat), threat.getThreatId());
        return store.findUriByThreatId(threat.getThreatId());
    }

    @Override
    public synchronized boolean resolveConfigThreat(String threatGuid) {
        ContentValues values = new ContentValues();
        values.put("state", ThreatStateCodes.getStateName(ThreatStateCodes.STATE_RESOLVED));
        values.put("closed_at", new Iso8601Date(System.currentTimeMillis()).toString());
        return getWritableDatabase().update("config_threats", values, ACTIVE + " AND guid=?", new String[]{threatGuid}) > 0;
    }

    @Override
    public synchronized List getActiveThreats() {
        return threats(ACTIVE, null);
    }

    @Override
    public synchronized List getActiveThreatsOfType(IThreatData.DBThreatCategory type) {
        return threats(ACTIVE, type);
    }

    @Override
    public synchronized List getResolvedThreats() {
        return threats(RESOLVED, null);
    }

    @Override
    public synchronized String addOrUpdateNetworkThreat(NetworkThreat networkThreat) {
        return new NetworkThreatTable(getWritableDatabase()).saveThreat(networkThreat);
    }

    @Override
    public synchronized List getActiveNetworkThreats() {
        return new NetworkThreatTable(getReadableDatabase()).queryThreats(ACTIVE);
    }

    @Override
    public synchronized void resolveAllNetworkThreats() {
        NetworkThreatTable table = new NetworkThreatTable(getWritableDatabase());
        for (NetworkThreatData threat : table.queryThreats(ACTIVE)) {
            table.resolveThreat(threat.getUri());
        }
    }

    @Override
    public synchronized void addSyncedThreat(String checksum, SyncType type) {
        ContentValues values = new ContentValues();
        values.put("guid", checksum);
        values.put("sync_type", type.name());
        getWritableDatabase().insert("synced_threats", null, values);
    }

    @Override
    public synchronized boolean isSynced(String checksum, SyncType type) {
        return new SyncedThreatDao(getReadableDatabase()).isThreatSynced(checksum, type);
    }

    /** The threats of one kind (or of all kinds, for a null category) that match the selection. */
    private List<IThreatData> threats(String selection, IThreatData.DBThreatCategory category) {
        SQLiteDatabase db = getReadableDatabase();
        List<IThreatData> threats = new ArrayList<>();
        if (category == null || category == IThreatData.DBThreatCategory.OS) {
            threats.addAll(new OsThreatStore(db).queryThreats(selection));
        }
        if (category == null || category == IThreatData.DBThreatCategory.CONFIG) {
            threats.addAll(new ConfigThreatTable(db).queryThreats(selection));
        }
        if (category == null || category == IThreatData.DBThreatCategory.NETWORK) {
            threats.addAll(new NetworkThreatTable(db).queryThreats(selection));
        }
        if (category == null || category == IThreatData.DBThreatCategory.BLACKLISTED_APP) {
            threats.addAll(new BlacklistedThreatTable(db).getBlacklistedThreats(selection));
        }
        if (category == null || category == IThreatData.DBThreatCategory.SIDELOADED_APP) {
            threats.addAll(new SideloadedAppThreatStore(db).queryThreats(selection));
        }
        return threats;
    }

    /** The stored threats with this URI, the active ones first. */
    private List<IThreatData> threatsWithUri(String uri) {
        IThreatData.DBThreatCategory category = null;
        if (ThreatTypeDetector.isOsThreat(uri)) {
            category = IThreatData.DBThreatCategory.OS;
        } else if (ThreatTypeDetector.isConfigThreat(uri)) {
            category = IThreatData.DBThreatCategory.CONFIG;
        } else if (ThreatTypeDetector.isNetworkThreat(uri)) {
            category = IThreatData.DBThreatCategory.NETWORK;
        } else if (!ThreatTypeDetector.isAppThreat(uri)) {
            return new ArrayList<>();
        }
        List<IThreatData> matches = new ArrayList<>();
        for (String selection : new String[]{ACTIVE, RESOLVED}) {
            for (IThreatData threat : threats(selection, category)) {
                if (uri.equals(threat.getUri())) {
                    matches.add(threat);
                }
            }
        }
        return matches;
    }

    private void upsertByThreatId(String table, ContentValues values, Long threatId) {
        SQLiteDatabase db = getWritableDatabase();
        int rows = db.update(table, values, "threat_id=?", new String[]{String.valueOf(threatId)});
        if (rows == 0) {
            db.insert(table, null, values);
        }
    }

    private static ContentValues localThreatValues(ThreatData threat, String type, String subtype) {
        ContentValues values = new ContentValues();
        Date closedAt = threat.getClosedAt();
        values.put("type", type);
        values.put("subtype", subtype);
        values.put("guid", threat.getThreatGuid());
        values.put("local_guid", threat.getLocalThreatGuid());
        values.put("state", ThreatStateCodes.getStateName(closedAt == null ? ThreatStateCodes.STATE_OPEN : ThreatStateCodes.STATE_RESOLVED));
        values.put("detected_at", new Iso8601Date(threat.getDetectedAt().getTime()).toString());
        values.put("closed_at", closedAt == null ? null : new Iso8601Date(closedAt.getTime()).toString());
        values.put("user_ignored", threat.isUserIgnored() ? 1 : 0);
        values.put("action_type", threat.getActionType());
        values.put("detection_scope", threat.detectionScope);
        values.put("severity", threat.getSeverity());
        return values;
    }
}

package com.peltara.appssecurity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;

import java.util.List;

/**
 * The apps security database: the scanned resources (scannable_resource), the open threats among
 * them (active_threats), the resolved ones (resolved_threats) and the assessments the policy gave
 * (assessment). The table classes of this package read and write the rows; this holds the
 * database and hands their work out under the names its callers use.
 */
public final class SecurityDB extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "security.db";
    public static final int DATABASE_VERSION = 1;

    /** The columns ResourceDataCursor writes for a resource, shared by the resource and threat tables. */
    private static final String RESOURCE_COLUMNS = "uri TEXT, hash TEXT, ota_version INTEGER, data TEXT, "
            + "created_at TEXT, display_name TEXT, assessment_type INTEGER, severity INTEGER, guid TEXT, "
            + "install_intent_observed_timestamp TEXT";

    private static volatile SecurityDB instance;

    public SecurityDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static SecurityDB getInstance() {
        if (instance == null) {
            synchronized (SecurityDB.class) {
                if (instance == null) {
                    instance = new SecurityDB(Components.from(AndroidComponent.class).context());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE scannable_resource (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RESOURCE_COLUMNS + ", ignored INTEGER)");
        db.execSQL("CREATE TABLE active_threats (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RESOURCE_COLUMNS + ", ignored INTEGER)");
        db.execSQL("CREATE TABLE resolved_threats (incident_id INTEGER, " + RESOURCE_COLUMNS
                + ", resolved_at TEXT)");
        db.execSQL("CREATE TABLE assessment (assessment_id INTEGER PRIMARY KEY, type TEXT, severity INTEGER, "
                + "response_name TEXT, response_id INTEGER, classification_id INTEGER, classification_name TEXT, "
                + "policy_version INTEGER, name TEXT, platform TEXT, tag TEXT, variant TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDB() {
        return getWritableDatabase();
    }

    public ResourceData getResourceDataByURI(String uri) {
        return ResourceDataTable.findByUri(uri);
    }

    public List<ResourceData> getAllResourceDatas() {
        return ResourceDataTable.getAllResources(getDB());
    }

    public List<ResourceData> getAllResourceDatasWithHash(String hash) {
        return ResourceDataTable.findByHash(hash);
    }

    public boolean replaceResourceData(ResourceData resourceData) {
        return ResourceDataTable.saveResource(getDB(), resourceData);
    }

    public boolean updateActiveThreatData(ResourceData resourceData) {
        return ActiveThreatsTable.saveResourceData(getDB(), resourceData);
    }

    public List<ResourceData> getAllActiveThreats() {
        return ActiveThreatsTable.getActiveThreats(null, null, null);
    }

    /**
     * The active threats of the type at the severity or above, ignored ones included.
     */
    public List<ResourceData> getAllOpenThreats(AssessmentType type, Assessment.Severity severity) {
        return ActiveThreatsTable.getActiveThreats(type, severity, null);
    }

    public List<ResolvedThreat> getResolvedThreats(AssessmentType type, Assessment.Severity severity) {
        return ResolvedThreatsTable.findResolvedThreats(type, severity);
    }

    public boolean hasThreatBeenResolved(ResourceData resourceData) {
        return ResolvedThreatsTable.isResourceStored(getDB(), resourceData);
    }

    public boolean hasActiveThreatWithGuid(String guid) {
        return ActiveThreatsTable.hasActiveThreatWithGuid(getDB(), guid);
    }

    /** The stored records of a deleted file, or of everything below a deleted directory, go. */
    public void onFileDelete(String path) {
        getDB().delete("scannable_resource", ResourceDataCursor.FIELD_URI + "=? OR "
                + ResourceDataCursor.FIELD_URI + " LIKE ? ESCAPE '\\'", new String[]{path, below(path)});
    }

    /** The stored records of a moved file, or of everything below a moved directory, follow it. */
    public void onFileMove(String fromPath, String toPath) {
        getDB().execSQL("UPDATE scannable_resource SET " + ResourceDataCursor.FIELD_URI + " = ? || substr("
                + ResourceDataCursor.FIELD_URI + ", ?) WHERE " + ResourceDataCursor.FIELD_URI + " = ? OR "
                + ResourceDataCursor.FIELD_URI + " LIKE ? ESCAPE '\\'",
                new Object[]{toPath, fromPath.length() + 1, fromPath, below(fromPath)});
    }

    /** The LIKE pattern of the uris below path, with LIKE's wildcards in path escaped. */
    static String below(String path) {
        return path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%";
    }
}

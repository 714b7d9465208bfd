package com.peltara.appssecurity.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Table for the resolved threats storage.
 */
public final class ResolvedThreatsTable {

    public static final Logger logger = LoggerFactory.getLogger(ResolvedThreatsTable.class);

    /**
     * Returns all the Threats stored in local DB. Optionally filters by assessment
     * type and/or severity.
     *
     * @param assessmentType Optional, can be <code>null</code>
     * @param severity Optional, can be <code>null</code>
     * @return List of the resolved threats stored in local DB.
     */
    public static ArrayList findResolvedThreats(
            AssessmentType assessmentType, Assessment.Severity severity) {
        SQLiteDatabase db = SecurityDB.getInstance().getDB();

        // An empty where string makes the query return every row, so with both filters null all
        // resolved threats come back.
        String where = "";
        boolean fAppended = false;

        if (assessmentType != null) {
            where = where + "assessment_type = " + assessmentType.getID();
            fAppended = true;
        }

        // Severity is a lower bound: a severity with value 3 keeps rows of severity 3 or more.
        if (severity != null) {
            if (fAppended) {
                where = where + " AND ";
            }
            where = where + "severity >= " + severity.getValue();
        }

        ArrayList result = new ArrayList();
        Cursor cursor = null;
        ResolvedThreatCursor cur = null;

        try {
            // resolved_at holds text from DateUtils.dateToServerIso8601, so DESC is a text sort
            // that puts the most recent resolution first.
            cursor = db.query("resolved_threats", null, where, null,
                              null, null,
                              "resolved_at DESC");
            cur = new ResolvedThreatCursor(cursor);
            result.addAll(cur.readAll());
        } catch (Exception e) {
            logger.error("Unable to query ResolveThreatsTable", e);
        } finally {
            if (cur != null) {
                cur.cursor.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Adds the assessment type and severity columns and saves the stored threats again.
     *
     * @param db the SQLiteDatabase holding the threats.
     */
    public static void migrateResolvedThreats(SQLiteDatabase db) {
        // These statements fail if the columns already exist, so this must run once on a table
        // without them. Existing rows get NULL in both.
        db.execSQL("ALTER TABLE resolved_threats ADD COLUMN assessment_type INTEGER;");
        db.execSQL("ALTER TABLE resolved_threats ADD COLUMN severity INTEGER;");
        ArrayList<ResolvedThreat> result = new ArrayList<ResolvedThreat>();
        Cursor cursor = null;
        ResolvedThreatCursor cur = null;

        try {
            cursor =
                db.query("resolved_threats", null, null, null, null, null,
                         null, null);
            cur = new ResolvedThreatCursor(cursor);
            result.addAll(cur.readAll());
        } catch (Exception e) {
            logger.error("Unable to query ResolveThreatsTable", e);
        } finally {
            if (cur != null) {
                cur.cursor.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        // Rows are written back only after the read cursor is closed. A failed read leaves the
        // list empty and nothing is rewritten.
        if (!result.isEmpty()) {
            db.delete("resolved_threats", null, null);
        }
        for (ResolvedThreat item : result) {
            saveResolvedThreat(db, item);
        }
    }

    /**
     * Saves a resolved threat in the DB.
     *
     * @param db the SQLiteDatabase where the threat should be stored.
     * @param resolvedThreat the threat to store.
     * @return Whether the threat was successfully saved.
     */
    public static boolean saveResolvedThreat(SQLiteDatabase db, ResolvedThreat resolvedThreat) {
        // If a threat exists for this resource, do nothing
        if (isResourceStored(db, resolvedThreat.getResourceData())) {
            // An already stored guid counts as success, and the existing row is left as it is.
            return true;
        }
        // Throws IllegalArgumentException when the resource data or its uri is null, and nothing
        // here catches it.
        ContentValues cv = ResourceDataCursor.toContentValues(resolvedThreat.getResourceData());
        Date resolvedAt = resolvedThreat.getResolvedAt();
        if (resolvedThreat.getResolvedAt() != null) {
            cv.put("resolved_at",
                   DateUtils.dateToServerIso8601(resolvedAt));
        }
        String createdAt = cv.getAsString("created_at");
        // Without a creation date, the resolution date stands in for it.
        if (!cv.containsKey("created_at") || createdAt == null) {
            cv.put("created_at",
                   DateUtils.dateToServerIso8601(resolvedAt));
        }
        // The ignored flag is not kept for resolved threats
        if (cv.containsKey("ignored")) {
            cv.remove("ignored");
        }

        // The resource's primary key is kept as incident_id, so _id 42 gives incident_id 42, and
        // the resolved row gets a key of its own.
        if (cv.containsKey("_id")) {
            cv.put("incident_id",
                   cv.getAsInteger("_id"));
            cv.remove("_id");
        }
        long result = -1;
        try {
            // replace inserts, or replaces a row that clashes on a unique constraint. A failure
            // yields -1, and a caught exception also leaves -1, so false is returned.
            result = db.replace("resolved_threats", null, cv);
        } catch (Exception e) {
            logger.error("Exception when replacing row", e);
        }
        return (result != -1);
    }

    /**
     * Checks whether this resource has been stored already as a resolved threat.
     *
     * @param db the SQLiteDatabase holding the threats.
     * @param resourceData the resource to check.
     * @return whether the resource was stored.
     */
    public static boolean isResourceStored(SQLiteDatabase db, ResourceData resourceData) {
        String guid = resourceData.getGuid();

        // A null, empty or whitespace guid counts as not stored, so such threats are always
        // written.
        if (StringUtils.isBlank(guid)) {
            return false;
        }

        String where = ResourceDataCursor.FIELD_GUID + " = ?";

        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = db.query("resolved_threats", null, where, new String[] { guid },
                              null, null, null);
            // A failed query leaves false, which lets a save go ahead.
            result = cursor.getCount() > 0;
        } catch (Exception e) {
            logger.error("Unable to query ResolveThreatsTable", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}

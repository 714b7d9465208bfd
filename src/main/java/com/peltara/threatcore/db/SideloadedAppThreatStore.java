/*
 * Maps server threats for sideloaded apps to rows of the sideloaded_app_threats table and reads
 * those rows back as SideloadedAppThreatData. toContentValues builds the row values from an
 * L4eThreat, while findUriByThreatId and queryThreats turn the stored package name into an app URI
 * through URIUtils, so callers identify a row by its package rather than by its local _id. The
 * instance methods share the SQLiteDatabase given to the constructor, which this class never opens
 * or closes. hasColumn is a static schema probe that runs a query returning no rows.
 */
package com.peltara.threatcore.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.androidcommons.util.URIUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.model.SideloadedAppThreatData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * A utility class for storing, retrieving and modifying sideloaded app threat
 * threat data in the android client database.
 */
public final class SideloadedAppThreatStore {
    public static final Logger LOG = LoggerFactory.getLogger(SideloadedAppThreatStore.class);

    /**
     * Used by findUriByThreatId and queryThreats; it is assigned once and not null-checked, so a
     * null database fails only on the first query.
     */
    public final SQLiteDatabase database;

    // Query selection for active threats.
    public static final String STATE_SELECTION =
            "state" + "=" + ThreatStateCodes.getQuotedState(1);

    static {
        // Result is not used.
        ThreatStateCodes.getQuotedState(2);
    }

    // Query selection for resolved threats.
    public static final String STATE_SELECTION_ALT =
            "state" + "=" + ThreatStateCodes.getQuotedState(3);

    /** Query selection prefix for active threats by package name; the value is appended. */
    public static final String PACKAGE_SELECTION =
            STATE_SELECTION + " AND package_name=";

    public SideloadedAppThreatStore(SQLiteDatabase db) {
        database = db;
    }

    /**
     * Builds the sideloaded_app_threats column values for the given threat.
     *
     * @param threatData the threat
     * @return the column values
     */
    public static ContentValues toContentValues(L4eThreat threatData) {
        ContentValues values = new ContentValues();
        values.put("package_name", threatData.getPackageName());
        values.put("app_name", threatData.getAppName());
        values.put("package_path", threatData.getFileSystemPath());
        // Stored as the Iso8601Date text form, which queryThreats parses back; a row whose text
        // does not parse is skipped there.
        values.put("detected_at", threatData.getDetectedAt().toString());
        values.put("guid", threatData.getThreatGuid());
        // Unlike the OS threat store, threat_id is always part of these values, so every row
        // written from them carries the server id that findUriByThreatId searches on.
        values.put("threat_id", threatData.getThreatId());
        values.put("state", threatData.getState());
        values.put("details", threatData.getPolicyViolationsNames());
        values.put("action_type", threatData.getActionType().getNumberVal());
        // user_ignored is always 0 for threats coming from the server
        values.put("user_ignored", 0);
        values.put("severity", threatData.getSeverity());
        // Signer and version are written only when classification details exist; otherwise the
        // keys are absent, so an update keeps the stored values and an insert leaves the column
        // defaults.
        if (threatData.getLesClassificationDetails() != null) {
            values.put("app_signer", threatData.getLesClassificationDetails().getSigner());
            values.put("app_version", threatData.getLesClassificationDetails().getVersion());
        }

        final Iso8601Date closedAt = threatData.getClosedAt();
        // closed_at is set to NULL explicitly for open threats, so updating a row with these
        // values clears any close time stored earlier.
        if (closedAt != null) {
            values.put("closed_at", closedAt.toString());
        } else {
            values.putNull("closed_at");
        }

        return values;
    }

    /**
     * Checks whether the sideloaded_app_threats table has the given column.
     *
     * @param database DB instance
     * @param column name of the column
     * @return true if the column exists, false otherwise
     */
    public static boolean hasColumn(SQLiteDatabase database, String column) {
        Cursor mCursor = null;
        try {
            // check if table has column.
            mCursor = database.query("sideloaded_app_threats", null, null, null, null, null,
                    null, "0");
            // The limit "0" returns no rows, but the cursor still has the table's full column
            // list, so getColumnIndex gives -1 only when the column is absent.
            return mCursor != null && mCursor.getColumnIndex(column) != -1;
        } catch (Exception e) {
            // A failing query counts as the column missing
            return false;
        } finally {
            // Runs in finally so the cursor is released whether the check returns normally or the
            // query throws.
            if (mCursor != null && !mCursor.isClosed()) {
                mCursor.close();
            }
        }
    }

    /**
     * Returns the app URI for the first row with the given server threat id, or null when no row
     * matches or its package_name is null.
     */
    public final String findUriByThreatId(long id) {
        String[] columns = new String[] {
                "_id",
                "package_name",
        };
        String selection = "threat_id=?";
        String[] selectionArgs = new String[] { String.valueOf(id) };

        Cursor cursor = database.query("sideloaded_app_threats", columns, selection, selectionArgs,
                null, null, null);

        String uri = null;
        String packageName = null;
        if (cursor.moveToFirst()) {
            packageName = cursor.getString(cursor.getColumnIndex("package_name"));
        }

        // The cursor can be closed before the URI is built because the URI depends only on the
        // package name already read.
        cursor.close();
        if (packageName != null) {
            uri = URIUtils.getAppUriFromPackageName(packageName);
        }
        return uri;
    }

    /**
     * Query the sideloaded app threats from the database according to the selection introduced.
     *
     * @param selection the selection to query the threat
     * @return result
     */
    public final ArrayList<SideloadedAppThreatData> queryThreats(String selection) {
        // The selection is passed raw with no arguments, so it must be a complete where clause
        // such as STATE_SELECTION; a null selection returns every row.
        ArrayList<SideloadedAppThreatData> threatList = new ArrayList<SideloadedAppThreatData>();

        String[] columns = new String[] {
                "_id",
                "app_name",
                "package_name",
                "package_path",
                "detected_at",
                "user_ignored",
                "closed_at",
                "guid",
                "details",
                "action_type",
                "severity",
                "app_version",
                "app_signer"
        };

        Cursor cursor = database.query("sideloaded_app_threats", columns, selection, null, null, null, null);

        // Each row yields at most one entry; a row whose detected_at or closed_at fails to parse
        // is logged and skipped, so the list can be shorter than the row count.
        while (cursor.moveToNext()) {
            String appName = cursor.getString(cursor.getColumnIndex("app_name"));
            String packageName = cursor.getString(cursor.getColumnIndex("package_name"));
            // The URI comes only from the package name, so two rows for the same package get the
            // same URI.
            String uri = URIUtils.getAppUriFromPackageName(packageName);
            String packagePath = cursor.getString(cursor.getColumnIndex("package_path"));

            Iso8601Date detectedAt = null;
            String timestamp = cursor.getString(cursor.getColumnIndex("detected_at"));
            try {
                detectedAt = new Iso8601Date(timestamp);
            } catch (ParseException e) {
                LOG.error("Can not parse detection date " + timestamp);
                continue;
            }

            boolean userIgnored = cursor.getInt(cursor.getColumnIndex("user_ignored")) == 1;

            Iso8601Date closedAt = null;
            String closedAtString = cursor.getString(cursor.getColumnIndex("closed_at"));
            String threatGuid = cursor.getString(cursor.getColumnIndex("guid"));
            String details = cursor.getString(cursor.getColumnIndex("details"));
            int actionType = cursor.getInt(cursor.getColumnIndex("action_type"));
            String severity = cursor.getString(cursor.getColumnIndex("severity"));
            String appSigner = cursor.getString(cursor.getColumnIndex("app_signer"));
            String appVersion = cursor.getString(cursor.getColumnIndex("app_version"));
            // A null or blank closed_at marks the threat as open; closedAt then stays null and
            // reaches the data object as a null Date.
            if (!StringUtils.isBlank(closedAtString)) {
                try {
                    closedAt = new Iso8601Date(closedAtString);
                } catch (ParseException e) {
                    LOG.error("Can not parse closed date " + closedAtString);
                    continue;
                }
            }

            Date closedAtDate = closedAt == null ? null : closedAt.getDate();
            // The threat type is the fixed string "sideloaded_app" for every entry, because the
            // type column is not read.
            SideloadedAppThreatData data = new SideloadedAppThreatData(uri, appName, packageName,
                    packagePath, detectedAt.getDate(), userIgnored,
                    closedAtDate, threatGuid,
                    "sideloaded_app", details, actionType, severity, appVersion, appSigner);

            threatList.add(data);
        }

        cursor.close();

        return threatList;
    }
}

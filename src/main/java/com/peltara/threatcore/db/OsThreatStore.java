package com.peltara.threatcore.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.peltara.androidcommons.util.Iso8601Date;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.validator.ClassificationValidator;
import com.peltara.threatcore.db.validator.RequiredFieldsValidator;
import com.peltara.threatcore.db.validator.ThreatStateValidator;
import com.peltara.threatcore.db.validator.ThreatValidator;
import com.peltara.threatcore.db.validator.internal.ValidationResult;
import com.peltara.threatcore.model.OsThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A utility class for storing, retrieving and modifying OsThreat related
 * threat data in the android client database.
 */
public final class OsThreatStore {
    public static final Logger LOG = LoggerFactory.getLogger(OsThreatStore.class);

    public final SQLiteDatabase database;

    // Query selection for active threats.
    public static final String STATE_SELECTION =
            "state=" + ThreatStateCodes.getQuotedState(1);

    static {
        // Result is not used.
        ThreatStateCodes.getQuotedState(2);
    }

    // Query selection for resolved threats.
    public static final String STATE_SELECTION_ALT =
            "state=" + ThreatStateCodes.getQuotedState(3);

    /** Query selection for the OsThreatData id. */
    public static final String ID_SELECTION = STATE_SELECTION + " AND _id=?";

    /** Query selection for the OsThreat subtype. */
    public static final String SUBTYPE_SELECTION =
            STATE_SELECTION + " AND subtype=?";

    public static final String UNGUIDED_SUBTYPE_SELECTION =
            STATE_SELECTION_ALT + " AND guid is NULL" + " AND subtype=?";

    /** Query selection for the user_ignored param. */
    public static final String IGNORED_SELECTION =
            STATE_SELECTION + " AND user_ignored=" + 1;

    /**
     * The store only uses the database it is given. It never opens or closes it, and the
     * constructor does not check it for null.
     */
    public OsThreatStore(SQLiteDatabase db) {
        database = db;
    }

    /**
     * Build a OsThreatData object URI from the OsThreat subtype and id.
     * The path appended to the OS threat URI is {subtype}/{id}.
     *
     * @param subtype OsThreat subtype
     * @param id the unique ID in the database
     * @return the new URI
     */
    public static String buildThreatUri(String subtype, long id) {
        // The path is appended as already encoded, so the slash separates two segments. For
        // example, subtype "abc" and id 7 give the OS threat URI followed by "/abc/7".
        // parseThreatId reads the id back from the last segment.
        Uri base = Uri.withAppendedPath(ThreatTypeDetector.OS_THREAT_URI, subtype + "/" + String.valueOf(id));
        return base.toString();
    }

    /**
     * Parse the threat id of a OS threat from the OS threat URI.
     *
     * @param uri the OS threat URI
     * @return the threat id, -1 if the URI is invalid
     */
    public static long parseThreatId(String uri) {
        // Anything that is not an OS threat URI gives -1. Callers then match no row, because the
        // ids they look up with it are row ids.
        if (!ThreatTypeDetector.isOsThreat(uri)) {
            LOG.warn("Not OS threat uri " + uri);
            return -1;
        }

        Uri threatUri = Uri.parse(uri);
        // A URI with no path segments yields null here. Long.parseLong(null) throws
        // NumberFormatException, so that case also returns -1.
        String id = threatUri.getLastPathSegment();

        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            LOG.warn("Invalid threat uri " + uri);
            return -1;
        }
    }

    /**
     * Builds the os_threats column values for the given threat.
     *
     * @param threatData the threat
     * @return the column values, without the threat id
     */
    public static ContentValues toContentValues(L4eThreat threatData) {
        ContentValues values = new ContentValues();
        values.put("type", threatData.getType());
        values.put("subtype", threatData.getLesClassification());
        // getDetectedAt() and getActionType() must not be null, or this throws
        // NullPointerException. queryThreats parses detected_at back with Iso8601Date and skips
        // rows it cannot parse.
        values.put("detected_at", threatData.getDetectedAt().toString());
        values.put("guid", threatData.getThreatGuid());
        values.put("state", threatData.getState());
        values.put("action_type", threatData.getActionType().getNumberVal());
        // user_ignored is always 0 for threats coming from the server
        values.put("user_ignored", 0);
        values.put("severity", threatData.getSeverity());
        // Every row written through this method is marked as cloud synchronized, whatever scope it
        // had before.
        values.put("detection_scope", IThreatData.DetectionScope.CLOUD_SYNCHRONIZED.getValue());

        final Iso8601Date closedAt = threatData.getClosedAt();
        // closed_at is set to null explicitly rather than left out. On an update, a missing key
        // leaves the old column value in place, so a reopened threat would otherwise keep its old
        // close date.
        if (closedAt != null) {
            values.put("closed_at", closedAt.toString());
        } else {
            values.putNull("closed_at");
        }

        // threat_id is left out on purpose. Callers that insert or move a row to a new server id
        // add it themselves, and updateThreatId matches on it.
        return values;
    }

    /**
     * Query the OS threat by its threat id.
     *
     * @param id the server threat id
     * @return the URI of the OS threat found in the database, null if not found
     */
    public final String findUriByThreatId(long id) {
        String[] columns = new String[] {
                "_id",
                "subtype",
        };
        String selection = "threat_id=?";
        String[] selectionArgs = new String[] { String.valueOf(id) };

        // This matches rows in any state. With no ORDER BY, the row returned when several share
        // the threat id is not defined.
        Cursor cursor = database.query("os_threats", columns, selection, selectionArgs,
                null, null, null);

        String uri = null;

        // An empty result leaves uri null.
        if (cursor.moveToFirst()) {
            long localId = cursor.getLong(cursor.getColumnIndex("_id"));
            String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
            uri = buildThreatUri(subtype, localId);
        }

        cursor.close();

        return uri;
    }

    /**
     * Find the active OS threat with the same subtype in the database.
     *
     * @param subtype the threat subtype
     * @return the URI of the OS threat found in the database, null if not found
     */
    public final String findUriBySubtype(String subtype) {
        String[] columns = new String[] { "_id", "subtype", };
        String selection = SUBTYPE_SELECTION;
        String[] selectionArgs = new String[] { subtype };

        // Only active rows match, through SUBTYPE_SELECTION.
        Cursor cursor = database.query("os_threats", columns, selection, selectionArgs, null, null, null);

        String uri = null;

        if (cursor.moveToFirst()) {
            long localId = cursor.getLong(cursor.getColumnIndex("_id"));
            String dbSubtype = cursor.getString(cursor.getColumnIndex("subtype"));
            uri = buildThreatUri(dbSubtype, localId);
        }

        cursor.close();

        return uri;
    }

    /**
     * Query the OS threat with the same subtype in resolved state and no guid from the database.
     *
     * @param subtype the threat subtype
     * @return the URI of the OS threat found, null if not found
     */
    private String findResolvedUriBySubtype(String subtype) {
        String[] columns = new String[] { "_id", "subtype", };
        String selection = UNGUIDED_SUBTYPE_SELECTION;
        String[] selectionArgs = new String[] { subtype };

        // Ordering by _id ASC makes the oldest resolved row without a guid the one that is reused.
        Cursor cursor = database.query("os_threats", columns, selection, selectionArgs, null, null, "_id ASC");

        String uri = null;

        if (cursor.moveToFirst()) {
            long localId = cursor.getLong(cursor.getColumnIndex("_id"));
            String dbSubtype = cursor.getString(cursor.getColumnIndex("subtype"));
            uri = buildThreatUri(dbSubtype, localId);
        }

        cursor.close();

        return uri;
    }

    /**
     * Update existing OsThreat.
     *
     * @param localUri the local URI of the existing entry
     * @param threatData the threat
     * @return true if OsThreat updated
     */
    private boolean updateThreat(String localUri, L4eThreat threatData) {
        // localUri is expected to come from buildThreatUri, so its last segment is the row _id. An
        // unparseable URI gives -1, matches nothing and makes this return false.
        String[] selectionArgs = new String[] { String.valueOf(parseThreatId(localUri)), };
        ContentValues values = toContentValues(threatData);

        // The existing row is reused and gets the new threat id
        values.put("threat_id", threatData.getThreatId());

        int rows = database.update("os_threats", values, "_id=?", selectionArgs);
        if (rows != 1) {
            // Number of rows updated must be 1
            return false;
        } else {
            return true;
        }
    }

    /**
     * Used to determine if an active OsThreat with the same subtype is already in DB
     *
     * @param threatData the threat
     * @return true if such a threat exists
     */
    private boolean isThreatInDb(L4eThreat threatData) {
        // This counts active rows of the same subtype, whatever their closed_at value.
        return 0 != DatabaseUtils.queryNumEntries(database, "os_threats", SUBTYPE_SELECTION,
                new String[] { threatData.getLesClassification() });
    }

    /**
     * Insert OsThreat to DB, or update the matching existing entry.
     * An active threat with the same subtype is not added twice.
     *
     * @param threatData the threat
     * @return local URI of the threat in the database, or null.
     */
    public final String persistThreat(L4eThreat threatData) {
        if (threatData == null) {
            LOG.error("attempted to persist null threat data");
            return null;
        }

        // Validate threat
        List<ThreatValidator> validators = Arrays.asList(new RequiredFieldsValidator(),
                new ThreatStateValidator(), new ClassificationValidator());
        // Every validator runs and all errors are collected, so one log line lists every problem
        // instead of only the first.
        ValidationResult validationErrors = new ValidationResult(new ArrayList<>());
        for (ThreatValidator validator : validators) {
            ValidationResult result = validator.validate(threatData);
            validationErrors.errors.addAll(result.errors);
        }

        if (!validationErrors.errors.isEmpty()) {
            LOG.error("Received invalid threat data from server [{}]", validationErrors);
        }

        if (!validationErrors.errors.isEmpty()) {
            // Invalid threat is ignored
            return null;
        }

        // Lookup order: first the same server threat id in any state. Then, for a resolved threat,
        // the oldest resolved row of the same subtype with no guid; otherwise the active row of
        // the same subtype. A row matched by subtype is rewritten and takes the incoming threat
        // id.
        long id = threatData.getThreatId();

        // First find db entry with same threat id. If none is found,
        // then find db entry with same content.
        String uri = findUriByThreatId(id);
        if(uri == null) {
            if(threatData.isResolved()) {
                uri = findResolvedUriBySubtype(threatData.getLesClassification());
            } else {
                uri = findUriBySubtype(threatData.getLesClassification());
            }
            // Update ticket ID of existing data, if there is
            if (uri != null && !updateThreat(uri, threatData)) {
                // Update threat data failed
                uri = null;
            }
        } else {
            // Update the entry with the same threat id
            if (!updateThreatId(threatData)) {
                // When the update does not hit exactly one row, uri becomes null and the flow
                // falls through to the insert path below.
                uri = null;
            }
        }

        if (uri != null) {
            // Entry for the incoming threat is already in db.
            return uri;
        }

        // Check if there is already an open threat with same subtype.
        String subtype = threatData.getLesClassification();

        // A threat with a closed_at value is always inserted. An open one is skipped while an
        // active row of the same subtype exists, so at most one such row is added.
        if (threatData.getClosedAt() == null && isThreatInDb(threatData)) {
            // Threat already exists
            LOG.warn("Active threat already exists for " + subtype);
        } else {
            // Threat DNE, insert to db
            ContentValues values = toContentValues(threatData);
            values.put("threat_id", threatData.getThreatId());
            // SQLiteDatabase.insert returns -1 on failure, so this method then returns null.
            long rowId = database.insert("os_threats", null, values);
            if (rowId != -1) {
                return buildThreatUri(subtype, rowId);
            } else {
                // Failed to add threat to database
                LOG.warn("Failed to add threat to database");
            }
        }

        return null;
    }

    /**
     * Rewrites every column of the row holding this threat id. threat_id itself is not in the
     * values and stays unchanged. Returns true only when exactly one row changed; zero or several
     * rows give false.
     */
    private boolean updateThreatId(L4eThreat threatData) {
        ContentValues values = toContentValues(threatData);

        String whereClause = "threat_id=?";
        String[] whereArgs = { String.valueOf(threatData.getThreatId()) };

        int rowsUpdated = database.update("os_threats", values, whereClause, whereArgs);

        return (rowsUpdated == 1);
    }

    /**
     * Query the OS threats from the database according to the selection introduced.
     *
     * @param selection the selection to query the threat
     * @return result
     */
    public final ArrayList<OsThreatData> queryThreats(String selection) {
        ArrayList<OsThreatData> threatList = new ArrayList<>();

        String[] columns = new String[] {
                "_id",
                "user_ignored",
                "detected_at",
                "closed_at",
                "guid",
                "local_guid",
                "subtype",
                "action_type",
                "detection_scope",
                "severity"
        };

        // selection is raw SQL with no arguments, such as STATE_SELECTION or IGNORED_SELECTION.
        // Rows are returned in database order.
        Cursor cursor = database.query("os_threats", columns, selection, null, null, null, null);

        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));

            String subtype = cursor.getString(cursor.getColumnIndex("subtype"));

            String uri = buildThreatUri(subtype, id);
            Iso8601Date detectedAt = null;
            String timestamp = cursor.getString(cursor.getColumnIndex("detected_at"));
            try {
                // A row whose detected_at cannot be parsed is logged and left out of the result
                // rather than failing the whole query.
                detectedAt = new Iso8601Date(timestamp);
            } catch (ParseException e) {
                LOG.error("Can not parse detection date " + timestamp);
                continue;
            }

            // Only the value 1 counts as ignored; any other value reads as false.
            boolean userIgnored = cursor.getInt(cursor.getColumnIndex("user_ignored")) == 1;

            Iso8601Date closedAt = null;
            String closedAtString = cursor.getString(cursor.getColumnIndex("closed_at"));
            String threatGuid = cursor.getString(cursor.getColumnIndex("guid"));
            String localGuid = cursor.getString(cursor.getColumnIndex("local_guid"));
            String lesClassification = cursor.getString(cursor.getColumnIndex("subtype"));
            int actionType = cursor.getInt(cursor.getColumnIndex("action_type"));
            int detectionScope = cursor.getInt(cursor.getColumnIndex("detection_scope"));
            String severity = cursor.getString(cursor.getColumnIndex("severity"));
            // A null or blank closed_at means the threat is open. An unparseable value drops the
            // whole row.
            if (!StringUtils.isBlank(closedAtString)) {
                try {
                    closedAt = new Iso8601Date(closedAtString);
                } catch (ParseException e) {
                    LOG.error("Can not parse closed date " + closedAtString);
                    continue;
                }
            }

            // closed_at may be null
            Date closedAtDate = closedAt == null ? null : closedAt.getDate();
            // detectedAt is non-null here, because a parse failure already skipped the row.
            OsThreatData data = new OsThreatData(uri, detectedAt.getDate(),
                    userIgnored, closedAtDate, threatGuid, localGuid, lesClassification, actionType,
                    detectionScope, severity);

            threatList.add(data);
        }

        cursor.close();

        return threatList;
    }
}

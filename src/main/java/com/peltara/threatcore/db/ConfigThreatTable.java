/*
 * Stores threats received from the server in the config_threats table of an SQLite database and
 * reads them back as ConfigThreatData objects. Each stored row is addressed by a URI built from
 * its subtype and row _id, and parseThreatId recovers the _id from such a URI. persistThreat
 * validates a threat, then tries to update a matching row found by threat_id, or failing that by
 * subtype, and inserts a new row only when no match could be updated. The static selection strings
 * embed the quoted state names from ThreatStateCodes, so they need no bound arguments apart from a
 * subtype or id placeholder.
 */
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
import com.peltara.threatcore.model.ConfigThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/** Encapsulates operations on config threats table */
public final class ConfigThreatTable {
    public static final Logger logger = LoggerFactory.getLogger(OsThreatStore.class);
    /**
     * Evaluates to state='open', and the ALT variant below to state='resolved', so either can be
     * passed straight to queryThreats, which binds no arguments.
     */
    public static final String STATE_SELECTION =
            "state=" + ThreatStateCodes.getQuotedState(ThreatStateCodes.STATE_OPEN);
    public static final String STATE_SELECTION_ALT =
            "state=" + ThreatStateCodes.getQuotedState(ThreatStateCodes.STATE_RESOLVED);
    public static final String ID_SELECTION =
            STATE_SELECTION + " AND _id=?";
    public static final String SUBTYPE_SELECTION =
            STATE_SELECTION + " AND subtype=?";
    /**
     * Matches resolved rows that were never given a GUID; persistThreat uses it to adopt an
     * existing resolved row of the same subtype instead of inserting a new one.
     */
    public static final String UNGUIDED_SUBTYPE_SELECTION =
            STATE_SELECTION_ALT + " AND guid is NULL" + " AND subtype=?";
    public final SQLiteDatabase database;

    public ConfigThreatTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The id is the row _id, so subtype "x" and id 7 append the path "x/7" to the config threat
     * base URI, and parseThreatId reads the 7 back from the last path segment.
     */
    public static String buildThreatUri(String subtype, long id) {
        String path = subtype + "/" + id;
        return Uri.withAppendedPath(ThreatTypeDetector.CONFIG_THREAT_URI, path).toString();
    }

    /**
     * Returns -1 both for a URI that is not a config threat URI and for a last segment that is not
     * a number, so callers must treat -1 as not found.
     */
    public static long parseThreatId(String uri) {
        if (!ThreatTypeDetector.isConfigThreat(uri)) {
            logger.warn("Not config threat uri " + uri);
            return -1;
        }
        String threatIdString = Uri.parse(uri).getLastPathSegment();
        try {
            return Long.parseLong(threatIdString);
        } catch (NumberFormatException e) {
            logger.warn("Invalid threat uri " + uri);
        }
        return -1;
    }

    /**
     * Leaves out threat_id and user_ignored: callers add threat_id themselves, and without
     * user_ignored an update keeps the flag the user already set. closed_at is written as an
     * explicit null so an update also clears an earlier closing date, and detection_scope is
     * always the cloud synchronized value.
     */
    public static ContentValues toContentValues(L4eThreat threat) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", threat.getType());
        contentValues.put("subtype", storedSubtype(threat));
        contentValues.put("detected_at", threat.getDetectedAt().toString());
        contentValues.put("guid", threat.getThreatGuid());
        contentValues.put("state", threat.getState());
        contentValues.put("details",
                threat.getLesClassificationDetails() != null ? threat.getLesClassificationDetails().toString() : null);

        Iso8601Date closedAt = threat.getClosedAt();
        if (closedAt != null) {
            contentValues.put("closed_at", closedAt.toString());
        } else {
            contentValues.putNull("closed_at");
        }

        contentValues.put("action_type", threat.getActionType().getNumberVal());
        contentValues.put("detection_scope", IThreatData.DetectionScope.CLOUD_SYNCHRONIZED.getValue());
        contentValues.put("severity", threat.getSeverity());
        return contentValues;
    }

    /**
     * Looks only at open rows and takes the first row the cursor returns; no order is requested,
     * so with several open rows of one subtype the pick is not fixed. Returns null when no row
     * matches.
     */
    public final String findUriBySubtype(String subtype) {
        String uri = null;
        String[] columns = {
                "_id",
                "subtype"};
        String[] selectionArgs = {subtype};
        Cursor cursor = database.query("config_threats", columns, SUBTYPE_SELECTION, selectionArgs, null, null, null);

        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            String foundSubtype = cursor.getString(cursor.getColumnIndex("subtype"));
            uri = buildThreatUri(foundSubtype, id);
        }

        cursor.close();
        return uri;
    }

    /**
     * Unlike the subtype lookup this ignores the state, so a row holding the given server
     * threat_id is found whether it is open, ignored or resolved.
     */
    public final String findUriByThreatId(long threatId) {
        String uri = null;
        String[] columns = {
                "_id",
                "subtype"};
        String selection = "threat_id" + "=?";
        String[] selectionArgs = {
                String.valueOf(threatId)};
        Cursor cursor = database.query("config_threats", columns, selection, selectionArgs, null, null, null);

        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            String foundSubtype = cursor.getString(cursor.getColumnIndex("subtype"));
            uri = buildThreatUri(foundSubtype, id);
        }

        cursor.close();
        return uri;
    }

    /**
     * Adds or updates threat in database. Threats are identified by threat id,
     * otherwise by subtype. A threat with closed_at equal null is not added while an open threat
     * of the same subtype exists. Resolved threats are matched only against resolved threats without a GUID.
     *
     * @param threat from server
     * @return uri of persisted threat or null if persisting have not been success
     */
    public final String persistThreat(L4eThreat threat) {
        if (!isValidThreat(threat)) {
            return null;
        }

        long threatId = threat.getThreatId();
        // Step one: a row that already carries this server threat_id is the preferred match, and
        // it is updated in place in the else branch below.
        String uri = findUriByThreatId(threatId);

        if (uri == null) {
            // Without a threat_id match, a resolved threat adopts the oldest (lowest _id) resolved
            // row of its subtype that has no GUID, while any other threat adopts an open row of
            // its subtype.
            if (threat.isResolved()) {
                String[] selectionArgs = new String[]{storedSubtype(threat)};
                String[] projection = {
                        "_id",
                        "subtype"};

                Cursor cursor = database.query("config_threats", projection, UNGUIDED_SUBTYPE_SELECTION,
                        selectionArgs, null, null, "_id" + " ASC");
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                    uri = buildThreatUri(subtype, id);
                }
                cursor.close();
            } else {
                uri = findUriBySubtype(storedSubtype(threat));
            }

            if (uri != null) {
                // The adopted row is updated by its _id, read from the URI's last segment, and
                // receives the server threat_id so that later calls match it in step one.
                String threadIdPart = String.valueOf(parseThreatId(uri));
                String[] selectionArgs = new String[]{threadIdPart};
                ContentValues contentValues = toContentValues(threat);
                contentValues.put("threat_id", threat.getThreatId());

                int update = database.update("config_threats", contentValues, "_id" + "=?",
                        selectionArgs);
                // Any update count other than exactly one row clears uri, which sends control on
                // to the insert path below.
                if (update != 1) {
                    uri = null;
                }
            }
        } else {
            String[] selectionArgs = new String[]{String.valueOf(threatId)};
            ContentValues contentValues = toContentValues(threat);
            int update = database.update("config_threats", contentValues, "threat_id" + "=?",
                    selectionArgs);
            if (update != 1) {
                uri = null;
            }
        }

        if (uri != null) {
            return uri;
        }

        // Reached when nothing matched or an update did not touch exactly one row. A threat that
        // is still open (closed_at null) is refused here when an open row of the same subtype
        // already exists.
        String subtype = storedSubtype(threat);
        boolean hasActiveThreat = threat.getClosedAt() == null &&
                (DatabaseUtils.queryNumEntries(database, "config_threats", SUBTYPE_SELECTION, new String[]{subtype}) != 0);
        if (hasActiveThreat) {
            logger.warn("Active threat already exists for " + subtype);
            return null;
        }

        ContentValues values = toContentValues(threat);
        values.put("threat_id", threat.getThreatId());
        // New rows start as not ignored; insert returns -1 on failure, which becomes a null
        // result.
        values.put("user_ignored", 0);
        long id = database.insert("config_threats", null, values);

        if (id == -1) {
            logger.warn("Failed to add threat to database");
            return null;
        }

        return buildThreatUri(subtype, id);
    }

    /**
     * Appends the version type when one is present, so classification "A" with version type "B" is
     * stored as "A_B"; this combined value is what the subtype selections compare against.
     */
    private static String storedSubtype(L4eThreat threat) {
        String subtype = threat.getLesClassification();
        if (threat.getLesClassificationDetails() != null &&
                threat.getLesClassificationDetails().getVersionType() != null) {
            subtype += "_" + threat.getLesClassificationDetails().getVersionType();
        }
        return subtype;
    }

    /**
     * Rejects null first, then runs all three validators rather than stopping at the first
     * failure, so a single log line lists every error. The threat counts as valid only if the
     * merged error list is empty.
     */
    private boolean isValidThreat(L4eThreat threat) {
        if (threat == null) {
            logger.error("attempted to persist null threat data");
            return false;
        }

        // We're going to accumulate all invalid states to present in a single log msg
        List<ThreatValidator> validations = Arrays.asList(
                new RequiredFieldsValidator(),
                new ThreatStateValidator(),
                new ClassificationValidator()

        );
        ValidationResult aggregatedSnapshot = new ValidationResult(new ArrayList<>());

        for (ThreatValidator v : validations) {
            ValidationResult thisSnapshot = v.validate(threat);
            aggregatedSnapshot.errors.addAll(thisSnapshot.errors);
        }

        if (!aggregatedSnapshot.errors.isEmpty()) {
            logger.error("Received invalid threat data from server [{}]", aggregatedSnapshot);
        }

        return aggregatedSnapshot.errors.isEmpty();
    }

    /**
     * The selection is used as written with no bound arguments, so any values must already be
     * embedded in it, as in STATE_SELECTION. The result is a list of ConfigThreatData.
     */
    public final ArrayList queryThreats(String selection) {
        ArrayList threats = new ArrayList();

        String[] projection = {"_id", "user_ignored",
                "detected_at", "closed_at",
                "guid", "local_guid",
                "subtype", "details", "action_type",
                "detection_scope", "severity"};

        Cursor cursor = database.query("config_threats", projection, selection, null, null, null, null);

        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
            String uri = buildThreatUri(subtype, id);
            String detectedAtStr = cursor.getString(cursor.getColumnIndex("detected_at"));
            Iso8601Date detectedAt = null;
            try {
                detectedAt = new Iso8601Date(detectedAtStr);
            } catch (ParseException e) {
                logger.error("Can not parse detection date " + detectedAtStr);
                // A row whose detected_at cannot be parsed is skipped instead of failing the whole
                // query.
                continue;
            }
            // Only the stored value 1 counts as ignored; any other number reads as false.
            boolean userIgnored = cursor.getInt(cursor.getColumnIndex("user_ignored")) == 1;
            String closedAtStr = cursor.getString(cursor.getColumnIndex("closed_at"));
            String threatGuid = cursor.getString(cursor.getColumnIndex("guid"));
            String localGuid = cursor.getString(cursor.getColumnIndex("local_guid"));
            String correntSubtype = cursor.getString(cursor.getColumnIndex("subtype"));
            String details = cursor.getString(cursor.getColumnIndex("details"));
            int actionType = cursor.getInt(cursor.getColumnIndex("action_type"));
            int detectionScope = cursor.getInt(cursor.getColumnIndex("detection_scope"));
            String severity = cursor.getString(cursor.getColumnIndex("severity"));
            Iso8601Date closedAt = null;

            // A blank closed_at means the threat is still open and gives a null closed date; an
            // unparsable one skips the row like a bad detection date.
            if (!StringUtils.isBlank(closedAtStr)) {
                try {
                    closedAt = new Iso8601Date(closedAtStr);
                } catch (ParseException e) {
                    logger.error("Can not parse closed date " + closedAtStr);
                    continue;
                }
            }

            Date closedDate = closedAt == null ? null : closedAt.getDate();
            threats.add(new ConfigThreatData(uri, detectedAt.getDate(), userIgnored, closedDate,
                    threatGuid, localGuid, correntSubtype, details, actionType, detectionScope, severity));
        }

        cursor.close();
        return threats;
    }
}

/*
 * Creates and upgrades the safe_browsing_detection SQLite table and writes UrlDetectionEventModel
 * events into it. SafeBrowsingDB's helper calls createTables and upgradeTables from onCreate and
 * onUpgrade, and saveUrlDetectionEvent calls save while holding its lock. save looks for an
 * existing row, by threat guid when the event has one and otherwise by normalized URL plus
 * reporting reason, and rebuilds that row into a model. It then updates the row from the new
 * event, and inserts the event as a new row when no single row was updated.
 */
package com.peltara.safebrowsingcore.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Stores URL detection events in the safe_browsing_detection table.
 */
public final class DetectionEventStore {

    public static final Logger log = LoggerFactory.getLogger(DetectionEventStore.class);

    /**
     * This is the writable database that SafeBrowsingDB passes in; SafeBrowsingDB.clear also
     * deletes through this field directly.
     */
    public final SQLiteDatabase database;

    public DetectionEventStore(SQLiteDatabase db) {
        this.database = db;
    }

    static void createTables(SQLiteDatabase db) {
        String createSQL = "CREATE TABLE safe_browsing_detection (url TEXT NOT NULL , url_reporting_reason INTEGER NOT NULL, url_device_response INTEGER NOT NULL, url_policy_guid TEXT, detected_at INTEGER NOT NULL, submitted_for_review INTGER DEFAULT 0);";
        try {
            // The ALTER statements run only if CREATE succeeds, because a failed CREATE jumps to
            // the outer catch. An ALTER failure is caught by the inner catch, which leaves the
            // created table in place.
            db.execSQL(createSQL);

            // same columns as the upgrade from version 1 adds; a failure here is only logged
            try {
                db.execSQL("ALTER TABLE safe_browsing_detection ADD threat_guid TEXT");
                db.execSQL("ALTER TABLE safe_browsing_detection ADD severity TEXT");
            } catch (SQLiteException e) {
                log.error("Failed to update table: " + e);
            }
        } catch (SQLException e) {
            log.error("Couldn't create Table", e);
        }
    }

    /**
     * Upgrades tables within database based on version
     */
    static void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade from version 1 changes anything. Any other starting version, and any
        // call where newVersion is not greater, leaves the table as it is.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                    try {
                        db.execSQL("ALTER TABLE safe_browsing_detection ADD threat_guid TEXT");
                        db.execSQL("ALTER TABLE safe_browsing_detection ADD severity TEXT");
                    } catch (SQLiteException e) {
                        log.error("Failed to update table: " + e);
                    }
                    break;
            }
        }
    }

    /** A URL is stored without the "www." after its scheme. */
    private static String storedUrl(UrlDetectionEventModel event) {
        return event.getDetectionUrl().replace("://www.", "://");
    }

    /**
     * Enums are stored as their getValue() integers and the date as epoch milliseconds.
     * reputationScore and customerDenyListFeedGuid are not written, since the table has no column
     * for them.
     */
    public static ContentValues toContentValues(UrlDetectionEventModel event) {
        String detectionUrl = storedUrl(event);
        ContentValues cv = new ContentValues();
        cv.put("url", detectionUrl);
        cv.put("url_reporting_reason", event.getUrlReportingReason().getValue());
        cv.put("url_device_response", event.getUrlDeviceResponse().getValue());
        cv.put("url_policy_guid", event.getPolicyGuid());
        cv.put("detected_at", event.getDetectedAt().getTime());
        // SQLite stores this Boolean as 1 or 0, which is why save reads the column back with == 1.
        cv.put("submitted_for_review", event.getSubmittedForReview());
        cv.put("threat_guid", event.getThreatGuid());
        cv.put("severity", event.getSeverity());
        return cv;
    }

    /**
     * Saves the event to database
     *
     * @return True if a row was updated or inserted
     */
    public final boolean save(UrlDetectionEventModel event) {

        // An empty or null URL, or a null reporting reason, returns false before the database is
        // touched; StringUtils.isEmpty treats null as empty.
        if (StringUtils.isEmpty(event.getDetectionUrl()) || event.getUrlReportingReason() == null) {
            return false;
        }

        boolean saveResult = false;
        // look up a stored event by threat guid, or, without one, by URL and reporting reason
        UrlDetectionEventModel oldEvent = null;
        UrlDetectionEventModel.Builder builder;
        if (event.getThreatGuid() == null) {
            final String[] projection = new String[] { "url",
                "url_reporting_reason", "url_device_response",
                "url_policy_guid", "detected_at",
                "submitted_for_review", "threat_guid",
                "severity"
            };
            String selection = "url =? AND url_reporting_reason =?";
            // The lookup URL is normalized the same way as the stored one, and the reason is
            // passed as the text of its integer value.
            String[] selectionArgs = new String[] { storedUrl(event),
                String.valueOf(event.getUrlReportingReason().getValue()) };
            Cursor cursor = database.query("safe_browsing_detection", projection, selection, selectionArgs, null, null, null);

            if (cursor.moveToFirst()) {
                builder = UrlDetectionEventModel.builder()
                    .detectionUrl(cursor.getString(cursor.getColumnIndex("url")));

                // The stored integer is mapped back by scanning the enum's values for a matching
                // getValue(). If none matches, the value stays null and the builder setter then
                // throws NullPointerException.
                final int reason = cursor.getInt(cursor.getColumnIndex("url_reporting_reason"));
                URLReportingReason matchedReason = null;
                for (URLReportingReason reportingReason : URLReportingReason.values()) {
                    if (reportingReason.getValue() == reason) {
                        matchedReason = reportingReason;
                        break;
                    }
                }
                builder.urlReportingReason(matchedReason);

                final int response = cursor.getInt(cursor.getColumnIndex("url_device_response"));
                URLDeviceResponse matchedResponse = null;
                for (URLDeviceResponse deviceResponse : URLDeviceResponse.values()) {
                    if (deviceResponse.getValue() == response) {
                        matchedResponse = deviceResponse;
                        break;
                    }
                }
                builder.urlDeviceResponse(matchedResponse);

                // Only the first matching row is read, and submitted_for_review is true only when
                // the stored value is exactly 1.
                oldEvent = builder.policyGuid(cursor.getString(cursor.getColumnIndex("url_policy_guid")))
                    .detectedAt(new Date(cursor.getLong(cursor.getColumnIndex("detected_at"))))
                    .submittedForReview(cursor.getInt(cursor.getColumnIndex("submitted_for_review")) == 1)
                    .threatGuid(cursor.getString(cursor.getColumnIndex("threat_guid")))
                    .severity(cursor.getString(cursor.getColumnIndex("severity"))).build();
            }
            // The cursor is closed whether or not a row was found, which releases it before the
            // update or insert below.
            cursor.close();

        } else {
            final String[] projection = new String[] { "url",
                "url_reporting_reason", "url_device_response",
                "url_policy_guid", "detected_at",
                "submitted_for_review", "threat_guid",
                "severity"
            };
            String selection = "threat_guid =?";
            // With a threat guid, the row is matched on that value alone, regardless of URL or
            // reason.
            String[] selectionArgs = new String[] { String.valueOf(event.getThreatGuid()) };
            Cursor cursor = database.query("safe_browsing_detection", projection, selection, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                builder = UrlDetectionEventModel.builder()
                    .detectionUrl(cursor.getString(cursor.getColumnIndex("url")));

                final int reason = cursor.getInt(cursor.getColumnIndex("url_reporting_reason"));
                URLReportingReason matchedReason = null;
                for (URLReportingReason reportingReason : URLReportingReason.values()) {
                    if (reportingReason.getValue() == reason) {
                        matchedReason = reportingReason;
                        break;
                    }
                }
                builder.urlReportingReason(matchedReason);

                final int response = cursor.getInt(cursor.getColumnIndex("url_device_response"));
                URLDeviceResponse matchedResponse = null;
                for (URLDeviceResponse deviceResponse : URLDeviceResponse.values()) {
                    if (deviceResponse.getValue() == response) {
                        matchedResponse = deviceResponse;
                        break;
                    }
                }
                builder.urlDeviceResponse(matchedResponse);

                oldEvent = builder.policyGuid(cursor.getString(cursor.getColumnIndex("url_policy_guid")))
                    .detectedAt(new Date(cursor.getLong(cursor.getColumnIndex("detected_at"))))
                    .submittedForReview(cursor.getInt(cursor.getColumnIndex("submitted_for_review")) == 1)
                    .threatGuid(cursor.getString(cursor.getColumnIndex("threat_guid")))
                    .severity(cursor.getString(cursor.getColumnIndex("severity"))).build();
            }
            cursor.close();
        }

        if (oldEvent != null) {

            // URL, reporting reason and device response are kept from the stored row; detection
            // time and policy guid come from the new event.
            builder = UrlDetectionEventModel.builder(oldEvent)
                .detectedAt(event.getDetectedAt())
                .policyGuid(event.getPolicyGuid());

            // The review flag never goes back to false: a stored true or a new true gives true.
            // When the event has a threat guid, the update's where clause matches on it. Otherwise
            // it matches the stored row's own URL and reason, read by building the same mutable
            // builder again.
            boolean savedEventToBeForReview = event.getSubmittedForReview() || oldEvent.getSubmittedForReview();

            // Replace existing detection with latest and update
            int update = database.update("safe_browsing_detection",
                    toContentValues(builder.submittedForReview(savedEventToBeForReview)
                        .threatGuid(event.getThreatGuid())
                        .severity(event.getSeverity())
                        .build()),
                    event.getThreatGuid() != null ? "threat_guid =?" : "url=? AND url_reporting_reason =?",
                    // match the stored row by its threat guid, or else by its own URL and reporting reason
                    event.getThreatGuid() != null ? new String[]{event.getThreatGuid()} :
                    new String[]{builder.build().getDetectionUrl(),
                            String.valueOf(builder.build().getUrlReportingReason().getValue())});

            // Only an update of exactly one row counts. Zero rows, or several rows sharing the
            // threat guid, leave saveResult false and lead to inserting the event.
            saveResult = (update == 1);
        }

        if (!saveResult) {
            // Insert

            long id = database.insert("safe_browsing_detection", null, toContentValues(event));
            // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise.
            if (id == -1) {
                log.warn("Failed to add Url detection event to database");
                saveResult = false;
            } else {
                saveResult = true;
            }
        }

        return saveResult;
    }

}

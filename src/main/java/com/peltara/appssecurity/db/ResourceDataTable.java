package com.peltara.appssecurity.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;

import com.peltara.appssecurity.security.ResourceData;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import com.peltara.security.threatnet.kb.ThreatClassification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Class that represents the Resource Data Table in SQLlite database.
 *
 */
public final class ResourceDataTable {
    public static final Logger logger = LoggerFactory.getLogger(ResourceDataTable.class);

    static final String FIELD_OTA_VERSION = "ota_version";

    private static final String FIELD_IGNORED = "ignored";
    private static final String FIELD_ASSESSMENT_TYPE = "assessment_type";
    private static final String FIELD_SEVERITY = "severity";
    /**
     * Package-private so ResourceDataCursor can use the same names.
     */
    static final String FIELD_PK = "_id";

    /**
     * Counts the resources stored in local db that match the given filters.
     *
     * @return the number of matching resources.
     */
    public static int countResources(boolean isIgnored, AssessmentType assessmentType,
                                     ThreatClassification classification, Assessment.Severity severity) {
        SQLiteDatabase db = SecurityDB.getInstance().getDB();
        ResourceDataCursor cursor = null;
        List<ResourceData> resources = new ArrayList<>();

        try {
            // Boxed to a non-null Boolean, so the ignored filter is always applied here.
            boolean fIgnored = isIgnored;
            cursor = queryResources(db, severity, assessmentType, fIgnored);
            // queryResources returns null on error, and the count is then 0.
            if (cursor != null) {
                resources = cursor.readAll();
            }
        } catch (Exception e) {
            logger.error("ResourceDataTable error", e);
        } finally {
            closeCursor(cursor);
        }

        // Classification is filtered in memory, not in the query
        int count = 0;
        for (ResourceData res : resources) {
            Assessment first = res.getFirstAssessment();

            // Resources without any assessment are never counted, whatever the filters.
            if (first == null) {
                continue;
            }

            // The SQL severity filter only saw the first assessment. This also checks the highest
            // severity for the type, so a resource must pass both.
            if (severity != null && !res.getHighestSeverity(assessmentType).atLeast(severity)) {
                continue;
            }

            if (classification != null) {
                ThreatClassification topC = first.getClassification();

                // A category classification matches on category name; any other must equal the
                // first assessment's classification. A missing classification never matches.
                if (topC == null || (classification.isaCategory()
                                         ? !StringUtils.equals(classification.getCategoryName(),
                                                               topC.getCategoryName())
                                         : !classification.equals(topC))) {
                    continue;
                }
            }

            count++;
        }

        return count;
    }

    /**
     * Queries the resources stored in local db.
     *
     * @param severity optional assessment severity used to filter results.
     * @param assessmentType optional assessment type used to filter results.
     * @param isIgnored optional ignored state used to filter results.
     *
     * @return a cursor over the queried resources, or null on error.
     */
    public static ResourceDataCursor queryResources(
        SQLiteDatabase db, Assessment.Severity severity, AssessmentType assessmentType, Boolean isIgnored) {
        // Clauses are joined with AND. With all three filters null the where string is empty and
        // every row is returned. The caller must close the returned cursor.
        try {
            String where = "";
            boolean fAppended = false;

            if (assessmentType != null) {
                where = where + FIELD_ASSESSMENT_TYPE + " = " + assessmentType.getID();
                fAppended = true;
            }

            if (severity != null) {
                if (fAppended) {
                    where = where + " AND ";
                }
                where = where + FIELD_SEVERITY + " >= " + severity.getValue();
                fAppended = true;
            }

            if (isIgnored != null) {
                if (fAppended) {
                    where = where + " AND ";
                }
                where = where + FIELD_IGNORED + " = " + (isIgnored ? 1 : 0);
            }

            Cursor cursor = db.query("scannable_resource", null, where, null,
                                     null, null, null, null);

            return new ResourceDataCursor(cursor);
        } catch (Exception e) {
            logger.warn("ResourceDataTable error", e);
        }
        return null;

    }

    /**
     * Return the current maximum severity stored in local db, filtered by type.
     *
     * @return the queried maximum severity
     */
    public static Assessment.Severity findMaxSeverity(AssessmentType assessmentType) {
        // A null assessmentType throws inside the try and leads to NONE.
        SQLiteDatabase db = SecurityDB.getInstance().getDB();
        ResourceDataCursor cursor = null;

        try {
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("scannable_resource");

            String sql = FIELD_ASSESSMENT_TYPE + " = " + assessmentType.getID() +
                         " AND " + FIELD_IGNORED + " = 0";

            qb.appendWhere(sql);
            // appendWhere adds text with no separator, hence the leading AND. The subquery takes
            // the maximum over the non-ignored rows of this type. A row is found whenever such a
            // row exists; otherwise NONE is returned.
            sql = " AND " + FIELD_SEVERITY +
                " = (SELECT max(" + FIELD_SEVERITY + ") " +
                "FROM " + "scannable_resource" + " WHERE " + FIELD_ASSESSMENT_TYPE + " = ? AND " +
                FIELD_IGNORED + " = 0) ";
            qb.appendWhere(sql);

            // The limit of "1" keeps a single row when several share the maximum.
            Cursor queryCursor = qb.query(db, null, null,
                    new String[]{String.valueOf(assessmentType.getID())}, null, null, null, "1");
            cursor = new ResourceDataCursor(queryCursor);

        } catch (Exception e) {
            logger.warn("ResourceDataTable error", e);
        }

        Assessment.Severity severity = Assessment.Severity.NONE;
        if (cursor == null) {
            return severity;
        }

        List<ResourceData> res = cursor.readAll();
        if (res.size() > 0) {
            // The result comes from the resource's assessments for the type, not from the severity
            // column.
            severity = res.get(0).getHighestSeverity(assessmentType);
        }
        cursor.cursor.close();

        return severity;
    }

    /**
     * Return the current list of ALL {@link ResourceData} objects stored in local db.
     */
    public static ArrayList getAllResources(final SQLiteDatabase db) {
        // Never returns null: a failed query gives an empty list.
        ResourceDataCursor cursor = null;

        try {
            Cursor queryCursor = db.query(
                "scannable_resource", null, null, null, null, null, null);
            cursor = new ResourceDataCursor(queryCursor);
        } catch (Exception e) {
            logger.warn("ResourceDataTable error", e);
        }

        ArrayList result = null;

        try {
            if (cursor != null) {
                result = cursor.readAll();
            } else {
                result = new ArrayList();
            }
        } finally {
            closeCursor(cursor);
        }

        return result;
    }

    /**
     * Finds a list of resources that have the given hash
     *
     * @param hash the hash to search for.
     *
     * @return the list of resources that have the given hash
     */
    public static ArrayList findByHash(String hash) {
        ResourceDataCursor cursor = null;

        try {
            SQLiteDatabase db = SecurityDB.getInstance().getDB();
            // sqlEscapeString wraps the hash in single quotes and doubles any inner quote, so it
            // can go straight into the where string.
            String escapedHash = DatabaseUtils.sqlEscapeString(hash);
            String where = ResourceDataCursor.FIELD_HASH + "=" + escapedHash;
            Cursor queryCursor =
                db.query("scannable_resource", null, where, null, null, null, null);
            cursor = new ResourceDataCursor(queryCursor);
        } catch (Exception e) {
            logger.warn("ResourceDataTable error", e);
        }

        // null means the query failed; an empty list means no row has this hash.
        if (cursor != null) {
            ArrayList result = cursor.readAll();
            cursor.cursor.close();
            return result;
        }
        return null;
    }

    public static void closeCursor(ResourceDataCursor cursor) {
        if (cursor != null) {
            cursor.cursor.close();
        }
    }

    /**
     * Save a {@link ResourceData} in the local db.
     *
     * @param resource the resource to save.
     *
     * @return whether the resource was successfully saved.
     */
    public static boolean saveResource(SQLiteDatabase db, ResourceData resource) {
        boolean result = false;
        long rc = -1;
        // Runs before the transaction, so an IllegalArgumentException for a null uri propagates
        // with nothing begun.
        ContentValues cv = ResourceDataCursor.toContentValues(resource);

        db.beginTransaction();
        try {
            String args[] = { resource.getUri() };
            // Matches by uri. CONFLICT_ABORT makes a constraint clash throw; it is caught with rc
            // still -1, and the transaction rolls back.
            rc = db.updateWithOnConflict("scannable_resource", cv, ResourceDataCursor.FIELD_URI + "=?", args,
                                         SQLiteDatabase.CONFLICT_ABORT);
            if (rc == 0) {
                // if no record with a matching uri exists -> insert it
                rc = db.replace("scannable_resource", null, cv);
            } else if (rc != 1) {
                logger.error("Tried to update ResourceData for:" + resource.getUri() +
                             ", for multiple rows");
                // Returning before setTransactionSuccessful makes endTransaction roll back the
                // multi-row update.
                return false;
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            logger.warn("Couldn't save resource to DB", ex);
        } finally {
            db.endTransaction();
        }
        // rc is the updated row count (1) or the row id from replace; only -1 means failure.
        result = (rc != -1);
        return result;
    }

    /**
     * Finds the resources whose uri lies below the given prefix.
     *
     * @param uriPrefix the uri prefix to search for.
     *
     * @return the matching resources, or null on error.
     */
    public static ArrayList findByUriPrefix(String uriPrefix) {
        ResourceDataCursor cursor = null;

        ArrayList result = null;
        try {
            SQLiteDatabase db = SecurityDB.getInstance().getDB();
            // "/%" matches only uris below the prefix as a path. "/data/app" matches
            // "/data/app/a.apk", but neither "/data/app" itself nor "/data/app2". SQLite LIKE
            // ignores ASCII case by default.
            String escapedUri = SecurityDB.below(uriPrefix);
            String where = ResourceDataCursor.FIELD_URI + " like ? escape '\\'";
            Cursor queryCursor =
                    db.query("scannable_resource", null, where, new String[]{escapedUri},
                             null, null, null);
            cursor = new ResourceDataCursor(queryCursor);

            result = cursor.readAll();
            cursor.cursor.close();
        } catch (Exception e) {
            // Null on error, a list otherwise.
            logger.error("ResourceDataTable error", e);
        } finally {
            closeCursor(cursor);
        }

        return result;
    }


    /**
     * Finds the resource stored for the given uri.
     *
     * @param uri the uri to search for.
     *
     * @return the first matching resource, or null if there is none.
     */
    public static ResourceData findByUri(String uri) {
        ResourceDataCursor cursor = null;

        ResourceData result = null;

        try {
            SQLiteDatabase db = SecurityDB.getInstance().getDB();
            String where = ResourceDataCursor.FIELD_URI + "=?";
            Cursor queryCursor =
                db.query("scannable_resource", null, where, new String[] { uri }, null, null, null);
            cursor = new ResourceDataCursor(queryCursor);
            // More than one row for a uri is only logged; the first row is used.
            if (cursor.cursor.getCount() > 1) {
                logger.error("{} entries found in resource data table for a given Uri", cursor.cursor.getCount());
            }

            ResourceData entity;
            try {
                // An empty result gives null. A SQLiteException while reading the row is logged
                // and also gives null.
                entity = cursor.cursor.moveToFirst() ? cursor.readEntity() : null;
            } catch (SQLiteException e) {
                AbstractCursorMapper.logger.error("Cursor exception", e);
                entity = null;
            }
            result = entity;
        } catch (Exception e) {
            logger.error("ResourceDataTable error", e);
        } finally {
            closeCursor(cursor);
        }

        return result;
    }
}

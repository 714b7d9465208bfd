/*
 * Reads and writes active_threats rows as ResourceData, using ResourceDataCursor both to map rows
 * and to build content values. Saving is an update-then-insert keyed by uri inside one
 * transaction. Reads build a filtered query, fetch one row by uri, or test whether a guid is
 * present. Errors are logged and turned into false, null or an empty list rather than thrown.
 */
package com.peltara.appssecurity.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.appssecurity.security.ResourceData;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public final class ActiveThreatsTable {

  public static final Logger logger = LoggerFactory.getLogger(ActiveThreatsTable.class);

  public static boolean saveResourceData(SQLiteDatabase database, final ResourceData resourceData) {
    ContentValues contentValues = ResourceDataCursor.toContentValues(resourceData);
    database.beginTransaction();
    boolean result = false;
    try {
      // updateWithOnConflict returns the number of rows changed: 0 means no row has this uri yet,
      // so replace inserts it and returns the new row id or -1; 1 is a normal update.
      long id = database.updateWithOnConflict("active_threats", contentValues, "uri=?", new String[]{resourceData.getUri()},
          SQLiteDatabase.CONFLICT_ABORT);
      if (id == 0) {
        id = database.replace("active_threats", null, contentValues);
      } else if (id != 1) {
        // Returning here skips setTransactionSuccessful, so endTransaction in the finally block
        // rolls the multi-row update back.
        logger.error("Tried to update ResourceData for:" + resourceData.getUri() + ", for multiple rows");
        return false;
      }

      database.setTransactionSuccessful();
      // After an update id stays 1 and the result is true; only a failed replace, which returns
      // -1, makes it false.
      result = id != -1;
    } catch (Exception e) {
      logger.warn("Couldn't save resource to DB", e);
    } finally {
      database.endTransaction();
    }
    return result;
  }

  public static ArrayList<ResourceData> getActiveThreats(AssessmentType type, Assessment.Severity threshold, Boolean ignored) {
    final SQLiteDatabase db = SecurityDB.getInstance().getDB();
    ArrayList<ResourceData> result = new ArrayList<ResourceData>();

    ResourceDataCursor cursor = null;
    try {
      cursor = queryActiveThreats(db, threshold, type, ignored);
      if (cursor != null) {
        // readAll keeps rows read before a cursor error, so a partial list can come back.
        result = cursor.readAll();
      }
    } catch (Exception e) {
      logger.error("ResourceDataTable error", e);
    } finally {
      closeCursor(cursor);
    }
    return result;
  }

  public static ResourceDataCursor queryActiveThreats(SQLiteDatabase database, Assessment.Severity threshold,
      AssessmentType type, Boolean ignored) {

    try {
      // Each non-null filter adds one condition, joined by AND. For example, a type with ID 2, a
      // threshold value of 5 and ignored true give "assessment_type = 2 AND severity >= 5 AND
      // ignored = 1". With all three null the selection stays empty and no filter is applied.
      String where = "";
      boolean needsAnd = false;
      if (type != null) {
        String condition = "assessment_type = " + type.getID();
        needsAnd = true;
        where += condition;
      }
      if (threshold != null) {
        String condition = "severity >= " + threshold.getValue();
        if (needsAnd) {
          where += " AND ";
        }
        where += condition;
        needsAnd = true;
      }
      if (ignored != null) {
        String condition = "ignored = " + (ignored ? 1 : 0);
        if (needsAnd) {
          where += " AND ";
        }
        where += condition;
      }
      Cursor cursor = database.query(
          "active_threats",
          null, /* columns */
          where, /* selection */
          null, /* selectionArgs */
          null,
          null, /* having */
          null);

      // The caller owns this cursor and must close it, as getActiveThreats does.
      return new ResourceDataCursor(cursor);
    } catch (Exception e) {
      logger.warn("ResourceDataTable error", e);
    }
    return null;
  }

  public static ResourceData findByUri(String uri) {

    SQLiteDatabase database = SecurityDB.getInstance().getDB();
    ResourceDataCursor cursor = null;
    ResourceData resourceData = null;
    try {
        cursor = new ResourceDataCursor(
            database.query("active_threats",
                null, /* columns */
                "uri=?", /* selection */
                new String[]{uri}, /* selectionArgs */
                null,/* groupBy */
                null,/* having */
                null /* orderBy */));

        Object entity = null;
        try {
          // Only the first matching row is mapped; with no match the result stays null.
          if (cursor.cursor.moveToFirst()) {
            entity = cursor.readEntity();
          }
        } catch (SQLiteException e) {
          AbstractCursorMapper.logger.error("Cursor exception", e);
        }
        resourceData = (ResourceData) entity;
    } catch (Exception e) {
      logger.error("ActiveThreatsTable error", e);
    } finally {
      closeCursor(cursor);
    }
    return resourceData;
  }

  public static void closeCursor(ResourceDataCursor cursor) {
    if (cursor != null) {
      cursor.cursor.close();
    }
  }

  public static boolean hasActiveThreatWithGuid(SQLiteDatabase db, String guid) {
    // A blank guid is never queried and counts as absent.
    if (StringUtils.isBlank(guid)) {
      return false;
    }
    boolean result = false;
    Cursor cursor = null;
    try {
      cursor = db.query("active_threats", null,
          "guid = ?", new String[]{guid}, null, null, null);
      result = cursor.getCount() > 0;
    } catch (Exception e) {
      logger.error("Unable to query ActiveThreatTable", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }
}

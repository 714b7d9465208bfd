/*
 * Maps the cursor's current row into a ResolvedThreat. The data column is parsed as JSON and the
 * two timestamp columns as server ISO 8601 dates.
 */
package com.peltara.appssecurity.db;

import android.database.Cursor;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.appssecurity.security.ResolvedThreat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

public final class ResolvedThreatCursor extends AbstractCursorMapper {

  /**
   * Column names read by readEntity; a column missing from the cursor yields a null field.
   */
  protected static final String HASH = "hash";
  protected static final String URI = "uri";
  protected static final String DISPLAY_NAME = "display_name";
  protected static final String DATA = "data";
  protected static final String INCIDENT_ID = "incident_id";
  protected static final String CREATED_AT = "created_at";
  protected static final String RESOLVED_AT = "resolved_at";
  protected static final String GUID = "guid";
  public static final Logger logger3 = LoggerFactory.getLogger(ResolvedThreatCursor.class);

  public ResolvedThreatCursor(final Cursor cursor) {
    super(cursor);
  }

  @Override
  public final Object readEntity() {
    ResolvedThreat resolvedThreat = null;
    try {
      // Any exception here, such as data that is not valid JSON, is caught below and makes
      // readEntity return null, so readAll can put null entries in its list.
      JSONObject data = new JSONObject(getStringColumn(DATA));
      String hash = getStringColumn(HASH);
      String uri = getStringColumn(URI);
      // incidentId is null only when the column is absent from the cursor.
      Long incidentId = getColumnIndex(INCIDENT_ID) == null ? null : cursor.getLong(getColumnIndex(INCIDENT_ID));
      // unparseable dates are treated as missing
      Date createdAt = null;
      // The string is read once for the null test and again for parsing, each time through the
      // cached column index.
      if (getStringColumn(CREATED_AT) != null) {
        try {
          createdAt = DateUtils.serverIso8601ToDate(getStringColumn(CREATED_AT));
        } catch (ParseException e) {
          createdAt = null;
        }
      }
      Date resolvedAt = null;
      if (getStringColumn(RESOLVED_AT) != null) {
        try {
          resolvedAt = DateUtils.serverIso8601ToDate(getStringColumn(RESOLVED_AT));
        } catch (ParseException e) {
          resolvedAt = null;
        }
      }
      resolvedThreat = new ResolvedThreat(
          hash,
          uri,
          data,
          incidentId,
          createdAt,
          resolvedAt,
          getStringColumn(DISPLAY_NAME),
          getStringColumn(GUID));
    } catch (Exception e) {
      logger3.error("Error creating JSONObject", e);
    }
    return resolvedThreat;
  }
}

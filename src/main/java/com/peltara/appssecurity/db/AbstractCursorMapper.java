/*
 * Base for classes that turn rows of an Android cursor into objects. A subclass implements
 * readEntity for the current row, and readAll walks the rows from the first, collecting each
 * result. Column lookups go through a per-instance index cache, and finalize closes a cursor that
 * is still open when the mapper is garbage collected.
 */
package com.peltara.appssecurity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An abstract class that maps cursor rows into entities or java objects.
 */
public abstract class AbstractCursorMapper {

  public static final Logger logger = LoggerFactory.getLogger(AbstractCursorMapper.class);
  public final Cursor cursor;
  /**
   * Maps a column name to its cursor index, storing -1 for an absent column so each missing name
   * is looked up in the cursor only once.
   */
  public final HashMap<String, Integer> columnIndexCache = new HashMap<String, Integer>();

  public AbstractCursorMapper(final Cursor cursor) {
    if (cursor == null) {
      throw new NullPointerException("Cursor cannot be null.");
    }
    this.cursor = cursor;
  }

  @Override
  public final void finalize() throws Throwable {

    // Closes a cursor its owner left open; the warning is logged only in debug builds.
    if (cursor != null && !cursor.isClosed()) {
      if (Components.from(AndroidCommonsComponent.class).buildInfo().isDebug()) {
        logger.warn("Did not close cursor " + this);
      }
      cursor.close();
    }
    super.finalize();
  }

  @Override
  public final String toString() {

    String names = "";
    for (String s : cursor.getColumnNames()) {
      names += s + " ";
    }
    return names;
  }

  public final Integer getColumnIndex(final String columnName) {

    if (!columnIndexCache.containsKey(columnName)) {
      columnIndexCache.put(columnName, cursor.getColumnIndex(columnName));
    }

    // An absent column comes back as null rather than -1, so callers test for null.
    return columnIndexCache.get(columnName) == -1 ? null : columnIndexCache.get(columnName);
  }

  public final String getStringColumn(String column) {
    Integer columnIndex = getColumnIndex(column);
    String val;
    if (columnIndex == null) {
      val = null;
    } else {
      val = cursor.getString(columnIndex);
    }
    return val;
  }

  public final ArrayList readAll() {
    ArrayList result = new ArrayList<Object>();
    try {
      // An empty cursor makes moveToFirst false and yields an empty list; an SQLiteException
      // mid-walk ends the loop but keeps the rows already read.
      if (cursor.moveToFirst()) {
        do {
          final Object entity = readEntity();
          result.add(entity);
        } while (cursor.moveToNext());
      }
    } catch (SQLiteException e) {
      logger.error("Cursor exception", e);
    }

    return result;
  }

  public abstract Object readEntity();
}

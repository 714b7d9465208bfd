/*
 * Hands mapping of a database Cursor, to one object or to a raw List, to the TaskContext given at
 * construction.
 */
package app.support;

import android.database.Cursor;

import java.util.List;

public final class CursorMapper {
  private final TaskContext mapper;

  public CursorMapper(TaskContext mapper) {
    this.mapper = mapper;
  }

  public List mapList(Cursor cursor) {
    return mapper.mapList(cursor);
  }

  public Object mapOne(Cursor cursor) {
    return mapper.mapOne(cursor);
  }
}

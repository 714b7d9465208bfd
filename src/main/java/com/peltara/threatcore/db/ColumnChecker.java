package com.peltara.threatcore.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Provides a method for checking whether a column exists in a table.
 *
 */
public abstract class ColumnChecker {

    /**
     * Checks for the existence of the particular column within a table
     * by performing the query with a limit of zero.
     *
     * @param db the database for the query
     * @param tableName the name of the table
     * @param columnName the name of the column
     * @return true if the supplied column name was found in the supplied table
     */
    public static boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {

        // A limit of "0" returns no rows, but the cursor still carries the table's column names.
        try (final Cursor cursor = db.query(tableName, null, null, null, null, null, null, "0")){
            return cursor.getColumnIndex(columnName) != -1;
        } catch (final Exception e) {
            // Any failure, such as a missing table, is reported as the column being absent.
            return false;
        }
    }
}

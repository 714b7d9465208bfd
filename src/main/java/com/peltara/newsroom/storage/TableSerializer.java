package com.peltara.newsroom.storage;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Tools for working with database tables
 */
abstract public class TableSerializer<T> {
    public final String[] columns;
    public final String tableName;
    public final String nullableColumn;
    public final ColumnType[] columnTypes;
    public enum ColumnType { TEXT, INTEGER, REAL, BLOB }

    /**
     * nullableColumn defaults to null, which insert() accepts as no null-column hack.
     */
    public TableSerializer(String tableName, String[] columns, ColumnType[] columnTypes){
        this(tableName, columns, columnTypes, null);
    }
    public TableSerializer(String tableName, String[] columns, ColumnType[] columnTypes, String nullableColumn){
        this.tableName = tableName;
        // Copies are kept, so later changes to the caller's arrays do not alter the table layout.
        this.columns = columns == null ? null : columns.clone();
        this.nullableColumn = nullableColumn;
        this.columnTypes = columnTypes == null? null : columnTypes.clone();
    }
    /**
     * Get the columns that this serializer handles.
     */
    public String[] getColumns() {
        // Returns a copy, so callers cannot change the serializer's columns.
        return columns == null? null : columns.clone();
    }


    public String getNullableColumn(){
        return nullableColumn;
    }

    public String getTableName(){
        return tableName;
    }

    /**
     * Convert a instance that stores the column fields into a ContentValues instance for the database.
     */
    public abstract ContentValues serialize(T instance);

    /**
     * Convert a query result from the database into an instance.
     */
    public abstract T deserialize(Cursor result);

    /**
     * Get a table creation string for this table
     */
    public String getCreateIfNotExistsTable() {
        // Requires at least one column, and columnTypes at least as long as columns. Each enum
        // name becomes the SQL type, e.g. "CREATE TABLE IF NOT EXISTS t ( a TEXT, b INTEGER )".
        final StringBuffer result = new StringBuffer("CREATE TABLE IF NOT EXISTS ");
        result.append(tableName).append(" ( ");
        result.append(columns[0]).append(' ').append(columnTypes[0]);
        for (int i = 1; i < columns.length; i++){
            result.append(", ").append(columns[i]).append(' ').append(columnTypes[i]);
        }
        result.append(" )");
        return result.toString();
    }
}

/*
 * Builds and caches the SQL statements and query strings for one table, from the table name, the
 * columns to write and the key columns. Compiled statements are created on first use with
 * double-checked locking on this object, and the volatile fields then publish them. The three
 * String getters cache without locking, and both query builders start from getBaseSelect.
 */
package app.support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SqliteStatementCache {
    private volatile String baseSelect;
    private volatile SQLiteStatement countStatement;
    private volatile SQLiteStatement deleteStatement;
    private final SQLiteDatabase database;
    private volatile String findSql;
    private volatile SQLiteStatement insertStatement;
    private final String[] keyColumns;
    private final String tableName;
    private final String[] writeColumns;
    private volatile SQLiteStatement selectStatement;
    private volatile String updateSql;
    private volatile SQLiteStatement updateStatement;

    public SqliteStatementCache(SQLiteDatabase database, String tableName, String[] allColumns, String[] keyColumns) {
        this.database = database;
        this.tableName = tableName;
        this.writeColumns = allColumns;
        this.keyColumns = keyColumns;
    }

    public SQLiteStatement getInsertStatement() {
        // Double-checked locking: the first, unlocked check makes later calls cheap, and the
        // second check inside the lock makes sure only one thread compiles the statement. The same
        // pattern is used by the next three getters.
        if (this.insertStatement == null) {
            // The lock is this object, so all four statement getters serialise against each other
            // on first use.
            synchronized (this) {
                if (this.insertStatement == null) {
                    this.insertStatement = this.database.compileStatement(SqlBuilder2.buildInsert(StringTable.decode(19158), this.tableName, this.writeColumns));
                }
            }
        }
        return this.insertStatement;
    }

    public SQLiteStatement getDeleteStatement() {
        if (this.deleteStatement == null) {
            synchronized (this) {
                if (this.deleteStatement == null) {
                    this.deleteStatement = this.database.compileStatement(SqlBuilder2.buildSelect(this.tableName, this.keyColumns));
                }
            }
        }
        return this.deleteStatement;
    }

    public SQLiteStatement getCountStatement() {
        if (this.countStatement == null) {
            synchronized (this) {
                if (this.countStatement == null) {
                    // Built by the same helper as the insert statement, but with a different
                    // leading string from StringTable.
                    this.countStatement = this.database.compileStatement(SqlBuilder2.buildInsert(StringTable.decode(19159), this.tableName, this.writeColumns));
                }
            }
        }
        return this.countStatement;
    }

    public SQLiteStatement getUpdateStatement() {
        if (this.updateStatement == null) {
            synchronized (this) {
                if (this.updateStatement == null) {
                    this.updateStatement = this.database.compileStatement(SqlBuilder2.buildUpdate(this.tableName, this.writeColumns, this.keyColumns));
                }
            }
        }
        return this.updateStatement;
    }

    public String getFindSql() {
        // No lock: concurrent first calls may each build the string, and the last write wins.
        if (this.findSql == null) {
            this.findSql = getBaseSelect() + StringTable.decode(19163);
        }
        return this.findSql;
    }

    public String getUpdateSql() {
        if (this.updateSql == null) {
            StringBuilder builder = new StringBuilder(getBaseSelect());
            builder.append(StringTable.decode(19161));
            // Adds one equality condition per key column; with an empty keyColumns array no
            // condition is added.
            SqlBuilder2.appendEqualsConditions(builder, StringTable.decode(19162), this.keyColumns);
            this.updateSql = builder.toString();
        }
        return this.updateSql;
    }

    public String getBaseSelect() {
        if (this.baseSelect == null) {
            // Called by both getFindSql and getUpdateSql, so this string is built first whichever
            // one is used.
            this.baseSelect = SqlBuilder2.buildCondition(this.tableName, StringTable.decode(19160), this.writeColumns, false);
        }
        return this.baseSelect;
    }
}

/*
 * Implements the threat database for Room by building the open helper that creates, validates and
 * opens the single AdvancedNetworkThreat table at schema version 2, setting up change tracking for
 * that table, clearing it on request and handing out one shared ThreatDao. Opening runs through
 * the RoomOpenHelper delegate, which creates the table on a fresh file and checks the schema with
 * onValidateSchema.
 */
package com.peltara.netsecmonitorscore.internal.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class NetworkSecurityMonitorsDatabase_Impl extends NetworkSecurityMonitorsDatabase {
  /**
   * Volatile so the unsynchronized read in getThreatDao sees a fully published instance.
   */
  public volatile AdvancedNetworkThreatDaoImpl threatDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version this helper expects; the two hash strings after the delegate
    // are compared by RoomOpenHelper with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and NOT NULL flags here must match onValidateSchema and the insertion
        // adapter; the last four columns are nullable, as MIGRATION_1_2 adds them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdvancedNetworkThreat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threat_guid` TEXT NOT NULL, `monitor_type` TEXT NOT NULL, `network_type` TEXT NOT NULL, `classification` TEXT NOT NULL, `network_id` INTEGER NOT NULL, `detected_at` INTEGER NOT NULL, `closed_at` INTEGER NOT NULL, `assessment_id` INTEGER, `client_response` TEXT, `policy_version` INTEGER, `network_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in the fixed row 42 so later opens can detect a schema change;
        // INSERT OR REPLACE keeps that single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e04a11d7de12e832ecb9cacd4cfc09f4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `AdvancedNetworkThreat`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries through the database finds it open and tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table: each Column holds name, SQL type, not-null flag and
        // primary-key position, so id is the only key column (position 1) and the last four
        // columns allow NULL.
        final HashMap<String, TableInfo.Column> _columnsAdvancedNetworkThreat = new HashMap<String, TableInfo.Column>(12);
        _columnsAdvancedNetworkThreat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("threat_guid", new TableInfo.Column("threat_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("monitor_type", new TableInfo.Column("monitor_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("network_type", new TableInfo.Column("network_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("classification", new TableInfo.Column("classification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("detected_at", new TableInfo.Column("detected_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("closed_at", new TableInfo.Column("closed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("assessment_id", new TableInfo.Column("assessment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("client_response", new TableInfo.Column("client_response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("policy_version", new TableInfo.Column("policy_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvancedNetworkThreat.put("network_name", new TableInfo.Column("network_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvancedNetworkThreat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvancedNetworkThreat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvancedNetworkThreat = new TableInfo("AdvancedNetworkThreat", _columnsAdvancedNetworkThreat, _foreignKeysAdvancedNetworkThreat, _indicesAdvancedNetworkThreat);
        // Reads the actual table from the file; any difference in columns, types, nullability,
        // keys, foreign keys or indices makes equals fail, and the result carries both
        // descriptions for the error message.
        final TableInfo _existingAdvancedNetworkThreat = TableInfo.read(_db, "AdvancedNetworkThreat");
        if (! _infoAdvancedNetworkThreat.equals(_existingAdvancedNetworkThreat)) {
          return new RoomOpenHelper.ValidationResult(false, "AdvancedNetworkThreat(com.peltara.netsecmonitorscore.AdvancedNetworkThreat).\n"
                  + " Expected:\n" + _infoAdvancedNetworkThreat + "\n"
                  + " Found:\n" + _existingAdvancedNetworkThreat);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e04a11d7de12e832ecb9cacd4cfc09f4", "4f665b801aaed80fc2df3d4cbf8c8b25");
    // The file name and the SQLite implementation both come from the configuration passed in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only AdvancedNetworkThreat is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdvancedNetworkThreat");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction that the finally block ends whether or not the delete
      // succeeded.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdvancedNetworkThreat`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint after the delete; VACUUM is skipped while a
      // transaction is still open, such as when clearAllTables runs inside an outer transaction,
      // because SQLite rejects VACUUM there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so schema changes rely on manual ones such as
    // MIGRATION_1_2.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ThreatDao needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(ThreatDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ThreatDao getThreatDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the second
    // null check inside the lock stops two threads from each creating one.
    if (threatDao != null) {
      return threatDao;
    } else {
      synchronized(this) {
        if(threatDao == null) {
          threatDao = new AdvancedNetworkThreatDaoImpl(this);
        }
        return threatDao;
      }
    }
  }
}

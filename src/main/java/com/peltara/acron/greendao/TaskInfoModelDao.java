package com.peltara.acron.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "tasks" (greenDAO DAO, in the form its generator gives).
 */
public class TaskInfoModelDao extends AbstractDao<TaskInfoModel, Long> {

    public static final String TABLENAME = "tasks";

    /**
     * Properties of entity TaskInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property ScheduledAt = new Property(2, java.util.Date.class, "scheduledAt", false, "SCHEDULED_AT");
        public final static Property Extra = new Property(3, String.class, "extra", false, "EXTRA");
        public final static Property FactoryClass = new Property(4, String.class, "factoryClass", false, "FACTORY_CLASS");
        public final static Property MinLatency = new Property(5, long.class, "minLatency", false, "MIN_LATENCY");
        public final static Property MaxDelay = new Property(6, long.class, "maxDelay", false, "MAX_DELAY");
        public final static Property Interval = new Property(7, long.class, "interval", false, "INTERVAL");
        public final static Property InitialBackoff = new Property(8, long.class, "initialBackoff", false, "INITIAL_BACKOFF");
        public final static Property HasLateConstraints = new Property(9, boolean.class, "hasLateConstraints", false, "HAS_LATE_CONSTRAINTS");
        public final static Property HasEarlyConstraints = new Property(10, boolean.class, "hasEarlyConstraints", false, "HAS_EARLY_CONSTRAINTS");
        public final static Property IsPeriodic = new Property(11, boolean.class, "isPeriodic", false, "IS_PERIODIC");
        public final static Property IsPersisted = new Property(12, boolean.class, "isPersisted", false, "IS_PERSISTED");
        public final static Property HasConstraints = new Property(13, boolean.class, "hasConstraints", false, "HAS_CONSTRAINTS");
        public final static Property BatteryStatus = new Property(14, int.class, "batteryStatus", false, "BATTERY_STATUS");
        public final static Property NetworkType = new Property(15, int.class, "networkType", false, "NETWORK_TYPE");
        public final static Property RequiresCharging = new Property(16, boolean.class, "requiresCharging", false, "REQUIRES_CHARGING");
        public final static Property RequiresIdle = new Property(17, boolean.class, "requiresIdle", false, "REQUIRES_IDLE");
        public final static Property BackoffPolicySet = new Property(18, boolean.class, "backoffPolicySet", false, "BACKOFF_POLICY_SET");
        public final static Property BackoffPolicy = new Property(19, int.class, "backoffPolicy", false, "BACKOFF_POLICY");
    }

    public TaskInfoModelDao(DaoConfig config) {
        super(config);
    }

    public TaskInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"tasks\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"TAG\" TEXT NOT NULL," +
                "\"SCHEDULED_AT\" INTEGER," +
                "\"EXTRA\" TEXT," +
                "\"FACTORY_CLASS\" TEXT NOT NULL," +
                "\"MIN_LATENCY\" INTEGER NOT NULL," +
                "\"MAX_DELAY\" INTEGER NOT NULL," +
                "\"INTERVAL\" INTEGER NOT NULL," +
                "\"INITIAL_BACKOFF\" INTEGER NOT NULL," +
                "\"HAS_LATE_CONSTRAINTS\" INTEGER NOT NULL," +
                "\"HAS_EARLY_CONSTRAINTS\" INTEGER NOT NULL," +
                "\"IS_PERIODIC\" INTEGER NOT NULL," +
                "\"IS_PERSISTED\" INTEGER NOT NULL," +
                "\"HAS_CONSTRAINTS\" INTEGER NOT NULL," +
                "\"BATTERY_STATUS\" INTEGER NOT NULL," +
                "\"NETWORK_TYPE\" INTEGER NOT NULL," +
                "\"REQUIRES_CHARGING\" INTEGER NOT NULL," +
                "\"REQUIRES_IDLE\" INTEGER NOT NULL," +
                "\"BACKOFF_POLICY_SET\" INTEGER NOT NULL," +
                "\"BACKOFF_POLICY\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tasks\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TaskInfoModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
        java.util.Date scheduledAt = entity.getScheduledAt();
        if (scheduledAt != null) {
            stmt.bindLong(3, scheduledAt.getTime());
        }
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(4, extra);
        }
        String factoryClass = entity.getFactoryClass();
        if (factoryClass != null) {
            stmt.bindString(5, factoryClass);
        }
        stmt.bindLong(6, entity.getMinLatency());
        stmt.bindLong(7, entity.getMaxDelay());
        stmt.bindLong(8, entity.getInterval());
        stmt.bindLong(9, entity.getInitialBackoff());
        stmt.bindLong(10, entity.getHasLateConstraints() ? 1L : 0L);
        stmt.bindLong(11, entity.getHasEarlyConstraints() ? 1L : 0L);
        stmt.bindLong(12, entity.getIsPeriodic() ? 1L : 0L);
        stmt.bindLong(13, entity.getIsPersisted() ? 1L : 0L);
        stmt.bindLong(14, entity.getHasConstraints() ? 1L : 0L);
        stmt.bindLong(15, entity.getBatteryStatus());
        stmt.bindLong(16, entity.getNetworkType());
        stmt.bindLong(17, entity.getRequiresCharging() ? 1L : 0L);
        stmt.bindLong(18, entity.getRequiresIdle() ? 1L : 0L);
        stmt.bindLong(19, entity.getBackoffPolicySet() ? 1L : 0L);
        stmt.bindLong(20, entity.getBackoffPolicy());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected TaskInfoModel readEntity(Cursor cursor, int offset) {
        TaskInfoModel entity = new TaskInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getLong(offset + 5),
            cursor.getLong(offset + 6),
            cursor.getLong(offset + 7),
            cursor.getLong(offset + 8),
            cursor.getShort(offset + 9) != 0,
            cursor.getShort(offset + 10) != 0,
            cursor.getShort(offset + 11) != 0,
            cursor.getShort(offset + 12) != 0,
            cursor.getShort(offset + 13) != 0,
            cursor.getInt(offset + 14),
            cursor.getInt(offset + 15),
            cursor.getShort(offset + 16) != 0,
            cursor.getShort(offset + 17) != 0,
            cursor.getShort(offset + 18) != 0,
            cursor.getInt(offset + 19)
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, TaskInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScheduledAt(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setExtra(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFactoryClass(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMinLatency(cursor.getLong(offset + 5));
        entity.setMaxDelay(cursor.getLong(offset + 6));
        entity.setInterval(cursor.getLong(offset + 7));
        entity.setInitialBackoff(cursor.getLong(offset + 8));
        entity.setHasLateConstraints(cursor.getShort(offset + 9) != 0);
        entity.setHasEarlyConstraints(cursor.getShort(offset + 10) != 0);
        entity.setIsPeriodic(cursor.getShort(offset + 11) != 0);
        entity.setIsPersisted(cursor.getShort(offset + 12) != 0);
        entity.setHasConstraints(cursor.getShort(offset + 13) != 0);
        entity.setBatteryStatus(cursor.getInt(offset + 14));
        entity.setNetworkType(cursor.getInt(offset + 15));
        entity.setRequiresCharging(cursor.getShort(offset + 16) != 0);
        entity.setRequiresIdle(cursor.getShort(offset + 17) != 0);
        entity.setBackoffPolicySet(cursor.getShort(offset + 18) != 0);
        entity.setBackoffPolicy(cursor.getInt(offset + 19));
    }

    @Override
    protected Long updateKeyAfterInsert(TaskInfoModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(TaskInfoModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

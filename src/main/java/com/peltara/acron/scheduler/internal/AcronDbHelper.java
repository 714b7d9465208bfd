package com.peltara.acron.scheduler.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.acron.greendao.DaoMaster;
import com.peltara.acron.greendao.DaoSession;
import com.peltara.acron.greendao.TaskInfoModelDao;
import com.peltara.acron.greendao.TaskStatusModelDao;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;

/**
 * GreenDao helper singleton class to get global greendao instance
 * Implements GreenDao2 SQLite API which manages default database operations
 */
public final class AcronDbHelper extends DaoMaster.OpenHelper {
    public final Logger log = LoggerFactory.getLogger(AcronDbHelper.class);
    public final Migrator migrator = new Migrator();

    public final static Object lock = new Object();
    public static AcronDbHelper instance = null;

    public DaoSession session = null;

    public AcronDbHelper(Context context) {
        super(context, "acron.db", null);
    }

    /**
     * @return instance of database helper
     */
    public static AcronDbHelper getInstance() {
        // The helper is created lazily under the static lock, so concurrent first calls share one
        // instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new AcronDbHelper(Components.from(AndroidComponent.class).context());
            }
            return instance;
        }
    }

    /**
     * Clear all data from internal database.
     */
    public synchronized void clearAllData() {
        // Statuses are cleared before tasks. A DaoException from the first clear skips the second,
        // leaving the tasks in place. SQLiteException is not caught here.
        try {
            getTaskStatusDao().deleteAll();
            getTaskInfoDao().deleteAll();
        } catch (DaoException e) {
            log.error("cannot clear all data", e);
        }
    }

    public synchronized DaoSession getSession() {
        // The session is opened once and then reused. Open failures are rethrown as DaoException,
        // which TaskDatabase methods catch.
        if (session == null) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                DaoMaster daoMaster = new DaoMaster(db);
                session = daoMaster.newSession();
            } catch (final NullPointerException | SQLException e) {
                throw new DaoException("Cannot open SQLite db.", e);
            }
        }
        return session;
    }

    public synchronized TaskStatusModelDao getTaskStatusDao() {
        return getSession().getTaskStatusModelDao();
    }

    public synchronized TaskInfoModelDao getTaskInfoDao() {
        return getSession().getTaskInfoModelDao();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade discards all stored tasks and rebuilds the schema from scratch.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // One step runs for each version after oldVersion. For example, upgrading from 1 to 4 runs
        // case 2, then the pruning in cases 3 and 4.
        for (int ver = oldVersion + 1; ver <= newVersion; ver++) {
            switch (ver) {
                case 2:
                    // Version 2 recreates both tables empty, so any pruning steps after it scan an
                    // empty table.
                    DaoMaster.dropAllTables(db, true);
                    TaskInfoModelDao.createTable(db, false);
                    TaskStatusModelDao.createTable(db, false);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9: {
                    // drop tasks whose factory class is missing or no longer a TaskExecutorFactory
                    ArrayList<String> staleIds = new ArrayList<>();
                    Cursor cursor = db.query("tasks", null, null, null, null, null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            int idIndex = cursor.getColumnIndex(TaskInfoModelDao.Properties.Id.columnName);
                            String factoryClass = cursor.getString(
                                    cursor.getColumnIndex(TaskInfoModelDao.Properties.FactoryClass.columnName));
                            try {
                                if (!TaskExecutorFactory.class.isAssignableFrom(Class.forName(factoryClass))) {
                                    staleIds.add(cursor.getString(idIndex));
                                }
                            } catch (ClassNotFoundException e) {
                                staleIds.add(cursor.getString(idIndex));
                            }
                        }
                        cursor.close();
                    }
                    // Ids are collected first and deleted only after the cursor is closed, so no
                    // rows are removed during iteration.
                    for (String staleId : staleIds) {
                        db.delete("tasks", TaskInfoModelDao.Properties.Id.columnName + "=?",
                                  new String[]{staleId});
                    }
                    break;
                }
                default:
                    // Versions above 9 are logged and the data is left as it is.
                    migrator.log.warn("unknown migrate version: {} doing nothing", Integer.valueOf(ver));
                    break;
            }
        }
    }
}

package com.peltara.acron.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the scheduler's DAOs (greenDAO session, in the form its generator gives).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig taskInfoModelDaoConfig;
    private final DaoConfig taskStatusModelDaoConfig;

    private final TaskInfoModelDao taskInfoModelDao;
    private final TaskStatusModelDao taskStatusModelDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        taskInfoModelDaoConfig = daoConfigMap.get(TaskInfoModelDao.class).clone();
        taskInfoModelDaoConfig.initIdentityScope(type);

        taskStatusModelDaoConfig = daoConfigMap.get(TaskStatusModelDao.class).clone();
        taskStatusModelDaoConfig.initIdentityScope(type);

        taskInfoModelDao = new TaskInfoModelDao(taskInfoModelDaoConfig, this);
        taskStatusModelDao = new TaskStatusModelDao(taskStatusModelDaoConfig, this);

        registerDao(TaskInfoModel.class, taskInfoModelDao);
        registerDao(TaskStatusModel.class, taskStatusModelDao);
    }

    public void clear() {
        taskInfoModelDaoConfig.getIdentityScope().clear();
        taskStatusModelDaoConfig.getIdentityScope().clear();
    }

    public TaskInfoModelDao getTaskInfoModelDao() {
        return taskInfoModelDao;
    }

    public TaskStatusModelDao getTaskStatusModelDao() {
        return taskStatusModelDao;
    }
}

/*
 * Session over one SQLiteDatabase that routes entity operations to greenDAO DAOs registered per
 * entity class. Each entity method finds its DAO through daoFor, using either the class passed in
 * or the entity's runtime class, and then delegates one call to that DAO. A class must be
 * registered with registerDao before use, or daoFor throws DaoException. The transaction helpers
 * wrap a block in begin, mark-successful and end calls on the shared database.
 */
package app.support;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public abstract class DatabaseSession {

    /**
     * Lookups match the exact class, so a subclass of a registered entity class does not find its
     * parent's DAO.
     */
    private final Map<Class<?>, AbstractDao<?, ?>> daoByClass;

    private final SQLiteDatabase database;

    public DatabaseSession(SQLiteDatabase database) {
        this.database = database;
        this.daoByClass = new HashMap<>();
    }

    /**
     * 将给定的实体插入数据库.
     *
     * @param entity 请求被插入表中的实体.
     */
    public <T> long insertEntity(T entity) {
        // The DAO comes from the entity's runtime class, so a null entity throws
        // NullPointerException before any lookup is made.
        AbstractDao<T, Object> dao =
                (AbstractDao<T, Object>) daoFor(entity.getClass());
        return dao.insert(entity);
    }

    public AbstractDao<?, ?> daoFor(Class<? extends Object>
                                                    musingsForClass) {
        AbstractDao dao =
                daoByClass.get(musingsForClass);

        // A missing registration is reported as DaoException with the class appended to the
        // message; null is not returned.
        if (dao == null) {
            String msg = StringTable.decode(13095) +
                    musingsForClass;
            throw new DaoException(msg);
        }

        return dao;
    }

    /**
     * 基于实体类和键值从数据库中加载实体.
     *
     * @param entityClass 实体类.
     * @param key         实体的键值.
     * @param <T>         POJO 实体类型.
     * @param <K>         该实体的主键类型.
     * @return 根据指定键值加载的实体.
     */
    public <T, K> T loadByKey(Class<T> entityClass, K key) {
        AbstractDao<T, K> dao =
                (AbstractDao<T, K>) daoFor(entityClass);
        return dao.load(key);
    }

    /**
     * 在事务中执行 {@code block}, 异常被包装为 {@link DaoException}.
     *
     * @param block 要执行的操作.
     * @param <V>   返回的结果类型.
     * @return 操作返回的结果.
     */
    public <V> V callInTransactionNoException(Callable<V> block) {
        database.beginTransaction();
        V result;
        try {
            try {
                // Any exception from the block is rethrown as DaoException. That skips
                // setTransactionSuccessful, so endTransaction in the finally block rolls the work
                // back.
                result = block.call();
            } catch (Exception e) {
                throw new DaoException(StringTable.decode(13094), e);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    public Collection<AbstractDao<?, ?>> allDaos() {
        // This is a read-only view over the registry's values, so DAOs registered later still show
        // through it.
        return Collections.unmodifiableCollection(daoByClass.values());
    }

    /**
     * 执行数据库查询.
     *
     * @param entityClass 数据模型类
     * @param sql         sql 查询语句
     * @param params      查询语句参数
     * @param <T>         数据模型类泛型类型
     * @return 查询结果
     */
    public <T, K> List<T> queryList(Class<T> entityClass, String sql, String... params) {
        // The raw query runs through the DAO registered for entityClass, so that class must be
        // registered.
        return (List<T>) daoFor(entityClass).queryRaw(sql, params);
    }

    /** 在这个会话中注册一个 DAO 类. */
    public <T> void registerDao(Class<T> daoClass, AbstractDao<T, ?> dao) {
        // Registering a second DAO for the same class replaces the first one.
        daoByClass.put(daoClass, dao);
    }

    /**
     * 在事务中执行一个 {@link Runnable}.
     *
     * @param action 要执行的操作.
     */
    public void runInTransaction(final Runnable action) {
        database.beginTransaction();
        try {
            action.run();
            // This line runs only if run() returns normally. An exception skips it, the
            // transaction rolls back, and the exception propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public ConfigStore newQueryBuilder() {
        return new ConfigStore(this);
    }

    public <T> QueryBuilder<T> queryBuilderFor(Class<T> entityClass) {
        AbstractDao<T, ?> currentDao = (AbstractDao<T, ?>) daoFor(entityClass);
        return currentDao.queryBuilder();
    }

    /**
     * 在事务中执行块. 抛出任何存在的异常.
     *
     * @param block 要执行的操作.
     * @param <V>   返回的结果类型.
     * @return 操作返回的结果.
     */
    public <V> V callInTransaction(Callable<V> block) throws Exception {
        database.beginTransaction();
        V result;
        try {
            // Unlike callInTransactionNoException, the block's exception propagates unchanged
            // after the rollback.
            result = block.call();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * 更新指定实体.
     *
     * @param entity 将被更新的实体.
     */
    public <T> void updateEntity(T entity) {
        AbstractDao<T, Object> dao =
                (AbstractDao<T, Object>) daoFor(entity.getClass());
        dao.update(entity);
    }

    public SQLiteDatabase database() {
        return database;
    }

    public <T, K> List<T> loadAll(Class<T> entityClass) {
        AbstractDao<T, K> dao = (AbstractDao<T, K>) daoFor(entityClass);
        return dao.loadAll();
    }

    public <T> void deleteEntity(T entity) {
        AbstractDao<T, Object> dao =
                (AbstractDao<T, Object>) daoFor(entity.getClass());
        dao.delete(entity);
    }

    public <T> long insertOrReplace(T obj) {
        AbstractDao<T, Object> dao =
                (AbstractDao<T, Object>) daoFor(obj.getClass());
        return dao.insertOrReplace(obj);
    }

    public <T> void deleteAll(Class<T> entity) {
        daoFor(entity).deleteAll();
    }

    /** 从数据库刷新实体. */
    public <T> void refreshEntity(T entity) {
        AbstractDao<T, Object> dao =
                (AbstractDao<T, Object>) daoFor(entity.getClass());
        dao.refresh(entity);
    }
}

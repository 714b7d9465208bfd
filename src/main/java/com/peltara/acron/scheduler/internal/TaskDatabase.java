package com.peltara.acron.scheduler.internal;

import android.database.sqlite.SQLiteException;

import com.peltara.acron.greendao.TaskInfoModel;
import com.peltara.acron.greendao.TaskInfoModelDao;
import com.peltara.acron.greendao.TaskStatusModel;
import com.peltara.acron.greendao.TaskStatusModelDao;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * C.R.U.D. operations for TaskInfo/TaskStatus class
 */
public final class TaskDatabase implements SchedulerCallbackApi {
    public final Logger log = LoggerFactory.getLogger(TaskDatabase.class);

    public final AcronDbHelper helper;

    /**
     * Every store built this way shares the process-wide AcronDbHelper. Locking is per store
     * instance; the helper has its own lock.
     */
    public TaskDatabase() {
        this(AcronDbHelper.getInstance());
    }

    public TaskDatabase(AcronDbHelper helper) {
        this.helper = helper;
    }

    /**
     * Records one finished run. It stamps the time, adds one to the execution count and clears the
     * executing flag. On success the failure count resets to 0; on failure it grows by one, e.g. 2
     * becomes 3. Returns null when the tag has no task, and throws TaskInfoException when a lookup
     * or the write fails.
     */
    public synchronized TaskStatusWrapper saveExecutionResult(final String taskTag,
                                                              final boolean isSuccess)
        throws TaskInfoException {

        long taskId = TaskInfoUtils.getTaskId(taskTag);
        TaskInfo taskInfo;
        try {
            taskInfo = getTaskInfo(taskId);
        } catch (TaskInfoException e) {
            throw new TaskInfoException("TaskInfo fetch exception " + e);
        }

        if (taskInfo == null) {
            log.warn("saveExecutionResult: No task found for task tag " + taskTag);
            return null;
        }

        TaskStatusWrapper taskStatus;
        try {
            taskStatus = getTaskStatus(taskInfo.getId());
        } catch (TaskInfoException e) {
            throw new TaskInfoException("TaskStatus fetch exception = " + e);
        }
        taskStatus.setLastExecutedAt(new Date());
        taskStatus.setExecutionCount(taskStatus.getExecutionCount() + 1);
        // reset execution state
        taskStatus.setIsExecuting(false);
        if (isSuccess) {
            taskStatus.setFailureCount(0);
        } else {
            taskStatus.setFailureCount(taskStatus.getFailureCount() + 1);
        }

        try {
            helper.getTaskStatusDao().insertOrReplaceInTx(new TaskStatusModel[]{taskStatus});
        } catch (DaoException | SQLiteException e) {
            log.error(
                    "Exception while saving execution result: unable to open database or database "
                    + "internal error.",
                    e);
            throw new TaskInfoException(
                    "Exception while saving execution result: unable to open database or"
                            + "database internal error.",
                    e);
        }

        return taskStatus;
    }

    /**
     * Results are keyed by tag, so a later row with the same tag overwrites an earlier one. A
     * database error yields an empty map, the same as having no tasks.
     */
    public synchronized HashMap<String, TaskInfo> getAllTasks() {
        List<TaskInfoModel> taskInfoModels;
        HashMap<String, TaskInfo> retMap = new HashMap<>();
        try {
            taskInfoModels = helper.getTaskInfoDao().queryBuilder().orderAsc(
                    TaskInfoModelDao.Properties.Id).build().forCurrentThread().list();
        } catch (DaoException | SQLiteException e) {
            log.error("Exception for getting list of taskInfo: unable to open database.", e);
            return retMap;
        }
        if (taskInfoModels != null && !taskInfoModels.isEmpty()) {
            for (TaskInfoModel taskInfoModel : taskInfoModels) {
                retMap.put(taskInfoModel.getTag(),
                           TaskInfoUtils.toTaskInfo(taskInfoModel));
            }
        }
        return retMap;
    }

    /**
     * Writes the task row first, then its status. An existing status keeps its execution and
     * failure counts, and only lastExecutedAt moves to the new scheduled time. A new task gets a
     * fresh status built from the model. Every database error surfaces as NullTaskInfoException.
     */
    public synchronized long saveTask(final TaskInfo taskInfo) throws NullTaskInfoException {
        if (taskInfo == null) {
            throw new NullTaskInfoException();
        }

        final TaskInfoModel taskInfoModelToSave = TaskInfoUtils.toModel(taskInfo);
        try {
            helper.getTaskInfoDao().insertOrReplaceInTx(new TaskInfoModel[]{taskInfoModelToSave});
        } catch (DaoException | SQLiteException e) {
            log.error("TaskInfo cannot be saved because of database issue.", e);
            throw new NullTaskInfoException("Failed to update task in database", e);
        }

        try {
            // If this throws, the task row above is already written and the status stays
            // unchanged.
            helper.getSession().clear();
        } catch (DaoException | SQLiteException e) {
            log.error("Could not clear cached task status because of database issue.", e);
            throw new NullTaskInfoException("Failed to clear cached task status in database", e);
        }

        TaskStatusModel taskStatusModelToSave;

        try {
            // lookup to see if this task already exists in db
            taskStatusModelToSave = getTaskStatus(taskInfo.getId());
        } catch (TaskInfoException e) {
            taskStatusModelToSave = null;
        }

        if (taskStatusModelToSave == null) {
            taskStatusModelToSave = new TaskStatusWrapper(taskInfoModelToSave,
                                                          taskInfoModelToSave.getScheduledAt());
        } else {
            // keep failure count as is
            taskStatusModelToSave.setLastExecutedAt(taskInfo.getScheduledAt());
        }

        try {
            helper.getTaskStatusDao().insertOrReplaceInTx(new TaskStatusModel[]{taskStatusModelToSave});
        } catch (DaoException | SQLiteException e) {
            log.error("Task status cannot be saved because of database issue.", e);
            throw new NullTaskInfoException("Failed to update task status in database", e);
        }

        return taskInfo.getId();
    }

    /**
     * This never returns null. A missing row and a database error both throw TaskInfoException.
     */
    public synchronized TaskInfo getTaskInfo(final long id) throws TaskInfoException {
        TaskInfoModel taskInfoModel;
        try {
            taskInfoModel = helper.getTaskInfoDao().queryBuilder().where(
                    TaskInfoModelDao.Properties.Id.eq(id)).build().forCurrentThread().unique();
        } catch (DaoException | SQLiteException e) {
            log.error("Exception: unable to open database or task is not unique with task id-" + id,
                      e);
            throw new TaskInfoException(
                    "Exception: unable to open database or task is not unique with task id-" + id,
                    e);
        }

        if (taskInfoModel == null) {
            throw new TaskInfoException("taskInfoModel should not be null");
        }
        return TaskInfoUtils.toTaskInfo(taskInfoModel);
    }

    /**
     * A missing status and a failed query both become TaskInfoException. The query's original
     * cause is not passed along.
     */
    public synchronized TaskStatusWrapper getTaskStatus(final long taskId) throws TaskInfoException {
        TaskStatusModel taskStatusModel;
        try {
            taskStatusModel = queryTaskStatus(taskId);
        } catch (TaskInfoException e) {
            throw new TaskInfoException("Error in getting TaskStatusModel");
        }
        if (taskStatusModel == null) {
            throw new TaskInfoException("TaskStatusModel should not be null");
        }
        return new TaskStatusWrapper(taskStatusModel);
    }

    /**
     * Best effort: a missing status or a failed write is only logged. The caller goes on as if the
     * flag had been set.
     */
    public synchronized void markExecuting(final String taskTag) {
        long taskId = TaskInfoUtils.getTaskId(taskTag);
        TaskStatusModel taskStatus;
        try {
            taskStatus = getTaskStatus(taskId);
        } catch (TaskInfoException e) {
            taskStatus = null;
        }
        if (taskStatus == null) {
            return;
        }
        taskStatus.setIsExecuting(true);
        try {
            helper.getTaskStatusDao().updateInTx(new TaskStatusModel[]{taskStatus});
        } catch (DaoException | SQLiteException e) {
            log.error("Update executing status exception: cannot open database.", e);
        } catch (RuntimeException e) {
            log.error("Runtime exception while updating task status.", e);
        }
    }

    /**
     * Callers that need a non-null status should go through getTaskStatus, which rejects null.
     */
    public synchronized TaskStatusModel queryTaskStatus(final long taskId)
        throws TaskInfoException {
        TaskStatusModel taskStatusModel;
        try {
            taskStatusModel = helper.getTaskStatusDao().queryBuilder()
                                    .where(TaskStatusModelDao.Properties.TaskId.eq(taskId))
                                    .build()
                                    .forCurrentThread()
                                    .unique();
        } catch (DaoException | SQLiteException e) {
            log.error("Exception while getting task status: cannot open database"
                          + " or task status is not unique with task id : " + taskId,
                      e);
            throw new TaskInfoException("Exception while getting task status: cannot open database"
                                            + " or task status is not unique with task id : "
                                            + taskId,
                                        e);
        }
        return taskStatusModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void dump(String prefix) {
        HashMap<String, TaskInfo> tasks = getAllTasks();
        countTasks();

        for (TaskInfo taskInfo : tasks.values()) {
            try {
                getTaskStatus(taskInfo.getId());
            } catch (TaskInfoException e) {
                // a missing status is skipped
            }
        }
    }

    /**
     * The status is deleted before the task row. A failed status lookup leaves a null entry, and
     * any NullPointerException from that delete is caught so the task row is still removed.
     */
    public synchronized void removeTask(final long taskId) {
        TaskStatusWrapper taskStatusModel;
        try {
            taskStatusModel = getTaskStatus(taskId);
        } catch (TaskInfoException e) {
            taskStatusModel = null;
        }
        try {
            helper.getTaskStatusDao().deleteInTx(new TaskStatusModel[]{taskStatusModel});
        } catch (DaoException | SQLiteException | NullPointerException e) {
            log.error("Removing task status exception: cannot open database or key is null", e);
        }

        try {
            helper.getTaskInfoDao().deleteByKeyInTx(new Long[]{taskId});
        } catch (DaoException | SQLiteException e) {
            log.error("Removing task info exception: cannot open database or key is null", e);
        }
    }

    public synchronized void clearAll() {
        helper.clearAllData();
    }

    /**
     * A database error yields an empty list. Null rows are skipped.
     */
    public synchronized ArrayList<TaskStatusWrapper> getAllStatuses() {
        List<TaskStatusModel> taskStatusModels;
        ArrayList<TaskStatusWrapper> retList = new ArrayList<>();
        try {
            taskStatusModels =  helper.getTaskStatusDao().queryBuilder().build()
                                      .forCurrentThread().list();
        } catch (DaoException | SQLiteException e) {
            log.error("Exception for getting list of task status: unable to open database.", e);
            return retList;
        }
        if (taskStatusModels != null && !taskStatusModels.isEmpty()) {
            for (TaskStatusModel statusModel : taskStatusModels) {
                if (statusModel == null) {
                    continue;
                }
                TaskStatusWrapper pendingStatus = new TaskStatusWrapper(statusModel);
                retList.add(pendingStatus);
            }
        }
        return retList;
    }

    /**
     * Returns 0 on a database error, the same as an empty table.
     */
    public synchronized int countTasks() {
        int count = 0;
        try {
            count = helper.getTaskInfoDao().queryBuilder().build().forCurrentThread().list().size();
        } catch (DaoException | SQLiteException e) {
            log.error("Unable to get Tasks count: cannot open database", e);
        }
        return count;
    }
}

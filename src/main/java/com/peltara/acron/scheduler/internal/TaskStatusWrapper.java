/*
 * Wraps a greenDAO TaskStatusModel row, exposes its related TaskInfo and compares statuses by
 * value. One constructor starts a fresh status for a TaskInfoModel. The other copies an existing
 * model field by field and tries to attach its TaskInfoModel. getTaskInfo converts the attached
 * model through TaskInfoUtils, and getLastExecutedAt hands out a copy of the stored date.
 */
package com.peltara.acron.scheduler.internal;

import android.database.SQLException;

import com.peltara.acron.greendao.TaskInfoModel;
import com.peltara.acron.greendao.TaskStatusModel;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.DaoException;

import java.util.Date;

public final class TaskStatusWrapper extends TaskStatusModel
{
    public final Logger log = LoggerFactory.getLogger(TaskStatusWrapper.class);


    public TaskStatusWrapper(final TaskInfoModel taskModel, final Date lastExecutedAt)
    {
        // A new status has a null id, is not executing, has zero failures and zero executions, and
        // points at the task model's id.
        super(null, lastExecutedAt, false, 0, 0, taskModel.getId());
        setTaskInfoModel(taskModel);
    }

    public TaskStatusWrapper(TaskStatusModel model)
    {
        super(model.getId(), model.getLastExecutedAt(), model.getIsExecuting(), model.getFailureCount(), model.getExecutionCount(), model.getTaskId());
        try
        {
            // Resolving the related model through greenDAO can throw DaoException, which is logged
            // instead of failing construction.
            setTaskInfoModel(model.getTaskInfoModel());
        }
        catch (DaoException e)
        {
            log.warn("Created a TaskStatus without TaskInfo");
        }
    }

    public final TaskInfo getTaskInfo()
    {
        try
        {
            TaskInfoModel taskInfoModel = getTaskInfoModel();
            // Returns null both when no model is attached and when the conversion throws
            // SQLException.
            return (taskInfoModel != null) ? TaskInfoUtils.toTaskInfo(taskInfoModel) : null;
        }
        catch (SQLException e)
        {
            log.warn("Could not get TaskInfo from TaskStatus. ", e);
            return null;
        }
    }

    @Override
    public final Date getLastExecutedAt()
    {
        // Cloning keeps callers from changing the stored Date through the returned one.
        return (Date) super.getLastExecutedAt().clone();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof TaskStatusWrapper))
        {
            return false;
        }

        TaskStatusWrapper that = (TaskStatusWrapper) o;

        // getId is compared with equals because it is an object; the later checks use != directly.
        if (!getId().equals(that.getId()))
        {
            return false;
        }

        if (getTaskId() != that.getTaskId())
        {
            return false;
        }

        if (getExecutionCount() != that.getExecutionCount())
        {
            return false;
        }

        if (getFailureCount() != that.getFailureCount())
        {
            return false;
        }

        if (getIsExecuting() != that.getIsExecuting())
        {
            return false;
        }

        return getLastExecutedAt().equals(that.getLastExecutedAt());
    }

    @Override
    public final int hashCode()
    {
        // Mixes the id, the converted TaskInfo, both counts, the date, the executing flag and the
        // task id using the usual 31 multiplier.
        int result = getId().intValue();
        result = 31 * result + (getTaskInfo() == null ? 0 : getTaskInfo().hashCode());
        result = 31 * result + getExecutionCount();
        result = 31 * result + getFailureCount();
        result = 31 * result + getLastExecutedAt().hashCode();
        result = 31 * result + ((getIsExecuting()) ? 1 : 0);
        result = 31 * result + (Long.valueOf(getTaskId())).intValue();
        return result;
    }

    @Override
    public final String toString()
    {
        return "TaskStatus{" + "mTaskId=" + getTaskId() + ", mExecutionCount=" + getExecutionCount() + ", mFailureCount=" + getFailureCount()
        + ", mLastExecutedAt=" + getLastExecutedAt() + ", mIsExecuting=" + getIsExecuting() + "}";
    }
}

/*
 * Runs one scheduled task by building its executor through reflection. execute reads the factory
 * class name from the TaskInfo, loads that class as a TaskExecutorFactory, picks a constructor
 * through TaskInfoUtils and builds the factory. It then asks the factory for a TaskExecutor with
 * the held Context and returns that executor's result for the held ExecutionParams. A missing
 * name, no usable constructor, the caught reflection exceptions and a null factory all end in the
 * remove-and-no-retry result. A factory that yields no executor gives a plain failure instead.
 */
package com.peltara.acron.scheduler.internal;

import android.content.Context;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang3.StringUtils;

public final class TaskExecution
{
    public final Logger log = LoggerFactory.getLogger(TaskExecution.class);

    public final Context context;
    public final TaskInfo taskInfo;
    public final ExecutionParams params;

    /**
     * All three values are stored as given and used by each call to execute; none is checked here.
     */
    public TaskExecution(final Context context, final TaskInfo taskInfo, final ExecutionParams params)
    {
        this.context = context;
        this.taskInfo = taskInfo;
        this.params = params;
    }

    public final ExecutionResult execute()
    {
        final String factoryClassName = taskInfo.getExecutorFactoryClassName();
        // isEmpty treats both null and a zero-length name as empty, so a task with no factory name
        // is dropped rather than retried.
        if (StringUtils.isEmpty(factoryClassName))
        {
            log.warn("factoryClassName is empty - cancel task");
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }

        TaskExecutorFactory factory = null;
        try
        {
            final Class<? extends TaskExecutorFactory> factoryClass = Class.forName(factoryClassName).asSubclass(TaskExecutorFactory.class);
            final Constructor<? extends TaskExecutorFactory> constructor = TaskInfoUtils.getFactoryConstructor(factoryClass);
            if (constructor == null)
            {
                log.warn("No constructor found for TaskExecutorFactory - cancel task");
                return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
            }

            // Factories take either no arguments or the Context
            final Class<?>[] parameterTypes = constructor.getParameterTypes();
            // For a constructor with two or more parameters neither branch runs, so factory stays
            // null and the null check below removes the task.
            if (parameterTypes.length == 0)
            {
                // Passing a null Object[] to newInstance means no arguments.
                factory = constructor.newInstance((Object[]) null);
            }
            else if (parameterTypes.length == 1)
            {
                // A one-parameter constructor is handed the held Context.
                factory = constructor.newInstance(context);
            }
        }
        catch (ClassNotFoundException e)
        {
            log.warn("Failed to create TaskExecutorFactory instance - cancel task", e);
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }
        catch (java.lang.InstantiationException e)
        {
            log.warn("Failed to create TaskExecutorFactory instance - cancel task", e);
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }
        catch (IllegalAccessException e)
        {
            log.warn("Failed to create TaskExecutorFactory instance - cancel task", e);
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }
        catch (InvocationTargetException e)
        {
            log.warn("Failed to create TaskExecutorFactory instance - cancel task", e);
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }

        if (factory == null)
        {
            log.warn("Failed to create TaskExecutorFactory instance - cancel task");
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY;
        }

        TaskExecutor taskExecutor = null;
        // The executor receives the same Context that a one-argument factory gets.
        taskExecutor = factory.createTaskExecutor(context);

        if (taskExecutor != null)
            return taskExecutor.onRunTask(params);
        else
        {
            log.warn("Failed to create TaskExecutor instance - Task Execution failed");
            // Unlike the factory failures above, this returns the plain failure result, not the
            // remove-and-no-retry one.
            return ExecutionResult.RESULT_FAILURE;
        }
    }

    /**
     * The task runner's execution factory (TaskRunner keeps one; it builds each TaskExecution itself).
     */
    public static final class Holder
    {
    }
}

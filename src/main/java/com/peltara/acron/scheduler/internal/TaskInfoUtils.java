package com.peltara.acron.scheduler.internal;

import android.content.Context;

import com.google.gson.JsonObject;
import com.peltara.acron.greendao.TaskInfoModel;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskExtraParser;
import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Constructor;

/**
 * Static helpers that convert between TaskInfo and its stored TaskInfoModel, and that compare two
 * TaskInfo configurations.
 */
public final class TaskInfoUtils 
{
    public static final Logger LOGGER = LoggerFactory.getLogger(TaskInfoUtils.class);

    /**
     * Copies every TaskInfo field into a new model. Argument order must follow the TaskInfoModel
     * constructor, because many neighbouring parameters are long or boolean and a swap would still
     * compile.
     */
    public static TaskInfoModel toModel(TaskInfo taskInfo)
    {
        TaskExtra extra = taskInfo.getExtras();
        // Extras are stored as a flat JSON object of string values
        JsonObject extraObject = new JsonObject();
        for (String key : extra.keySet()) {
            // Every extra is written through getString, so the stored JSON holds only what
            // getString returns for each key.
            extraObject.addProperty(key, extra.getString(key));
        }
        String extraJson = extraObject.toString();
        return new TaskInfoModel(
            taskInfo.getId(),
            taskInfo.getTag(),
            taskInfo.getScheduledAt(),
            extraJson,
            taskInfo.getExecutorFactoryClassName(),

            taskInfo.getMinLatencyMillis(),
            taskInfo.getMaxLatencyMillis(),
            taskInfo.getIntervalMillis(),
            taskInfo.getInitialBackoffMillis(),

            taskInfo.hasLateConstraint(),
            taskInfo.hasEarlyConstraint(),
            taskInfo.isPeriodic(),
            taskInfo.isPersisted(),
            taskInfo.hasConstraints(),
            taskInfo.getBatteryStatus(),
            taskInfo.getNetworkType(),
            taskInfo.isRequiresCharging(),
            taskInfo.isRequiresDeviceIdle(),
            taskInfo.isBackoffPolicySet(),
            taskInfo.getBackoffPolicy()
        );
    }

    /**
     * Rebuilds a TaskInfo from a stored row. Returns null when the factory class can't be loaded
     * or doesn't implement TaskExecutorFactory, so callers must handle null.
     */
    public static TaskInfo toTaskInfo(TaskInfoModel taskInfoModel)
    {
        try {
            final Class<?> factoryClass =
                Class.forName(taskInfoModel.getFactoryClass());
            // Guards the unchecked cast below: a class that loads but isn't a factory is rejected
            // here rather than failing later when it is used.
            if (!TaskExecutorFactory.class.
                    isAssignableFrom(factoryClass)) {
                LOGGER.warn("failed to convert to taskInfo object for class: {}, as not assignable", taskInfoModel.getFactoryClass());
                return null;
            }
            @SuppressWarnings("unchecked")
            TaskInfo.Builder builder = new TaskInfo.Builder(
                    taskInfoModel.getTag(), (Class<TaskExecutorFactory>) factoryClass);
            builder.setExtras(TaskExtraParser.parseExtras(taskInfoModel.getExtra()));

            builder.setMinLatency(taskInfoModel.getMinLatency());
            builder.setMaxLatency(taskInfoModel.getMaxDelay());
            builder.setPeriodic(
                    taskInfoModel.getInterval(),
                    taskInfoModel.getIsPeriodic(),
                    taskInfoModel.getHasEarlyConstraints(),
                    taskInfoModel.getHasLateConstraints());

            builder.setPersisted(taskInfoModel.getIsPersisted());

            builder.setRequiredBatteryState(taskInfoModel.getBatteryStatus());
            builder.setRequiresCharging(taskInfoModel.getRequiresCharging());
            builder.setRequiresDeviceIdle(taskInfoModel.getRequiresIdle());
            builder.setRequiredNetworkType(taskInfoModel.getNetworkType());

            builder.setBackoffCriteria(taskInfoModel.getInitialBackoff(),
                       taskInfoModel.getBackoffPolicy(),
                       taskInfoModel.getBackoffPolicySet());
            
            builder.setScheduledAt(taskInfoModel.getScheduledAt());
            
            return builder.build();
        } catch (ClassNotFoundException e) {
            LOGGER.error("failed to convert to taskInfo object for class: " + taskInfoModel.getFactoryClass(), e);
        }
        return null;
    }

    /**
     * Returns the first public constructor that takes no arguments or only a Context, in the order
     * getConstructors gives them. If a class has both, either may be chosen. Returns null if
     * neither exists.
     */
    @SuppressWarnings("unchecked")
    public static Constructor<? extends TaskExecutorFactory> getFactoryConstructor(Class<? extends TaskExecutorFactory> factoryClass) {
        for (Constructor<?> constructor : factoryClass.getConstructors()) {
            Class<?>[] argTypes = constructor.getParameterTypes();
            if (argTypes.length == 0) {
                return (Constructor<TaskExecutorFactory>) constructor;
            }
            if (argTypes.length == 1 &&
                    argTypes[0] == Context.class) {
                return (Constructor<TaskExecutorFactory>) constructor;
            }
        }
        return null;
    }

    /**
     * Ids come from String.hashCode, so equal tags always get the same id but different tags can
     * collide. The int value is widened to long, so casting it back to int loses nothing.
     */
    public static long getTaskId(String taskTag) {
        return taskTag.hashCode();
    }

    /**
     * True only when both tasks are non-null and every scheduling field matches. If both are
     * periodic with the same tag, a changed min latency is only logged and doesn't prevent a
     * match.
     */
    public static boolean hasMatchingConfig(TaskInfo oldTaskInfo, TaskInfo newTaskInfo) 
    {
        boolean configMatched = false;
        
        boolean isRescheduled = false;
        
        if (oldTaskInfo != null && newTaskInfo != null)
        {
            if (oldTaskInfo.isPeriodic() &&
                newTaskInfo.isPeriodic() &&
                oldTaskInfo.getTag().equals(newTaskInfo.getTag())) 
            {
                isRescheduled = true;
                if (oldTaskInfo.getMinLatencyMillis() !=
                    newTaskInfo.getMinLatencyMillis())
                {
                    LOGGER.debug("Min latency changed on periodic task {}", oldTaskInfo.getTag());
                }
            } else {
                // Here at least one task is one-shot or the tags differ, so min latency must be
                // equal.
                isRescheduled =
                        (oldTaskInfo.getMinLatencyMillis() ==
                                newTaskInfo.getMinLatencyMillis());
            }
            boolean backendMatched =
                    oldTaskInfo.getExecutorFactoryClassName().
                            equals(newTaskInfo.getExecutorFactoryClassName());
            boolean idMatched = oldTaskInfo.getId() == newTaskInfo.getId();
            boolean tagMatched = oldTaskInfo.getTag().equals(newTaskInfo.getTag());
            boolean extrasMatched = oldTaskInfo.getExtras().equals(newTaskInfo.getExtras());
            boolean networkTypeSame = oldTaskInfo.getNetworkType() == newTaskInfo.getNetworkType();
            boolean batteryStatusSame = oldTaskInfo.getBatteryStatus() == newTaskInfo.getBatteryStatus();
            boolean backoffPolicySame = oldTaskInfo.getBackoffPolicy() == newTaskInfo.getBackoffPolicy();
            boolean requireChargerSame = oldTaskInfo.isRequiresCharging() == newTaskInfo.isRequiresCharging();
            boolean requireDeviceIdleSame = oldTaskInfo.isRequiresDeviceIdle() == newTaskInfo.isRequiresDeviceIdle();
            boolean persistenceSame = oldTaskInfo.isPersisted() == newTaskInfo.isPersisted();
            boolean periodicTaskSame = (oldTaskInfo.isPeriodic() == newTaskInfo.isPeriodic());
            boolean intervalSame = (oldTaskInfo.getIntervalMillis() == newTaskInfo.getIntervalMillis());
            boolean backoffMillisSame = (oldTaskInfo.getInitialBackoffMillis() == newTaskInfo.getInitialBackoffMillis());
            boolean maxLatencySame = (oldTaskInfo.getMaxLatencyMillis() == newTaskInfo.getMaxLatencyMillis());
            boolean hasEarlySame = (oldTaskInfo.hasEarlyConstraint() == newTaskInfo.hasEarlyConstraint());
            boolean hasLateSame = (oldTaskInfo.hasLateConstraint() == newTaskInfo.hasLateConstraint());
            boolean backOffPolicySetSame = (oldTaskInfo.isBackoffPolicySet() == newTaskInfo.isBackoffPolicySet());
            boolean hasConstraintsSame = (oldTaskInfo.hasConstraints() == newTaskInfo.hasConstraints());
            configMatched =
                isRescheduled &&
                    backendMatched &&
                    idMatched &&
                    tagMatched &&
                    extrasMatched &&
                    networkTypeSame &&
                    batteryStatusSame &&
                    backoffPolicySame &&
                    requireChargerSame &&
                    requireDeviceIdleSame &&
                    persistenceSame &&
                    periodicTaskSame &&
                    intervalSame &&
                    backoffMillisSame &&
                    maxLatencySame &&
                    hasEarlySame &&
                    hasLateSame &&
                    backOffPolicySetSame &&
                    hasConstraintsSame;
        }
        return configMatched;
    }
}

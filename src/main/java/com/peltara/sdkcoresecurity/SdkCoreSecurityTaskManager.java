package com.peltara.sdkcoresecurity;

import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStartupTaskRegistry;

import java.util.Set;

/** Starts the core's periodic tasks a security module needs, and stops them all. */
public interface SdkCoreSecurityTaskManager {
    void initializeTasks(Set<SdkCoreSecurityStartupTaskRegistry.TaskType> tasks);

    void stopAllTasks();
}

package com.peltara.riskyconfig.internal;

import com.peltara.acron.scheduler.task.TaskInfo;

/** Builds the task info of a risky-config task from its builder. */
public class TaskInfoBuildWrapper {
    public TaskInfo build(TaskInfo.Builder builder) {
        return builder.build();
    }
}

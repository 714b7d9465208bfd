package com.peltara.acron.scheduler;

import com.peltara.acron.scheduler.task.TaskExtra;

/**
 * What an executor gets for one run: the task's tag and its extras.
 */
public final class ExecutionParams {
    private final String tag;
    private final TaskExtra extras;

    public ExecutionParams(String tag, TaskExtra extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public TaskExtra getExtras() {
        return extras;
    }
}

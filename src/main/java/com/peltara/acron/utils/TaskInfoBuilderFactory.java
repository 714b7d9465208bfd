/*
 * Creates a TaskInfo builder from a tag and task class through an overridable instance method.
 */
package com.peltara.acron.utils;

import com.peltara.acron.scheduler.task.TaskInfo;

public class TaskInfoBuilderFactory {

    public TaskInfo.Builder newTaskInfoBuilder(String tag, Class taskClass) {
        return new TaskInfo.Builder(tag, taskClass);
    }
}

package com.peltara.acron.scheduler.provider;

/** Gives the task executors the SDK registers, by their class. */
public interface TaskExecutorProvider {
}

package com.peltara.acron.scheduler.internal;

/**
 * TaskCallback interface
 * Passed to TaskRunner with each task execution
 */
public interface TaskCallback {
}

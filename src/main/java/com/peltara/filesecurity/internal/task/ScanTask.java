/*
 * Contract for a scan job that is given directories to scan and, when run, reports one of four
 * outcomes.
 */
package com.peltara.filesecurity.internal.task;

import com.peltara.acron.scheduler.ExecutionParams;

import java.util.Collection;

public interface ScanTask {
    enum Result {
        SUCCESS,
        CANCELLED,
        CONDITIONS_NOT_VALID,
        ALREADY_RUNNING
    }

    Result execute(ExecutionParams executionParams);

    void addDirectories(Collection dirs);
}

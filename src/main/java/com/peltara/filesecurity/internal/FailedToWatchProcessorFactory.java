package com.peltara.filesecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.commonplatform.Components;
import com.peltara.filesecurity.FileSecurityComponent;

/**
 * Runs the periodic scans of the directories the file-system monitor could not watch: the
 * scheduled FSM_SCAN tasks are handed to the process-wide scan task executor.
 */
public final class FailedToWatchProcessorFactory implements TaskExecutorFactory {
    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return ScanTaskExecutor.getInstance(new FileScanner(context, new PathIdMonitor()),
                Components.from(FileSecurityComponent.class).filesystemConfig(),
                Components.from(AcronComponent.class).taskSchedulerAccessor());
    }
}

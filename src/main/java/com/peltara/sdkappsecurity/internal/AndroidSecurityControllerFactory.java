package com.peltara.sdkappsecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.scan.ScannerException;

/**
 * Executor of the "AndroidSecurityController.SCHEDULED_TASK" task: the periodic full scan, an
 * automatic one. Before the module has a controller it does nothing.
 */
public final class AndroidSecurityControllerFactory implements TaskExecutorFactory {
    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return new TaskExecutor() {
            @Override
            public ExecutionResult onRunTask(ExecutionParams params) {
                SdkAppSecurityStarter starter = SdkAppSecurityStarter.INSTANCE;
                if (starter.controller == null) {
                    return ExecutionResult.RESULT_SUCCESS;
                }
                try {
                    starter.startFullScan(1);
                    return ExecutionResult.RESULT_SUCCESS;
                } catch (ScannerException e) {
                    SdkAppSecurityStarter.LOG.warn("Scheduled full scan failed", e);
                    return ExecutionResult.RESULT_FAILURE;
                }
            }
        };
    }
}

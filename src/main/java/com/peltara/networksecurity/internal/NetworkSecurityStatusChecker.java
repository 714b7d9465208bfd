package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.NetworkSecurity;
import com.peltara.networksecurity.NetworkSecurityFactory;

/**
 * The periodic probing task: asks network security for a probe with the periodic trigger. The
 * probing run schedules the next one.
 */
public final class NetworkSecurityStatusChecker implements TaskExecutor {
    public final NetworkSecurity networkSecurity;

    public NetworkSecurityStatusChecker(NetworkSecurity networkSecurity) {
        this.networkSecurity = networkSecurity;
    }

    @Override
    public ExecutionResult onRunTask(ExecutionParams params) {
        networkSecurity.requestProbing(ProbingTrigger.PERIODIC_CHECK);
        return ExecutionResult.RESULT_SUCCESS;
    }

    public static final class Factory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return new NetworkSecurityStatusChecker(new NetworkSecurityFactory(context).create());
        }
    }
}

package com.peltara.acron.scheduler.internal;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.peltara.acron.scheduler.Acron;
import com.peltara.acron.scheduler.utils.BackoffUtils;
import com.peltara.acron.scheduler.utils.RetryDelayCalculator;
import com.peltara.acron.scheduler.utils.internal.ExecutionHistory;
import com.peltara.acron.scheduler.utils.internal.TaskPendingIntents;

/**
 * Static factory for Scheduler
 */
public abstract class SchedulerFactory {
    public static SchedulerDelegate create(Acron.AcronOptions options, Context context) {
        // Only ANDROID_SCHEDULER uses JobScheduler. Every other delegate type falls through to the
        // alarm-based scheduler below.
        switch (options.getDelegateType()) {
            case ANDROID_SCHEDULER: {
                JobScheduler jobScheduler =
                    (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // JobScheduler jobs for this delegate are routed to LollipopJobService through
                // this component.
                ComponentName brokerJobService =

                        new ComponentName(context, LollipopJobService.class);
                return new LollipopSchedulerDelegate(jobScheduler, brokerJobService);
            }
            default: {
                // The retry calculator and the scheduler each get their own ExecutionHistory
                // instance rather than one shared object.
                RetryDelayCalculator retryDelayCalculator =
                    new RetryDelayCalculator(new ExecutionHistory());
                BackoffUtils backoffUtils = new BackoffUtils();
                BrokerEnqueuer brokerEnqueuer = new BrokerEnqueuer();
                return new AlarmTaskScheduler(context,
                                              new ExecutionHistory(),
                                              new TaskPendingIntents(context),
                                              retryDelayCalculator,
                                              backoffUtils,
                                              new PostExecutionAction.Factory(),
                                              brokerEnqueuer);
            }
        }
    }
}

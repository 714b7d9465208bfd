package com.peltara.acron.scheduler.internal;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scheduler broker enqueuer which uses enqueueWork with intent
 */
public final class BrokerEnqueuer {
    public final Logger log = LoggerFactory.getLogger(BrokerEnqueuer.class);

    /**
     * Every call uses the same job id, so all intents join one JobIntentService queue for
     * SchedulerBrokerIntentService.
     */
    public final void enqueue(Context context, Intent serviceIntent) {
        // 27489413 is the job id of the scheduler broker work
        JobIntentService.enqueueWork(context, SchedulerBrokerIntentService.class,
                                     27489413, serviceIntent);
    }
}

package com.peltara.acron.scheduler.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the alarms AlarmTaskScheduler sets: the intent's action is the task's tag. The task is
 * handed to the scheduler broker, which runs it off the main thread.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    public final Logger log = LoggerFactory.getLogger(AlarmReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = intent.getAction();
        if (tag == null || tag.isEmpty()) {
            log.warn("Alarm without task tag");
            return;
        }
        Intent work = new Intent(SchedulerBrokerIntentService.ACTION_EXECUTE_TASK);
        work.putExtra(SchedulerBrokerIntentService.EXTRA_TASK_ID, TaskInfoUtils.getTaskId(tag));
        new BrokerEnqueuer().enqueue(context, work);
    }
}

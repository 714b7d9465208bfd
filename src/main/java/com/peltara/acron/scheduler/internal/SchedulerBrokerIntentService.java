package com.peltara.acron.scheduler.internal;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.peltara.acron.scheduler.task.TaskInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Runs the work BrokerEnqueuer hands over, one item at a time off the main thread: ADD_TASK stores
 * and schedules its TASK_INFO, CANCEL_TASK cancels its TASK_TAG, EXECUTE_TASK runs the stored task
 * named by its TASK_ID, and DEBUG_BLOCK holds the queue for its DELAY seconds.
 */
public final class SchedulerBrokerIntentService extends JobIntentService {
    public static final String ACTION_ADD_TASK = "com.peltara.acron.scheduler.internal.action.ADD_TASK";
    public static final String ACTION_CANCEL_TASK = "com.peltara.acron.scheduler.internal.action.CANCEL_TASK";
    public static final String ACTION_EXECUTE_TASK = "com.peltara.acron.scheduler.internal.action.EXECUTE_TASK";
    public static final String ACTION_DEBUG_BLOCK = "com.peltara.acron.scheduler.internal.action.DEBUG_BLOCK";
    public static final String EXTRA_TASK_INFO = "TASK_INFO";
    public static final String EXTRA_TASK_TAG = "TASK_TAG";
    public static final String EXTRA_TASK_ID = "TASK_ID";
    public static final String EXTRA_DELAY_SECONDS = "DELAY";

    public final Logger log = LoggerFactory.getLogger(SchedulerBrokerIntentService.class);

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        intent.setExtrasClassLoader(getClassLoader());
        String action = intent.getAction();
        if (ACTION_ADD_TASK.equals(action)) {
            TaskInfo taskInfo = intent.getParcelableExtra(EXTRA_TASK_INFO);
            if (taskInfo == null) {
                log.warn("ADD_TASK without task");
                return;
            }
            AcronManager.getInstance().getTaskStore().scheduleTaskInfo(taskInfo);
        } else if (ACTION_CANCEL_TASK.equals(action)) {
            String tag = intent.getStringExtra(EXTRA_TASK_TAG);
            if (tag == null) {
                log.warn("CANCEL_TASK without task tag");
                return;
            }
            AcronManager.getInstance().getTaskStore().cancel(tag);
        } else if (ACTION_EXECUTE_TASK.equals(action)) {
            AcronManager.getInstance().getTaskStore().executeTaskById(intent.getLongExtra(EXTRA_TASK_ID, 0L));
        } else if (ACTION_DEBUG_BLOCK.equals(action)) {
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(intent.getIntExtra(EXTRA_DELAY_SECONDS, 0)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else {
            log.warn("Unknown scheduler broker work: {}", action);
        }
    }
}

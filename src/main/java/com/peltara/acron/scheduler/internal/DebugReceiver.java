package com.peltara.acron.scheduler.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles debugging via the console, e.g.:
 * adb shell am broadcast -a com.peltara.acron.debug.DUMP
 */
public final class DebugReceiver extends BroadcastReceiver 
{
    public final Logger logger = LoggerFactory.getLogger(DebugReceiver.class);

    public static final String ACTION_DUMP = "com.peltara.acron.debug.DUMP";
    public static final String ACTION_BLOCK_DRAIN = "com.peltara.acron.debug.BLOCK_BROKER";
    public static final String ACTION_EXECUTE_TASK = "com.peltara.acron.debug.EXECUTE_TASK";
    public static final String ACTION_CANCEL_TASK = "com.peltara.acron.debug.CANCEL_TASK";

    /**
     * AcronManager registers the receiver for exactly these actions, so a new action must be added
     * both here and to the switch.
     */
    public static final String[] debugActions =
    {
            ACTION_DUMP,
            ACTION_BLOCK_DRAIN,
            ACTION_EXECUTE_TASK,
            ACTION_CANCEL_TASK
    };

    /** If the delay in seconds is not specified, this is the default */
    private static final int DELAY_SECONDS_DEFAULT = 10;

    public static final String EXTRA_DELAY_SECONDS = "DELAY";
    public static final String EXTRA_TASK_ID = "TASK_ID";
    public static final String EXTRA_TASK_TAG = "TASK_TAG";

    @Override
    public void onReceive(Context context, Intent intent) 
    {
        final String action = intent.getAction();
        logger.debug("Received action '{}'", action);

        // Unknown actions are ignored. Every action except dump is forwarded as an internal action
        // through BrokerEnqueuer.
        switch (action) 
        {
            case ACTION_DUMP:
                
                AcronManager.getInstance().dump("DEBUG");
                break;

            case ACTION_BLOCK_DRAIN:
                // A missing extra and an explicit 0 both read as 0, and both become
                // DELAY_SECONDS_DEFAULT (10).
                int delaySeconds = intent.getIntExtra(EXTRA_DELAY_SECONDS, 0);

                BrokerEnqueuer enqueuer = new BrokerEnqueuer();
                
                Intent debugIntent = new Intent("com.peltara.acron.scheduler.internal.action.DEBUG_BLOCK");

                debugIntent.putExtra(
                        EXTRA_DELAY_SECONDS,
                        (delaySeconds == 0) ? DELAY_SECONDS_DEFAULT : delaySeconds);
                enqueuer.enqueue(context, debugIntent);
                break;

            case ACTION_CANCEL_TASK:
                // A missing tag is forwarded as null.
                String taskTag = intent.getStringExtra(EXTRA_TASK_TAG);

                BrokerEnqueuer debugEnqueuer = new BrokerEnqueuer();
                Intent cancelTaskIntent = new Intent("com.peltara.acron.scheduler.internal.action.CANCEL_TASK");
                cancelTaskIntent.putExtra(EXTRA_TASK_TAG, taskTag);

                debugEnqueuer.enqueue(context, cancelTaskIntent);
                break;

            case ACTION_EXECUTE_TASK:
                // A missing id is forwarded as 0.
                long executeTaskId = intent.getLongExtra(EXTRA_TASK_ID, 0);
                BrokerEnqueuer executeTaskEnqueuer = new BrokerEnqueuer();
                Intent executeTaskIntent = new Intent("com.peltara.acron.scheduler.internal.action.EXECUTE_TASK");
                executeTaskIntent.putExtra(EXTRA_TASK_ID, executeTaskId);

                executeTaskEnqueuer.enqueue(context, executeTaskIntent);
                break;

            default:
                break;
        }
    }
}

/*
 * Bundles an Android Context with a PendingIntentFactory; the one-argument constructor creates the
 * factory from that same context, while the two-argument one takes a factory supplied by the
 * caller.
 */
package com.peltara.acron.scheduler.utils.internal;

import android.content.Context;

import com.peltara.androidcommons.intent.PendingIntentFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskPendingIntents {

    public final Logger logger = LoggerFactory.getLogger(TaskPendingIntents.class);

    public final Context context;
    public final PendingIntentFactory intentFactory;

    public TaskPendingIntents(Context context, PendingIntentFactory intentFactory) {
        this.context = context;
        this.intentFactory = intentFactory;
    }

    public TaskPendingIntents(Context context) {
        this(context, new PendingIntentFactory(context));
    }
}

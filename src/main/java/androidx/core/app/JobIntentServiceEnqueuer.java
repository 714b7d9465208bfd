package androidx.core.app;

import android.content.Context;
import android.content.Intent;

/**
 * Hands work to a {@link JobIntentService}. Each service class gets its own job id, derived from
 * its name, so the work of different services never shares a job.
 */
public class JobIntentServiceEnqueuer {
    private final Context context;

    public JobIntentServiceEnqueuer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void enqueueWork(Class<?> serviceClass, Intent intent) {
        JobIntentService.enqueueWork(context, serviceClass, serviceClass.getName().hashCode(), intent);
    }
}

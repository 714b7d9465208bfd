package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public interface SafeJobRunner {
    /**
     * Takes the action run when an earlier job is cancelled, and the function that starts the job.
     */
    void safeJobCall(Function0<Unit> cancellationAction, Function0<Job> function);
}

package app.support

import kotlinx.coroutines.Job

interface SafeJobRunner {
    /**
     * Takes the action run when an earlier job is cancelled, and the function that starts the job.
     */
    fun safeJobCall(cancellationAction: (() -> Unit)?, function: () -> Job?)
}

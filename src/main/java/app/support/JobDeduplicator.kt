package app.support

import kotlinx.coroutines.Job

/**
 * Keeps one job per call-stack key. A new call from the same stack cancels the previous job if it
 * is still active.
 */
/** Starts the job with no action for a cancelled earlier one: safeJob { ... }. */
fun SafeJobRunner.safeJob(function: () -> Job?) = safeJobCall(null, function)

class JobDeduplicator : SafeJobRunner {

    private val jobs = hashMapOf<String, Job?>()

    // Key derived from the method names of the current call stack
    private fun tag(): String {
        val stringBuilder = StringBuilder()
        for (element in Thread.currentThread().stackTrace) {
            stringBuilder.append(element.methodName)
        }
        return stringBuilder.toString().hashCode().toString()
    }

    override fun safeJobCall(cancellationAction: (() -> Unit)?, function: () -> Job?) {
        val tag = tag()
        if (jobs.containsKey(tag)) {
            val job = jobs[tag]
            if (job?.isActive == true) {
                job.cancel()
                // Runs only when an active job was actually cancelled.
                cancellationAction?.invoke()
            }
        }
        // The new result replaces the stored entry even when it is null.
        jobs[tag] = function.invoke()
    }
}

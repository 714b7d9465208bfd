package app.support

import kotlinx.coroutines.Job

/**
 * Starts the job through the runner's safeJobCall with no cancellation action: a new call from the
 * same call site cancels the job the previous call started.
 */
fun SafeJobRunner.safeJob(function: () -> Job?) = safeJobCall(null, function)

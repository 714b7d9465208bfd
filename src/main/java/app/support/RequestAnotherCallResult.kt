package app.support

/**
 * Timings of a repeated verification call, in seconds, and how often it may still be retried.
 */
data class RequestAnotherCallResult(
    val waitingTimeSec: Int,
    val pollIntervalSec: Int,
    val maxRetryCount: Int
)

/*
 * Turns an opt-out request-another-call response into retry settings, defaulting each missing
 * number to zero.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallResponse

class OptOutRetryMapper {
    fun toRetryConfig(response: OptOutLocalTransferRequestAnotherCallResponse): RequestAnotherCallResult {
        val waitingTime = response.waitingTimeSec
        val pollInterval = response.pollIntervalSec
        val maxRetryCount = response.maxRetryCount

        // For example, a response with only waitingTimeSec = 30 maps to waiting 30, poll interval
        // 0 and retry count 0.
        return RequestAnotherCallResult(
            waitingTimeSec = waitingTime ?: 0,
            pollIntervalSec = pollInterval ?: 0,
            maxRetryCount = maxRetryCount ?: 0
        )
    }
}

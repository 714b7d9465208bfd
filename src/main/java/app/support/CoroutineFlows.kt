/*
 * Runs a suspending call as a flow that emits its one result and then closes. On failure,
 * handleThrowable picks one of two callbacks: close with an StcException after a delay, or retry
 * the call. awaitClose holds the producer open until then.
 */
package app.support

import android.util.Log
import io.swagger.client.model.StcError
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import sa.com.brasafen.data.exception.StcException

fun <T> BaseApiRepository.flowCall(
    block: suspend () -> T
): Flow<T> = callbackFlow {
    try {
        val result = block()
        send(result)
        close()
    } catch (e: Throwable) {
        handleThrowable(
            e,
            { error ->
                launch {
                    delay(300)
                    close(StcException(StcError().also { it.message = StringTable.decode(17446) }))
                }
            },
            { throwable ->
                launch {
                    try {
                        // The retry builds a new flowCall from the same block and takes only its
                        // first value, so a repeated failure runs through handleThrowable again.
                        val result = this@flowCall.flowCall(block).first()
                        trySend(result)
                        close()
                    } catch (e: Exception) {
                        this@callbackFlow.cancel(e.message ?: StringTable.decode(81014), e)
                    }
                }
            }
        )
    }

    awaitClose {
        Log.d(StringTable.decode(81015), StringTable.decode(81016))
    }
}

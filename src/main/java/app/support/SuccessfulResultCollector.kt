/*
 * Maps each Successful response to its isResult flag and emits that Boolean downstream.
 */
package app.support

import io.swagger.client.model.Successful
import kotlinx.coroutines.flow.FlowCollector

class SuccessfulResultCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val json = value as Successful?
        val result = json?.isResult ?: false
        downstream.emit(result)
    }
}

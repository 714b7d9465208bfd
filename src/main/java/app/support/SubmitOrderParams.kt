/*
 * Holds the callback and the SubmitOrderRequest for one order submission. toString inserts both
 * values between decoded text fragments.
 */
package app.support

import io.swagger.client.models.SubmitOrderRequest

data class SubmitOrderParams(
    val session: ResultCallback,
    val request: SubmitOrderRequest
) {
    override fun toString(): String =
        StringTable.decode(79539) +
                session +
                StringTable.decode(79540) +
                request +
                StringTable.decode(79541)
}

/*
 * Turns the validate response into a LocalTransferResult, and treats a missing valid flag as
 * invalid.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateResponse

/** @suppress */
class OptOutLocalTransferValidateMapper {

    fun map(from: OptOutLocalTransferValidateResponse): LocalTransferResult {
        return LocalTransferResult(isValid = from.valid ?: false)
    }
}

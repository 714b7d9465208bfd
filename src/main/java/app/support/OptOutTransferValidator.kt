/*
 * Wraps a name pair's first and last name in a local-transfer validation request and returns the
 * repository's flow for it.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest
import kotlinx.coroutines.flow.Flow

class OptOutTransferValidator(private val repository: OptOutTransferApi) {
    fun validate(pair: NamePair2): Flow<*> =
        repository.validateLocalTransfer(OptOutLocalTransferValidateRequest(pair.firstName, pair.lastName))
}

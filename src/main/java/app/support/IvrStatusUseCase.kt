/*
 * Wraps a text value in an IVR status request and returns whatever the repository's check
 * produces.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest

class IvrStatusUseCase(private val repository: OptOutTransferApi) {

    operator fun invoke(textValue: TextValue) =
        repository.checkIvrStatus(
            OptOutLocalTransferCheckIVRStatusRequest(textValue.value)
        )
}

/*
 * Wraps a labeled amount's label and amount into a validate request and returns the API call's
 * result unchanged.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest

class OptOutContactTransferValidator(private val api: OptOutTransferApi) {
    fun validateTransfer(labeledAmount: LabeledAmount) =
        api.validateContactTransfer(OptOutContactTransferValidateRequest(labeledAmount.label, labeledAmount.amount))
}

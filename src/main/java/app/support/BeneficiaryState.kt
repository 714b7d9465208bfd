/*
 * Wraps a chosen Beneficiary so it travels as a TransferBeneficiaryEvent.
 */
package app.support

import io.swagger.client.model.Beneficiary

data class BeneficiaryState(
    val beneficiary: Beneficiary
) : TransferBeneficiaryEvent()

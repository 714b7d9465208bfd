/*
 * Adapts a flow collector: each validation response received is turned into a VerificationResult
 * by mapper.toResult and emitted downstream within the same suspending call.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberValidationResponse

class ChangePhoneNumberFlowMapper(
    private val downstream: FlowCollector<VerificationResult>,
    private val mapper: ChangePhoneNumberMapper2
) : FlowCollector<ChangePhoneNumberValidationResponse> {

    override suspend fun emit(value: ChangePhoneNumberValidationResponse) {
        downstream.emit(mapper.toResult(value))
    }
}

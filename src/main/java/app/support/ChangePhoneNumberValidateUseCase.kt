package app.support

import kotlinx.coroutines.flow.Flow

/**
 * Checks whether the customer's current phone number is verified, through the change-number
 * repository's validate call (mapped to a VerificationResult by ChangePhoneNumberMapper2).
 */
class ChangePhoneNumberValidateUseCase(private val repository: FlowSource2) {
    @Suppress("UNCHECKED_CAST")
    fun getFlow(): Flow<VerificationResult> = repository.observeData() as Flow<VerificationResult>
}

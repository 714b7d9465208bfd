package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberResponse

/**
 * Maps the response from the API to the domain model.
 * Each [ChangePhoneNumberResponse] is mapped with [mapper] and emitted to [downstream].
 */
class ChangePhoneNumberResponseCollector(
    private val downstream: FlowCollector<ChangePhoneNumberResult>,
    private val mapper: ChangePhoneNumberMapper
) : FlowCollector<ChangePhoneNumberResponse> {

    /**
     * Mapping and forwarding run in the emitter's coroutine, so a slow downstream also suspends
     * the upstream emitter.
     */
    override suspend fun emit(value: ChangePhoneNumberResponse) {
        downstream.emit(mapper.map(value))
    }
}

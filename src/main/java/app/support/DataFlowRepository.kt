/*
 * Turns the change-phone-number data source's untyped flows into mapped result flows. observeData
 * maps each state response through flowMapper.toResult. observeDataWith first builds a request
 * body from the input and submits it, then maps each response with mapper.map.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberResponse
import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberValidationResponse

class DataFlowRepository(
    private val dataSource: ChangePhoneNumberSource,
    private val mapper: ChangePhoneNumberMapper,
    private val requestMapper: ChangePhoneNumberRequestMapper,
    private val flowMapper: ChangePhoneNumberMapper2
) : FlowSource2 {

    override fun observeData(): Flow<*> {
        // The cast is unchecked because of erasure, so an element of another type fails only when
        // the mapper receives it.
        return (dataSource.observeState() as Flow<ChangePhoneNumberValidationResponse>).map(flowMapper::toResult)
    }

    override fun observeDataWith(input: ChangePhoneNumberInput): Flow<*> {
        return (dataSource.submitChangeRequest(requestMapper.toRequestBody(input)) as Flow<ChangePhoneNumberResponse>).map(mapper::map)
    }
}

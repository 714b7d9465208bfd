/*
 * Adapts a flow collector of domain process keys so it can collect remote models instead,
 * converting each incoming value before forwarding it downstream.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoValidateProcessKeyRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoValidateProcessKey

class RemittanceKeyCollector(
    private val collector: FlowCollector<RemittanceAdditionalInfoValidateProcessKey>,
    private val mapper: RemittanceAdditionalInfoRepositoryImpl
) : FlowCollector<RemittanceAdditionalInfoValidateProcessKeyRemoteModel> {

    override suspend fun emit(
        value: RemittanceAdditionalInfoValidateProcessKeyRemoteModel
    ) {
        // Each remote model is mapped with the repository's mapper and emitted to the wrapped
        // collector in the same suspending call, so downstream back-pressure reaches the upstream
        // flow.
        collector.emit(
            mapper.validateProcessKeyMapper.map(value)
        )
    }
}

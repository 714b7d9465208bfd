/*
 * Wraps a FlowCollector and casts each emitted value to FawazeerAgreedToTermsRemoteModel, throwing
 * ClassCastException for any other type. It forwards the model's hasAgreed flag, sending false
 * when that flag is null.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreedToTermsRemoteModel

class ContractAgreementCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val dto = value as FawazeerAgreedToTermsRemoteModel
        collector.emit(dto.hasAgreed ?: false)
    }
}

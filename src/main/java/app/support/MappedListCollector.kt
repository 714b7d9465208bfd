/*
 * Wraps a flow collector so each emitted list of remote selected items is mapped to models before
 * it is passed downstream.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.common.data.model.CommonSelectedItemRemote

class MappedListCollector(
    private val downstream: FlowCollector<Any?>,
    private val listMapper: SearchFlowRepository,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(listMapper.mapper.toModels(value as List<CommonSelectedItemRemote>))
    }
}

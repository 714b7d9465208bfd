/*
 * This exposes the DataState-wrapped flow of remittance flow entities, taken straight from the
 * source's fetchAll.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowProvider5(private val source: RemittanceFlowSource) {

    fun getFlow(): Flow<DataState<List<RemittanceFlowEntity?>?>?> = source.fetchAll()

}

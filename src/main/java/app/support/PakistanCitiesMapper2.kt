/*
 * This sits between a flow of PakistanCitiesRemoteModel values and a downstream collector. It
 * turns each value into a city list with the repository's local mapper and then emits that list.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCitiesRemoteModel

class PakistanCitiesMapper2(
    private val collector: FlowCollector<List<*>>, private val mapper: BeneficiaryRepository
) : FlowCollector<PakistanCitiesRemoteModel> {

    override suspend fun emit(value: PakistanCitiesRemoteModel) {
        collector.emit(mapper.local.toCityList(value));
    }

}

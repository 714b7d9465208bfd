package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerEmojiRemoteModel

internal class MappingFlowCollector2(
    private val downstream: FlowCollector<Any?>,
    private val mapper: FawazeerMapperFactory
) : FlowCollector<Any?> {
    /**
     * The getFeedback map of the repository: throws if a value is not a List.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<*>).let { l ->

            mapper.localization.mapList(l as List<FawazeerEmojiRemoteModel?>)

        })
    }
}

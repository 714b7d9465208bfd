package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoIdTypesRemoteModel

/**
 * MappedFlow6's collector: maps each loaded id-type list element by element with the repository's
 * idTypesMapper, as RemittanceAdditionalInfoRepositoryImpl.fetchInfo does, and forwards the list
 * to the downstream collector.
 */
class MappingFlowCollector5(
    private val downstream: FlowCollector<Any?>,
    private val repository: RemittanceAdditionalInfoRepositoryImpl
) : FlowCollector<Any?> {
    /**
     * A value that is not a list of id-type remote models fails the cast before anything is
     * emitted.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as List<RemittanceAdditionalInfoIdTypesRemoteModel>).map(repository.idTypesMapper::map))
    }
}

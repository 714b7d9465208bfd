package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSettingsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerSettings

/**
 * Maps each remote settings model to its domain form and emits it downstream.
 */
internal class FawazeerSettingsCollector(
    private val downstream: FlowCollector<FawazeerSettings>,
    private val owner: FawazeerMapperFactory
) : FlowCollector<FawazeerSettingsRemoteModel> {
    override suspend fun emit(value: FawazeerSettingsRemoteModel) {
        // The owner's feature flags are read for each incoming value. Each mapped result is
        // emitted downstream in the same order the values arrive.
        val result = owner.featureFlags.toSettings(value)
        downstream.emit(result)
    }
}

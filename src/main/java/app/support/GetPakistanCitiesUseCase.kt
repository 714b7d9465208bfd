package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

/**
 * The Pakistan cities a beneficiary can be given, as the remittance repository lists them.
 */
class GetPakistanCitiesUseCase(private val repository: RemittanceFlowSource) {
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<List<PakistanCityModel>>
        get() = repository.fetchAll() as Flow<List<PakistanCityModel>>
}

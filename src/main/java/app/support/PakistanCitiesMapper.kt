/*
 * Converts a remote Pakistan city list into domain city models one entry at a time, returning an
 * empty list when the remote list is null.
 */
package app.support

import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCitiesRemoteModel
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

class PakistanCitiesMapper(private val cityMapper: PakistanCityMapper) {

    fun toCityList(model: PakistanCitiesRemoteModel): List<PakistanCityModel> {
        return model.List?.map { cityMapper.toDomain(it) } ?: emptyList()
    }
}

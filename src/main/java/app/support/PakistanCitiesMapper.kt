package app.support

import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCitiesRemoteModel

class PakistanCitiesMapper(private val cityMapper: PakistanCityMapper) {

    fun toCityList(model: PakistanCitiesRemoteModel): List<PakistanCity> {
        // A null list gives an empty list, never null. Cities keep their order.
        return model.list?.map { cityMapper.toDomain(it) } ?: emptyList()
    }
}

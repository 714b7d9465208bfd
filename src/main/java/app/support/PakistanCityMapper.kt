/*
 * Maps a remote Pakistan city to its domain model, turning the id into a String and substituting a
 * title when the name is null.
 */
package app.support

import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCityRemoteModel
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

class PakistanCityMapper {

    fun toDomain(model: PakistanCityRemoteModel): PakistanCityModel {
        return PakistanCityModel(
            id = model.id.toString(),
            title = model.name ?: aHf.a(32213)
        )
    }
}

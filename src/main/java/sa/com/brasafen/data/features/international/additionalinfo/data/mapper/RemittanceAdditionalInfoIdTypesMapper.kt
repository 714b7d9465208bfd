/*
 * Maps id-type remote models to domain entities, either one at a time or as a list, with null
 * fields turned into empty strings.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.mapper

import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoIdTypesRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoIdTypes

class RemittanceAdditionalInfoIdTypesMapper {
    fun map(model: RemittanceAdditionalInfoIdTypesRemoteModel): RemittanceAdditionalInfoIdTypes {
        return RemittanceAdditionalInfoIdTypes(
            id = model.id.orEmpty(),
            name = model.name.orEmpty(),
            nameAr = model.nameAr.orEmpty()
        )
    }

    fun mapList(list: List<RemittanceAdditionalInfoIdTypesRemoteModel?>?): List<RemittanceAdditionalInfoIdTypes> {
        return ArrayList<RemittanceAdditionalInfoIdTypes>().apply {
            // A null list gives an empty result, and null elements are skipped, so [a, null, b]
            // yields two entities.
            list?.forEach { model ->
                model?.let { add(map(it)) }
            }
        }
    }
}

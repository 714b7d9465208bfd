/*
 * Carries the options for a view decoration request: three boolean flags, a list of parent ids,
 * and a map from category name to characteristic values that defaults to empty. Equality and
 * hashing cover all five fields. It has no Gson annotations or Parcelable support.
 */
package io.swagger.client.model

import app.support.StringTable

data class ViewDecorationRequest(

    val includeImages: Boolean,
    val includeTags: Boolean,
    val includeOneLevel: Boolean,
    val parentIds: List<Long>,
    val categoryCharacteristics: Map<String, List<String>> = emptyMap()

) {
    /**
     * parentIds and categoryCharacteristics are compared by content, so the order of the ids
     * matters but the order of the map entries does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewDecorationRequest) return false

        if (includeImages != other.includeImages) return false
        if (includeTags != other.includeTags) return false
        if (includeOneLevel != other.includeOneLevel) return false
        if (parentIds != other.parentIds) return false
        if (categoryCharacteristics != other.categoryCharacteristics) return false

        return true
    }

    override fun hashCode(): Int {
        var result = includeImages.hashCode()
        result = 31 * result + includeTags.hashCode()
        result = 31 * result + includeOneLevel.hashCode()
        result = 31 * result + parentIds.hashCode()
        result = 31 * result + categoryCharacteristics.hashCode()
        return result
    }

    /**
     * Puts the StringTable entries 70483 to 70488 around the five field values, in declaration
     * order.
     */
    override fun toString(): String {
        return StringTable.get(70483) + includeImages +
            StringTable.get(70484) + includeTags +
            StringTable.get(70485) + includeOneLevel +
            StringTable.get(70486) + parentIds +
            StringTable.get(70487) + categoryCharacteristics +
            StringTable.get(70488)
    }

}

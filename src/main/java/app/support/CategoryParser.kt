package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType

class CategoryParser {

    /**
     * Parses a string into the corresponding [FawazeerCategoryType] value.
     *
     * @param value The string representation of the category.
     * @return Corresponding [FawazeerCategoryType], or [FawazeerCategoryType.DAILY] by default.
     */
    fun parseCategory(value: String?): FawazeerCategoryType {
        // The input is lowercased before matching, so case does not matter; null and unmatched
        // values both give DAILY.
        return when (value?.lowercase()) {
            StringTable.decode(62925) -> FawazeerCategoryType.WEEKLY
            StringTable.decode(62924) -> FawazeerCategoryType.BONUS
            StringTable.decode(62923) -> FawazeerCategoryType.DAILY
            else -> FawazeerCategoryType.DAILY
        }
    }
}

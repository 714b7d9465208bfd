package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions to the common multi-selector, with its items, search and free-text switches, type,
 * key, related value, title and the selected countries under the keys the selector's Args read.
 */
object CommonSelectorNavDirections {
    fun toCommonMultiSelector(items: String, searchEnabled: Boolean, type: Int, key: String?, relatedValue: String?, title: String?, freeTextEnabled: Boolean, listOfCountries: String): NavDirections =
        DestinationDirections(R.id.action_to_commonMultiSelector, Bundle().apply {
            putString(StringTable.decode(14672), items)
            putBoolean(StringTable.decode(14673), searchEnabled)
            putInt(StringTable.decode(14674), type)
            putString(StringTable.decode(14675), key)
            putString(StringTable.decode(14676), relatedValue)
            putString(StringTable.decode(14677), title)
            putBoolean(StringTable.decode(14678), freeTextEnabled)
            putString(StringTable.decode(14679), listOfCountries)
        })
}

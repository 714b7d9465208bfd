/*
 * Keeps the category list, search text and first-display flag across view recreation.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.allcategories

import androidx.lifecycle.ViewModel
import app.support.StringTable
import io.swagger.client.models.SpendingCategory

class AllCategoriesViewModel : ViewModel() {
    var list: List<SpendingCategory> = mutableListOf()
    var searchString: String = StringTable.get(64519)
    var firstTime = true

    fun getFilteredList(searchText: String): List<SpendingCategory> {
        // The double negation keeps names containing the text, ignoring case. Null names are
        // dropped.
        return list.filterNot { !(it.name?.contains(searchText, true) ?: false) }
    }
}

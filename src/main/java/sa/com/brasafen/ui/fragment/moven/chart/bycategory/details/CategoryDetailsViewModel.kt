/*
 * Holds a list of spending categories, one selected category and a flag for showing a set-budget
 * option, as ViewModel state that outlives configuration changes.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.details

import androidx.lifecycle.ViewModel

import io.swagger.client.models.SpendingCategory

class CategoryDetailsViewModel : ViewModel() {

    var list: MutableList<SpendingCategory> = mutableListOf()
    var spendingCategory: SpendingCategory? = null
    var showSetBudget = false
}

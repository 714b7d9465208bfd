/*
 * Holds the spending screen's state in a ViewModel so it outlives configuration changes: the
 * loaded meter, by-category and path data, the chosen chart and period, and the category list from
 * which the unbudgeted flags are derived.
 */
package sa.com.brasafen.ui.fragment.moven

import androidx.lifecycle.ViewModel

import app.support.NoInstances
import app.support.EmptyMarkerA

import io.swagger.client.model.MoneyPath
import io.swagger.client.model.SpendMeter
import io.swagger.client.models.SpendingCategory
import io.swagger.client.models.SpendingMoney

import java.util.Calendar

class MovenFragmentViewModel : ViewModel() {
    var currentSpendMeter: SpendMeter?=null
    var currentByCategory: SpendingMoney? =null
    var currentMoneyPath:MoneyPath? =null
    var currentSelectedChart: NoInstances =EmptyMarkerA.INSTANCE
    /**
     * Calendar.MONTH counts from zero, so adding 1 gives 1 to 12, the form ByCategoryFragment
     * compares against.
     */
    var currentSelectedMonth: Int = Calendar.getInstance()[Calendar.MONTH]+1
    var currentSelectedYear: Int = Calendar.getInstance()[Calendar.YEAR]
    var categoryList:List<SpendingCategory> = listOf()
    val filteredList: List<SpendingCategory>
        get() {
            // Recomputed on every read; keeps only categories with no budget, meaning targetSpend
            // is null or exactly 0.0.
            return categoryList.filter { category -> category.targetSpend == null || category.targetSpend==0.0 }
        }

    val newTagStatus: Boolean
        get() = filteredList.size==categoryList.size
    var pendingTabOpened=false
        private set


    fun statusOfFilteredList() =
        filteredList.isNotEmpty()

    var loading=false
}

/*
 * Holds Quicknet packages and a duration filter over them, so the screen shows every package or
 * only those matching the selected durations. loadQuicknetPackages replays a cached list through
 * getSavedList when one is held and otherwise calls the use case, while onPullToRefresh always
 * calls it. Filter items come from the packages' trimmed durations. Each toggle runs
 * filterQuicknetPackages, which rebuilds the subset from originalQuicknetPackagesList and
 * publishes a copy along with the count of selected filters.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing

import app.support.DurationComparator
import app.support.SelectedFirstComparator
import app.support.CallbackWithTitle
import app.support.QuicknetPackagesCallback
import app.support.ResultCallback
import app.support.SingleEventLiveData
import app.support.TransferUseCase
import app.support.trimOrDefault
import io.swagger.client.models.QuicknetFilterItem
import io.swagger.client.models.QuicknetPackage
import io.swagger.client.models.Status
import sa.com.brasafen.core.presentation.BaseViewModel

class QuicknetPackagesListViewModel(
    private val getQuicknetPackageListingUseCase: TransferUseCase
) : BaseViewModel() {
    /**
     * Count of selected filters; it is 0 when none are selected, since the else branch posts the
     * size of a list it has just cleared.
     */
    val numberOfFilterApplied = SingleEventLiveData<Int>()

    // Keep a reference to the loaded list, so we don't call the service again
    var quicknetPackagesList: ArrayList<QuicknetPackage>? = null
    var quicknetFilterList: ArrayList<QuicknetFilterItem>? = null

    // Live data for service
    val quicknetPackagesListLiveData = SingleEventLiveData<Status<ArrayList<QuicknetPackage>>>()
    val quicknetFilterListLiveData = SingleEventLiveData<ArrayList<QuicknetFilterItem>>()

    // Unfiltered packages and the subset matching the selected filters
    var originalQuicknetPackagesList: ArrayList<QuicknetPackage> = arrayListOf()
    var filteredQuicknetPackagesList: ArrayList<QuicknetPackage> = arrayListOf()

    fun addFilterList(transactionList: ArrayList<QuicknetPackage>?) {
        if (!transactionList.isNullOrEmpty()) {
            quicknetFilterListLiveData.value =
                sortFilterList(arrayListOf<QuicknetFilterItem>().apply {
                    // Every package maps to a new unselected item for its trimmed duration and
                    // only the group keys are kept, so all filters start deselected.
                    transactionList.groupBy {
                        QuicknetFilterItem(it.duration.trimOrDefault(), false)
                    }.keys.toList().toCollection(this)
                })
            // The copy shares its items with the published list, so later isSelected toggles are
            // also seen here and getSavedList can restore them.
            quicknetFilterList = quicknetFilterListLiveData.value?.let { ArrayList(it) }
        }
    }

    private fun callLoadQuicknetPackages(mobileNumber: String) {
        // The result arrives through a QuicknetPackagesCallback built around this view model and
        // the mobile number.
        loading.value = true
        getQuicknetPackageListingUseCase.submitTransfer(
            CallbackWithTitle(quicknetPackagesCallback, mobileNumber)
        )
    }

    private fun filterQuicknetPackages(filterList: ArrayList<QuicknetFilterItem>) {
        if (filterList.any {
                it.isSelected
            }
        ) {
            // Rebuilt from the original each time, so deselecting a filter brings packages back;
            // with package durations 7, 30, 7 and only 7 selected, two packages remain and the
            // count is 1.
            filteredQuicknetPackagesList.clear()
            originalQuicknetPackagesList.forEach { cardDetails ->
                if (isItemInFilter(cardDetails, filterList)) {
                    filteredQuicknetPackagesList.add(cardDetails)
                }
            }
            numberOfFilterApplied.value = filterList.filter { it.isSelected }.size
            quicknetPackagesListLiveData.value = Status.Success(
                ArrayList(filteredQuicknetPackagesList)
            )
        } else {
            filteredQuicknetPackagesList.clear()
            numberOfFilterApplied.value = filteredQuicknetPackagesList.size
            quicknetPackagesListLiveData.value = Status.Success(
                ArrayList(originalQuicknetPackagesList)
            )
        }
    }

    private val quicknetPackagesCallback: ResultCallback
        get() = QuicknetPackagesCallback(this)

    private fun getSavedList() {
        // The !! holds because loadQuicknetPackages only calls this once the cached list is
        // non-empty.
        quicknetPackagesListLiveData.value = Status.Success(
            ArrayList(quicknetPackagesList!!)
        )
        originalQuicknetPackagesList = quicknetPackagesList?.let { ArrayList(it) } ?: arrayListOf()
        if (!quicknetFilterList.isNullOrEmpty()) {
            quicknetFilterList?.let {
                val filterList = ArrayList(it)
                quicknetFilterListLiveData.value = sortFilterList(filterList)
                filterQuicknetPackages(it)
            }
        } else {
            addFilterList(originalQuicknetPackagesList)
        }
    }

    private fun isItemInFilter(
        cardDetails: QuicknetPackage,
        filterList: ArrayList<QuicknetFilterItem>
    ): Boolean {
        val filteredList = ArrayList(filterList.filter { it.isSelected })
        if (filteredList.isEmpty()) {
            return false
        }
        return filteredList.any {
            // Matching is trimmed and case-insensitive; a null package duration compares as the
            // text null.
            cardDetails.duration?.trim().toString().equals(it.duration.trim().toString(), true)
        }
    }

    private fun sortFilterList(filterList: ArrayList<QuicknetFilterItem>): ArrayList<QuicknetFilterItem> {
        // sortedWith is stable, so SelectedFirstComparator decides the order and DurationComparator
        // only breaks its ties.
        return ArrayList(
            filterList.sortedWith(DurationComparator())
                .sortedWith(SelectedFirstComparator())
        )
    }

    fun loadQuicknetPackages(mobileNumber: String) {
        if (!quicknetPackagesList.isNullOrEmpty()) {
            getSavedList()
        } else {
            callLoadQuicknetPackages(mobileNumber)
        }
    }

    fun onPullToRefresh(mobileNumber: String) {
        // Only the cached packages are dropped; the saved filter items and their selections are
        // kept.
        quicknetPackagesList?.clear()
        callLoadQuicknetPackages(mobileNumber)
    }

    fun onQuicknetFilterItemClick(filterItem: QuicknetFilterItem) {
        quicknetFilterListLiveData.value?.let {
            // The stored item takes the opposite of the passed item's isSelected, and nothing
            // changes if no stored item has that duration.
            it.firstOrNull { item -> item.duration == filterItem.duration }?.isSelected =
                !filterItem.isSelected
            quicknetFilterListLiveData.value = sortFilterList(it)
            filterQuicknetPackages(it)
        }
    }
}

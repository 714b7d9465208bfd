/*
 * Accumulates fetched pages of store categories into one list with its totals, published as
 * LiveData, plus a loading flag. A reset sets the list to null, so the next page starts a new
 * list.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.support.PageInfo

import app.support.PagedListParams

import sa.com.brasafen.core.presentation.BaseViewModel

class MarketplaceStoreCategoryListViewModelV2 : BaseViewModel() {
    private var _marketplaceCategories = MutableLiveData<PagedListParams<PageInfo>?>(PagedListParams())
    val marketplaceCategories: LiveData<PagedListParams<PageInfo>?>
        get() = _marketplaceCategories

    private val _loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loading

    fun resetMarketplaceCategories() {
        _marketplaceCategories.value = null
    }

    fun setMarketplaceCategories(categories: List<PageInfo>, totalResults: Int, pageSize: Int) {

        // A count of -1 or an empty page leaves the published list unchanged.
        if (totalResults != -1 && pageSize != -1 && categories.isNotEmpty()) {
            val oldMarketplaceCategories = _marketplaceCategories.value?.items?.toMutableList() ?: mutableListOf()

            // The page is skipped only when every incoming item equals a stored one. A page with
            // any new item is appended whole, so 20 stored items plus a page of 10 give 30.
            if (!(oldMarketplaceCategories.containsAll(categories))) {
                oldMarketplaceCategories.addAll(categories)
                _marketplaceCategories.value = PagedListParams(oldMarketplaceCategories, totalResults, pageSize)
            }
        }

    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }
}

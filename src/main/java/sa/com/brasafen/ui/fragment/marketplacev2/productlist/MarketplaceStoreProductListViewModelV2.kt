/*
 * Tracks a loading flag and a product list built up page by page for a store listing, exposing
 * both as read-only LiveData. Each page passed to setMarketplaceProductsList is appended onto the
 * current items. resetMarketplaceProductsList sets the value to null, so the next page starts a
 * new list.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.productlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.SearchFilter4
import sa.com.brasafen.core.presentation.BaseViewModel

class MarketplaceStoreProductListViewModelV2 : BaseViewModel() {

    private val _loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loading

    private var _marketplaceProductsList = MutableLiveData(SearchFilter4())
    val marketplaceProductsList : LiveData<SearchFilter4> get() = _marketplaceProductsList


    /**
     * True after a reset, or when the current value holds no items.
     */
    fun isMarketplaceProductsListUninitialized(): Boolean {
        return _marketplaceProductsList.value == null || _marketplaceProductsList.value?.items == null

    }

    fun resetMarketplaceProductsList(){
        _marketplaceProductsList.value = null
    }


    fun setLoading(loading:Boolean) {
        _loading.value = loading
    }

    fun setMarketplaceProductsList(
        nextList: List<Any>,
        startRange: Int,
        totalRange: Int
    ) {
        // A range of -1 or an empty page leaves the list unchanged.
        if (startRange == -1 || totalRange == -1 || nextList.isEmpty()) return
        // After a reset the value is null, so merging starts from an empty list.
        val previousList =
            _marketplaceProductsList.value?.items?.toMutableList() ?: mutableListOf()
        // Skip pages that were already appended
        if (previousList.containsAll(nextList)) return
        previousList.addAll(nextList)
        // Set at once, so a page that follows before the observers run merges onto this one.
        _marketplaceProductsList.value =
            SearchFilter4(
                previousList,
                startRange,
                totalRange
            )
    }
}

/*
 * Accumulates fetched pages of order statuses into one list with its totals, published as
 * LiveData, plus a loading flag. restMarketplaceOrders sets the list to null, so the next page
 * starts a new list.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.swagger.client.models.ReadableOrderStatus

import app.support.PagedListParams

import sa.com.brasafen.core.presentation.BaseViewModel

class MyOrdersViewModelV2 : BaseViewModel() {
    private var _marketplaceOrders = MutableLiveData<PagedListParams<ReadableOrderStatus>?>(PagedListParams())

    val marketplaceOrders: LiveData<PagedListParams<ReadableOrderStatus>?>
        get() = _marketplaceOrders

    private val _loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loading

    fun restMarketplaceOrders() {
        _marketplaceOrders.value = null
    }

    fun setMarketplaceOrdersList(
        items: List<ReadableOrderStatus>,
        total: Long,
        pageSize: Long
    ) {
        // A count of -1 or an empty page leaves the published list unchanged.
        if ((pageSize != -1L) && (total != -1L) && items.isNotEmpty()) {
            val oldItems = _marketplaceOrders.value?.items?.toMutableList() ?: mutableListOf()
            // The page is skipped only when every incoming order equals a stored one. Otherwise
            // the whole page is appended, duplicates included.
            if (!(oldItems.containsAll(items))) {
                oldItems.addAll(items)
                _marketplaceOrders.value =
                    PagedListParams(
                        oldItems,
                        total.toInt(),
                        pageSize.toInt()
                    )
            }
        }
    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }
}

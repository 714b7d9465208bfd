/*
 * Searches marketplace items by a text query and publishes the matching list through a LiveData.
 * getProducts chooses one of two paths: it filters the pending items held by the session singleton
 * on the device, or it asks the item repository for a paged server search. Both paths subscribe
 * with helper consumers that receive this view model, and each subscription is added to the
 * inherited disposables. filter runs the same match synchronously, and onFailure forwards errors
 * to the inherited error LiveData.
 */
package sa.com.brasafen.ui.fragment.marketplace.productlist

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.FailureConsumer
import app.support.ItemRepository
import app.support.ProductListConsumer
import app.support.ProductListErrorHandler
import app.support.ProductsFilterConsumer
import app.support.ProductsLoadConsumer
import app.support.LoadingErrorHandler
import app.support.SessionManager
import io.reactivex.rxjava3.core.Single
import io.swagger.client.model.ItemCategoryShared
import sa.com.brasafen.core.presentation.BaseViewModel

class MarketplaceStoreProductListViewModel : BaseViewModel() {
    @JvmField
    val _products = MutableLiveData<List<ItemCategoryShared>>()
    /**
     * Read-only view for observers, while writes go through _products.
     */
    val products : LiveData<List<ItemCategoryShared>> = _products

    /**
     * Keeps an item when any of title, label, titleAr or titleEn is non-empty and contains the
     * query, ignoring case. For example, "tea" matches the title "Green Tea". An empty query keeps
     * every item that has at least one non-empty field. postValue lets this be called from any
     * thread.
     */
    fun filter(query: String, items: List<ItemCategoryShared>) {
        val filtered = items.filter {
            (!TextUtils.isEmpty(it.title) && it.title.contains(query, true)) ||
                    (!TextUtils.isEmpty(it.label) && it.label.contains(query, true)) ||
                    (!TextUtils.isEmpty(it.titleAr) && it.titleAr.contains(query, true)) ||
                    (!TextUtils.isEmpty(it.titleEn) && it.titleEn.contains(query, true))
            }
        _products.postValue(filtered)
    }

    /**
     * Wraps the same predicate in Single.fromCallable, so filtering runs only when subscribed. No
     * scheduler is set here, so it runs on the subscribing thread.
     */
    private fun filterProducts(query: String, items: List<ItemCategoryShared>) =
        Single.fromCallable {
            items.filter {
                (!TextUtils.isEmpty(it.title) && it.title.contains(query, true)) ||
                        (!TextUtils.isEmpty(it.label) && it.label.contains(query, true)) ||
                        (!TextUtils.isEmpty(it.titleAr) && it.titleAr.contains(query, true)) ||
                        (!TextUtils.isEmpty(it.titleEn) && it.titleEn.contains(query, true))
            }
        }

    fun onFailure(e: Throwable) {
        error.postValue(e)
    }

    fun getProducts(
        subCategoryId: Long?,
        categoryId: Long?,
        query: String?,
        page: Int,
        size: Int
    ) {
        val items = SessionManager.getInstance().pendingItems
        // The local path is taken only when the session holds pending items and the query is
        // non-empty. For example, an empty query with 10 pending items still goes to the
        // repository.
        if (items != null && items.isNotEmpty() && !TextUtils.isEmpty(query)) {
            disposables.add(
                filterProducts(query = query!!, items = items as List<ItemCategoryShared>)
                    .subscribe(ProductListConsumer(this), ProductListErrorHandler(this))
            )
        } else {
            // doOnError and doOnSuccess run before the subscriber's own callbacks, so the loading
            // handlers see each result first.
            disposables.add(ItemRepository.getInstance()
                .searchItems(subCategoryId, categoryId, query, page, size)
                .doOnError(LoadingErrorHandler(this))
                .doOnSuccess(ProductsLoadConsumer(this, query))
                .subscribe(ProductsFilterConsumer(query, this), FailureConsumer(this))
            )
        }
    }
}

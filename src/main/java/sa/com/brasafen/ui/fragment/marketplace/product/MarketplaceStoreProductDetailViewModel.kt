package sa.com.brasafen.ui.fragment.marketplace.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.ErrorConsumer
import app.support.ItemRepository
import app.support.LoadingErrorConsumer3
import app.support.ProductDetailConsumer
import app.support.ShareDetailsConsumer
import io.reactivex.rxjava3.core.Single
import io.swagger.client.model.ActionResultItemFsDetailsShared
import sa.com.brasafen.core.presentation.BaseViewModel

/**
 * The store product detail screen's model: one item's details fetched by id. The screen shows
 * progress itself before the fetch; either outcome clears loading.
 */
class MarketplaceStoreProductDetailViewModel : BaseViewModel() {
    @JvmField
    val _product = MutableLiveData<ActionResultItemFsDetailsShared>()
    val product: LiveData<ActionResultItemFsDetailsShared> = _product

    /**
     * postValue, since failures arrive from the Rx threads.
     */
    fun onFailure(e: Throwable) {
        error.postValue(e)
    }

    @Suppress("UNCHECKED_CAST")
    fun getProductById(id: Long) {
        disposables.add(
            (ItemRepository.getInstance().fetchItem(id) as Single<ActionResultItemFsDetailsShared>)
                .doOnError(LoadingErrorConsumer3(this))
                .doOnSuccess(ShareDetailsConsumer(this))
                .subscribe(ProductDetailConsumer(this), ErrorConsumer(this))
        )
    }
}

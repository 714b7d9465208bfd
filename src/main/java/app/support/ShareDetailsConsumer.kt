/*
 * An RxJava success consumer for the share details action. It turns the loading indicator off and
 * ignores the result value.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ActionResultItemFsDetailsShared
import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailViewModel

class ShareDetailsConsumer(private val viewModel: MarketplaceStoreProductDetailViewModel) :
    Consumer<ActionResultItemFsDetailsShared> {
    override fun accept(t: ActionResultItemFsDetailsShared) {
        // postValue lets this run off the main thread; LiveData then delivers the value on the
        // main thread.
        viewModel.loading.postValue(false)
    }
}

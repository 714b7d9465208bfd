/*
 * Feeds each product-details result from an RxJava stream into the view model's product LiveData.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ActionResultItemFsDetailsShared
import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailViewModel

class ProductDetailConsumer(private val viewModel: MarketplaceStoreProductDetailViewModel) : Consumer<ActionResultItemFsDetailsShared> {
    override fun accept(product: ActionResultItemFsDetailsShared) {
        // postValue accepts values from a background thread, and LiveData hands them to observers
        // on the main thread.
        viewModel._product.postValue(product)
    }
}

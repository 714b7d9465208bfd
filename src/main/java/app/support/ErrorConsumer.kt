/*
 * This lets an RxJava error callback pass each Throwable to the product detail view model's
 * onFailure, by way of accept and then handleError.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailViewModel

class ErrorConsumer(private val viewModel: MarketplaceStoreProductDetailViewModel) :
    Consumer<Throwable> {

    fun handleError(it: Throwable) {
        viewModel.onFailure(it)
    }

    override fun accept(t: Throwable) {
        handleError(t)
    }

}

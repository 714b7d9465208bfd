/*
 * An RxJava error consumer that clears the product detail view model's loading flag. The throwable
 * itself is neither logged nor shown.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailViewModel

class LoadingErrorConsumer3(private val viewModel: MarketplaceStoreProductDetailViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.loading.postValue(false)
    }
}

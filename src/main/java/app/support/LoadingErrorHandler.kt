/*
 * Acts as an RxJava error consumer that only sets the product list view model's loading flag to
 * false and ignores the throwable itself. It uses postValue, so it can be called off the main
 * thread.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListViewModel

class LoadingErrorHandler(private val viewModel: MarketplaceStoreProductListViewModel) : Consumer<Throwable> {

    fun onLoadError(e: Throwable) {
        viewModel.loading.postValue(false)
    }
    override fun accept(t: Throwable) { onLoadError(t) }
}

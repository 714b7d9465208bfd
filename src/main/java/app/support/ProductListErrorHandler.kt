/*
 * Acts as an RxJava error consumer that passes each throwable unchanged to the product list view
 * model's onFailure.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListViewModel

class ProductListErrorHandler(private val viewModel: MarketplaceStoreProductListViewModel) : Consumer<Throwable> {

    fun handleError(e: Throwable) {
        viewModel.onFailure(e)
    }
    override fun accept(t: Throwable) { handleError(t) }
}

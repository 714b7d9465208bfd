/*
 * Receives the product categories loaded for a marketplace store's product list and hands them to
 * the view model. accept casts the untyped RxJava result to a list of ItemCategoryShared, and
 * onProductsLoaded turns loading off and publishes the list.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ItemCategoryShared
import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListViewModel

internal class ProductListConsumer(
    private val viewModel: MarketplaceStoreProductListViewModel
) : Consumer<Any> {
    override fun accept(result: Any) {
        // The unchecked cast assumes the stream emits a List of ItemCategoryShared.
        onProductsLoaded(result as List<ItemCategoryShared>)
    }

    fun onProductsLoaded(result: List<ItemCategoryShared>) {
        // postValue is used so this works off the main thread; loading is posted before the
        // products.
        viewModel.loading.postValue(false)
        viewModel._products.postValue(result)
    }
}

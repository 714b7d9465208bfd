/*
 * An RxJava consumer that hands received product items to the product list view model, through its
 * filter when a query exists, otherwise posting them straight to its products LiveData.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ActionResultItemsViewShared
import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListViewModel

class ProductsFilterConsumer(private val query: String?, private val viewModel: MarketplaceStoreProductListViewModel) : Consumer<ActionResultItemsViewShared> {
    override fun accept(t: ActionResultItemsViewShared) {
        if (null != query) {
            val value = t.value.items
            viewModel.filter(query, value)
        } else viewModel._products.postValue(t.value.items)
    }

}

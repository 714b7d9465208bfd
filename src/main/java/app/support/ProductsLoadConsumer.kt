/*
 * An RxJava consumer that ends the view model's loading state on each result and, only when a
 * filter string is present, stores the items as pending in the session manager.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ActionResultItemsViewShared
import sa.com.brasafen.ui.fragment.marketplace.productlist.MarketplaceStoreProductListViewModel

class ProductsLoadConsumer(private val viewModel: MarketplaceStoreProductListViewModel, private val filter: String?) : Consumer<ActionResultItemsViewShared> {
    override fun accept(t: ActionResultItemsViewShared) {
        viewModel.loading.postValue(false)
        if(null!=filter){
            SessionManager.getInstance().setPendingItems(t.value.items)
        }
    }
}

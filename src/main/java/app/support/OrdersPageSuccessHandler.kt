/*
 * Rx success consumer for a page of orders that posts false to both of the view model's loading
 * flags; postValue lets it run off the main thread.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ActionResultPageOrderShared

import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class OrdersPageSuccessHandler(private val viewModel: MyOrdersViewModel) : Consumer<ActionResultPageOrderShared>{

    override fun accept(page: ActionResultPageOrderShared) {
        viewModel.loading.postValue(false)
        viewModel._loadingMore.postValue(false)
    }


}

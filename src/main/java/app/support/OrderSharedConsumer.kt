/*
 * This passes each ActionResultPageOrderShared that an RxJava stream emits to
 * MyOrdersViewModel.onSuccess. accept does this by calling handleSuccess.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.ActionResultPageOrderShared
import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class OrderSharedConsumer(private val viewModel: MyOrdersViewModel) :
    Consumer<ActionResultPageOrderShared> {

    fun handleSuccess(it: ActionResultPageOrderShared) {
        viewModel.onSuccess(it)
    }

    override fun accept(t: ActionResultPageOrderShared) {
        handleSuccess(t)
    }

}

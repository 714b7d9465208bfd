/*
 * RxJava error consumer that forwards every Throwable it receives to the view model's onFailure.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class OrdersErrorConsumer(private val viewModel: MyOrdersViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.onFailure(t)
    }
}

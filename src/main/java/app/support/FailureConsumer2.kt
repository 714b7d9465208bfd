/*
 * Passes every error an RxJava stream reports to the orders view model's onFailure handler.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class FailureConsumer2(
    private val model: MyOrdersViewModel
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        model.onFailure(error)
    }
}

/*
 * When an SMS request succeeds, clears the orders view model's loading flag and marks the SMS as
 * sent.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.Successful
import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class SmsSentConsumer(private val model : MyOrdersViewModel) : Consumer<Successful> {
    override fun accept(consumer: Successful) {
        model.loading.postValue(false)
        model._smsSent.postValue(true)
    }
}

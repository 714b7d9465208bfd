/*
 * RxJava error consumer for the orders screen that only clears the view model's loading flag; the
 * throwable is not stored or shown.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class LoadingErrorConsumer(
    private val viewModel: MyOrdersViewModel,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable)
    }

    private fun onError(throwable: Throwable) {
        // postValue lets this run from a background thread.
        viewModel.loading.postValue(false)
    }
}

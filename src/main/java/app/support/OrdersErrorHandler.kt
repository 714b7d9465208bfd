/*
 * Rx error consumer that, on failure, posts false to the view model's loading and load-more flags;
 * postValue lets it run on any thread.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

import sa.com.brasafen.ui.fragment.marketplace.order.MyOrdersViewModel

class OrdersErrorHandler(private val viewModel: MyOrdersViewModel) : Consumer<Throwable>{

    override fun accept(error: Throwable) {
        viewModel.loading.postValue(false)
        viewModel._loadingMore.postValue(false)
    }


    }

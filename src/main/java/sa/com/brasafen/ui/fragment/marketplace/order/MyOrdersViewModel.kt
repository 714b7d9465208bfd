/*
 * Fetches pages of the user's marketplace orders and resend-SMS requests, and exposes the results
 * as LiveData for the orders screen. getOrders raises either the loading or the loadingMore flag
 * depending on the page number. It then subscribes to the repository call with handler objects
 * built around this view model. onSuccess and onFailure are the public callbacks that turn a
 * response into posted LiveData values. Every subscription is added to the base class's
 * disposables, and every value is published with postValue, so updates may come from any thread.
 */
package sa.com.brasafen.ui.fragment.marketplace.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.support.LoadingErrorConsumer
import app.support.MarketPlaceOrderRepository
import app.support.OrderSharedConsumer
import app.support.OrdersErrorConsumer
import app.support.OrdersErrorHandler
import app.support.FailureConsumer2
import app.support.OrdersPageSuccessHandler
import app.support.OrdersRepository
import app.support.RedeemableVoucher
import app.support.SmsSentConsumer
import app.support.StringTable
import app.support.SuccessConsumer

import io.swagger.client.model.ActionResultPageOrderShared

import sa.com.brasafen.core.presentation.BaseViewModel

class MyOrdersViewModel : BaseViewModel() {
    private val _orders = MutableLiveData<List<RedeemableVoucher>>()

    val orders: LiveData<List<RedeemableVoucher>> = _orders

    /**
     * Kept public and mutable; here it is only set to true, for requests after the first page.
     */
    val _loadingMore = MutableLiveData<Boolean>()

    val loadingMore: LiveData<Boolean> = _loadingMore

    val _smsSent = MutableLiveData<Boolean>()

    val smsSent: LiveData<Boolean> = _smsSent

    /**
     * Posts the error and clears loading, but leaves loadingMore untouched.
     */
    fun onFailure(error: Throwable) {
        this@MyOrdersViewModel.error.postValue(error)
        loading.postValue(false)
    }

    /**
     * Each order contributes only its first item and first digital SKU info. Missing parts give
     * null fields, isExpired false, and a serial code from the string table.
     */
    fun onSuccess(orderHistory: ActionResultPageOrderShared) {
        val orders: List<RedeemableVoucher?> =
            ArrayList<RedeemableVoucher?>(
                orderHistory.value.data.map { order ->
                    RedeemableVoucher(
                        order.items.firstOrNull()?.orderId,
                        order.items.firstOrNull()?.skuInfo?.title,
                        order.total.toString(),
                        order.digitalSkuInfos.firstOrNull()?.validTo,
                        order.items.firstOrNull()?.skuInfo?.photos?.firstOrNull()?.fullPath,
                        order.digitalSkuInfos.firstOrNull()?.isExpired ?: false,
                        order.digitalSkuInfos.firstOrNull()?.serialCode ?: StringTable.decode(
                            15526
                        )
                    )
                },
            )
        // postValue delivers on the main thread; if values are posted twice before dispatch, only
        // the last may be seen.
        this@MyOrdersViewModel._orders.postValue(orders as List<RedeemableVoucher>)
    }

    fun getOrders(pageNumber: Int, pageSize: Int) {
        // Any page number of 1 or less, including 0, counts as a full load; 2 and above count as
        // loading more.
        if (pageNumber <= 1) {
            loading.postValue(true)
        } else {
            this@MyOrdersViewModel._loadingMore.postValue(true)
        }

        disposables.add(
            OrdersRepository.getInstance().getOrders(pageNumber, pageSize).doOnError(
                OrdersErrorHandler(this),
            ).doOnSuccess(
                OrdersPageSuccessHandler(this),
            ).subscribe(
                OrderSharedConsumer(
                    this,
                ),
                FailureConsumer2(
                    this,
                ),
            ),
        )
    }

    /**
     * The caller passes the voucher's serial code as orderID.
     */
    fun marketPlaceResendSMS(orderID: String) {
        disposables.add(
            MarketPlaceOrderRepository.getInstance().resendSms(orderID).doOnError(
                LoadingErrorConsumer(this),
            ).doOnSuccess(
                SmsSentConsumer(this),
            ).subscribe(
                SuccessConsumer,
                OrdersErrorConsumer(this),
            ),
        )
    }
}

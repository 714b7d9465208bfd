/*
 * Holds one order's details as nullable LiveData for a screen to observe. Callers set the details
 * when they arrive and can clear them back to null.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.swagger.client.models.ReadableOrderDetails

import sa.com.brasafen.core.presentation.BaseViewModel

class MarketplaceOrderDetailsViewModel : BaseViewModel() {
    private var _orderDetails = MutableLiveData<ReadableOrderDetails?>()

    val orderDetails: LiveData<ReadableOrderDetails?>
        get() = _orderDetails

    fun orderDetailsClear() {
        _orderDetails.value = null
    }

    fun setOrderDetails(orderDetails: ReadableOrderDetails) {
        _orderDetails.value = orderDetails
    }
}

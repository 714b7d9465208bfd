/*
 * Issues order-related network calls through the shared ApiClientManager services. Each public
 * method builds a Retrofit Call, casts it to a generic Call type and enqueues it, returning at
 * once; the result reaches the caller only through a callback object that holds this repository
 * and the caller's ResultCallback, and some of these objects also hold an id or request. The
 * repository itself is a lazily created singleton reached through getOrCreateInstance.
 */
package app.support

import io.swagger.client.models.SubmitOrderRequest
import retrofit2.Call
import retrofit2.Callback

/**
 * The private constructor leaves the companion as the only way to obtain an instance.
 */
class OrderRepository private constructor() : BaseApiRepository() {
    private fun createPlainCallback(listener: ResultCallback): Callback<Any?> {
        return PlainCallback(this, listener)
    }

    /**
     * Passes the order id to OrderCallback so an error response can request the same detail again.
     */
    private fun createStringCallback(listener: ResultCallback, orderId: String?): Callback<Any?> {
        return OrderCallback(this, listener, orderId)
    }

    private fun createOrderCallback(listener: ResultCallback, request: SubmitOrderRequest): Callback<Any> {
        return SubmitOrderCallback(this, listener, request)
    }

    private fun createListCallback(listener: ResultCallback): Callback<Any?> {
        return ResultCallback10(this, listener)
    }

    private fun createDetailCallback(listener: ResultCallback, orderId: String): Callback<Any?> {
        return ApiCallback3(this, listener, orderId)
    }

    private fun createCountCallback(listener: ResultCallback): Callback<Any?> {
        return RequestCallback2(this, listener)
    }

    private fun createTokenCallback(listener: ResultCallback, orderId: String): Callback<Any?> {
        return RequestCallback4(this, listener, orderId)
    }

    /**
     * The token parameter receives the order id from cancelOrder; the callback is typed to Void to
     * match the Call that deleteSavedAccount returns.
     */
    private fun createRefreshCallback(listener: ResultCallback, token: String): Callback<Void> {
        return RequestCallback5(this, listener, token)
    }
    /**
     * The request is also stored in SubmitOrderCallback along with the listener.
     */
    fun submitOrder(listener: ResultCallback, request: SubmitOrderRequest) {
        (ApiClientManager.getInstance().deepLinkService.submitOrder(request) as Call<Any>)
            .enqueue(createOrderCallback(listener, request))
    }

    fun fetchOrderList(listener: ResultCallback) {
        (ApiClientManager.getInstance().deepLinkService.savedAccounts as Call<Any?>)
            .enqueue(createListCallback(listener))
    }

    /**
     * No cast is needed because deleteSavedAccount already returns a Call whose type matches the
     * Void callback.
     */
    fun cancelOrder(listener: ResultCallback, orderId: String) {
        ApiClientManager.getInstance().deepLinkService.deleteSavedAccount(orderId)
            .enqueue(createRefreshCallback(listener, orderId))
    }

    fun fetchOrderSummary(listener: ResultCallback) {
        (ApiClientManager.getInstance().deepLinkService.categories as Call<Any?>)
            .enqueue(createCountCallback(listener))
    }

    fun fetchOrderDetail(listener: ResultCallback, orderId: String?) {
        (ApiClientManager.getInstance().deepLinkService.getSawaPackages(orderId) as Call<Any?>)
            .enqueue(createStringCallback(listener, orderId))
    }

    /**
     * Apart from the numeric 0, every argument is a fixed looked-up string, so this request
     * carries no input from the caller except the listener.
     */
    fun fetchBillDetails(listener: ResultCallback) {
        (ApiClientManager.getInstance().paymentService.requestTransactions(
            StringTable.decode(38097), StringTable.decode(38098), StringTable.decode(38099), 0,
            StringTable.decode(38100), StringTable.decode(38101),
            StringTable.decode(38102), StringTable.decode(38103), StringTable.decode(38104),
            StringTable.decode(38095),
            StringTable.decode(38096)
        ) as Call<Any?>).enqueue(createPlainCallback(listener))
    }

    fun fetchTransaction(listener: ResultCallback, orderId: String) {
        (ApiClientManager.getInstance().deepLinkService.getSawaRechargeAmounts(orderId) as Call<Any?>)
            .enqueue(createTokenCallback(listener, orderId))
    }

    fun deleteOrder(listener: ResultCallback, orderId: String) {
        (ApiClientManager.getInstance().deepLinkService.getQuicknetPackages(orderId) as Call<Any?>)
            .enqueue(createDetailCallback(listener, orderId))
    }

    companion object {
        /**
         * Public to read and private to write, so only getOrCreateInstance assigns it; it stays
         * null until that first call.
         */
        var instance: OrderRepository? = null
            private set

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        @JvmName("getOrCreateInstance") fun getInstance(): OrderRepository = instance ?: OrderRepository().also { instance = it }

    }
}

/*
 * Detailed store record: storeId and storeName must be given, webBased and nativeNavigation
 * default to false, and the remaining fields default to null.
 */
package io.swagger.client.models

data class MerchantStoreDetails (
    val storeId: Int,
    val storeName: String,
    val imageUrl: String? = null,
    val url: String? = null,
    val webBased: Boolean = false,
    val nativeNavigation: Boolean = false,
    val inAppSessionId: String? = null,
    val successPaymentCallback: String? = null,
    val failedPaymentCallback: String? = null
)

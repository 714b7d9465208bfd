/*
 * Summarizes a store; every field defaults to null, so any of them may be omitted.
 */
package io.swagger.client.models

data class MerchantStore (
    val imageUrl: String? = null,
    val storeId: Int? = null,
    val storeName: String? = null,
    val url: String? = null,
    val webBased: Boolean? = null
)

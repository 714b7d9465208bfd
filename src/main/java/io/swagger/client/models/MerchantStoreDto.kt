package io.swagger.client.models

import app.support.StringTable

/**
 * Every field is optional and defaults to null; toString prints an absent field as the text null.
 */
data class MerchantStoreDto (
    val imageUrl: String? = null,
    val storeId: Long? = null,
    val storeName: String? = null,
    val url: String? = null,
    val webBased: Boolean? = null
) {
    // Field labels are looked up in the string table by index.
    override fun toString(): String = StringTable.decode(62904) + imageUrl + StringTable.decode(62905) + storeId + StringTable.decode(62906) + storeName + StringTable.decode(62907) + url + StringTable.decode(62908) + webBased + StringTable.decode(62909)
}

package io.swagger.client.models

import app.support.StringTable

/**
 * Items are MerchantStore, not MerchantStoreDto; every field may be null, including both counts.
 */
data class MerchantStorePage (
    val content: List<MerchantStore>? = null,
    val totalPages: Int? = null,
    val totalItems: Int? = null
) {
    // Field labels are looked up in the string table by index.
    override fun toString(): String = StringTable.decode(48335) + content + StringTable.decode(48336) + totalPages + StringTable.decode(48337) + totalItems + StringTable.decode(48338)
}

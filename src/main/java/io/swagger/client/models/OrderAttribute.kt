package io.swagger.client.models

import app.support.StringTable

/**
 * A key and value pair where either side may be null.
 */
data class OrderAttribute (
    val key: String? = null,
    val value: String? = null
) {
    // Field labels are looked up in the string table by index.
    override fun toString(): String = StringTable.decode(1750) + key + StringTable.decode(1751) + value + StringTable.decode(1752)
}

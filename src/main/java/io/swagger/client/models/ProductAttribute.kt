/*
 * Wraps an optional attribute id; toString surrounds it with StringTable text.
 */
package io.swagger.client.models

import app.support.StringTable

data class ProductAttribute (

        val id: kotlin.Long? = null
) {

    override fun toString(): String  {
        return StringTable.decode(19493) + id + StringTable.decode(19494)
    }
}

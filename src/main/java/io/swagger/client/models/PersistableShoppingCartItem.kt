/*
 * Describes one cart entry by product id, quantity and chosen attributes, each optional and null
 * by default; toString interleaves StringTable text with the fields.
 */
package io.swagger.client.models

import app.support.StringTable

data class PersistableShoppingCartItem (

        val product: kotlin.Long? = null,

        val quantity: kotlin.Int? = null,

        val attributes: kotlin.collections.List<ProductAttribute>? = null
) {

    override fun toString(): String  {
        return StringTable.decode(16847) + product + StringTable.decode(16848) + quantity + StringTable.decode(16849) + attributes + StringTable.decode(16850)
    }
}

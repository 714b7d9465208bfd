/*
 * Holds one cart option value: id, code, description, default flag, image, name, price kept as
 * text, and sort order, with every field optional and null by default.
 */
package io.swagger.client.models

import app.support.StringTable

/**
 * @param id option value id
 * @param code option code
 **/
data class ReadableShoppingCartOptionValue (

    val id: Long? = null,

    val code: String? = null,

    val description: ReadableProductOptionValueDescription? = null,

    val defaultValue: Boolean? = null,

    val image: String? =null,

    val name: String? = null,

    val price: String? = null,

    val sortOrder: Int? = null

) {
    /**
     * Field values are joined between decoded table strings, and any null field prints as "null".
     */
    override fun toString(): String = StringTable.decode(11202) + id + StringTable.decode(11203) + code + StringTable.decode(11204) + description + StringTable.decode(11205) + defaultValue + StringTable.decode(11206) + image + StringTable.decode(11207) + name + StringTable.decode(11208) + price + StringTable.decode(11209) + sortOrder + StringTable.decode(11210)
}

/*
 * Carries a product type's optional id, code, cart and visibility flags and nested description,
 * all defaulting to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableProductType (
    val id: kotlin.Long? = null,
    val code: kotlin.String? = null,
    val allowAddToCart: kotlin.Boolean? = null,
    val description: ReadableProductTypeDescription? = null,
    val visible: kotlin.Boolean? = null
) {

    override fun toString(): String {
        // Interleaves StringTable keys 14984 to 14989 with the five fields; the nested description
        // adds its own toString output.
        return StringTable.decode(14984) + id +
        StringTable.decode(14985) + code +
        StringTable.decode(14986) + allowAddToCart +
        StringTable.decode(14987) + description +
        StringTable.decode(14988) + visible +
        StringTable.decode(14989)
    }

}

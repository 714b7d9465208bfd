/*
 * Immutable model of one shopping-cart totals line. It holds an identifier, display texts, a code,
 * a sort position, a module name, a BigDecimal amount next to a string total, and a discount flag;
 * every property is nullable and defaults to null.
 */
package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

data class ReadableShoppingCartTotals (
    val id: Long? = null,
    val title: String? = null,
    val text: String? = null,
    val code: String? = null,
    val order: Int? = null,
    val module: String? = null,
    val value: BigDecimal? = null,
    val total: String? = null,
    val discounted: Boolean? = null
) {

    /**
     * Interleaves decoded StringTable labels with each property in declaration order; null
     * properties appear as "null" through string concatenation.
     */
    override fun toString(): String {
        return StringTable.decode(6743) + id + StringTable.decode(6744) + title + StringTable.decode(6745) + text + StringTable.decode(6746) + code + StringTable.decode(6747) + order + StringTable.decode(6748) + module + StringTable.decode(6749) + value + StringTable.decode(6750) + total + StringTable.decode(6751) + discounted + StringTable.decode(6752)
    }

}

/*
 * Describes one order total: a BigDecimal amount, two optional enum classifications and an integer
 * sortOrder, all nullable and defaulting to null, so any of them may be absent.
 */
package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

data class OrderTotal (
    val value: BigDecimal? = null,
    val orderValueType: OrderValueType? = null,
    val orderTotalType: OrderTotalType? = null,
    val sortOrder: Int? = null
) {
    // Field labels are looked up in the string table by index.
    override fun toString(): String = StringTable.decode(18912) + value + StringTable.decode(18913) + orderValueType + StringTable.decode(18914) + orderTotalType + StringTable.decode(18915) + sortOrder + StringTable.decode(18916)

    /**
     * Kind of amount a total represents; each value string equals its constant name.
     */
    enum class OrderTotalType(val value: String) {
        SHIPPING("SHIPPING"),
        HANDLING("HANDLING"),
        TAX("TAX"),
        PRODUCT("PRODUCT"),
        SUBTOTAL("SUBTOTAL"),
        TOTAL("TOTAL"),
        CREDIT("CREDIT"),
        REFUND("REFUND")
    }

    /**
     * Separates ONE_TIME from MONTHLY amounts, with value strings matching the names.
     */
    enum class OrderValueType(val value: String) {
        ONE_TIME("ONE_TIME"),
        MONTHLY("MONTHLY")
    }
}

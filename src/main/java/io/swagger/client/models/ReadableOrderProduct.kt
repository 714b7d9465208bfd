/*
 * Holds one ordered product line as an immutable value. All eleven properties are nullable with
 * null defaults, and price and subTotal are kept as strings.
 */
package io.swagger.client.models

import app.support.StringTable

/**
 * The generated equals, hashCode and copy use all eleven properties. toString is overridden.
 */
data class ReadableOrderProduct (

  val id: Long? = null,
  val orderProductId: Long? = null,
  val orderedQuantity: Int? = null,
  val productName: String? = null,
  val price: String? = null,
  val subTotal: String? = null,
  val attributes: List<ReadableOrderProductAttribute>? = null,
  val sku: String? = null,
  val image: String? = null,
  val voucherExpiryDate: String? = null,
  val voucherInstructions: String? = null
) {
    override fun toString(): String {
        // Alternates StringTable entries 54961 to 54972 with the properties in declaration order.
        // Null values appear as "null".
        return StringTable.decode(54961) + id + StringTable.decode(54962) + orderProductId + StringTable.decode(54963) + orderedQuantity + StringTable.decode(54964) + productName + StringTable.decode(54965) + price + StringTable.decode(54966) + subTotal + StringTable.decode(54967) + attributes + StringTable.decode(54968) + sku + StringTable.decode(54969) + image + StringTable.decode(54970) + voucherExpiryDate + StringTable.decode(54971) + voucherInstructions + StringTable.decode(54972)
    }
}

package io.swagger.client.models

import app.support.StringTable

/**
 * This class is mapping informations contained in a shopping cart
 * @param id shopping cart unique identifier
 * @param subtotal order price without taxes and shipping
 * @param displaySubTotal order price without taxes and shipping with currency
 * @param total total order price
 * @param displayTotal order price with currency
 * @param quantity quantity of items in shopping cart
 * @param order order id
 * @param promoCode promo code (coupon code)
 * @param products list of shopping cart products
 * @param totals totals for the shopping cart
 * @param customer customer id
 **/
data class ReadableShoppingCart (

  val id: Long? = null,

  val code: String? = null,

  val subtotal: java.math.BigDecimal? = null,

  val displaySubTotal: String? = null,

  val total: java.math.BigDecimal? = null,

  val displayTotal: String? = null,

  val quantity: Int? = null,

  val order: String? = null,

  val promoCode: String? = null,

  val products: List<ReadableShoppingCartItem>? = null,

  val totals: List<ReadableShoppingCartTotals>? = null,

  val customer: Long? = null



) {
    /**
     * Replaces only the generated toString; equals, hashCode and copy still use all twelve
     * constructor properties. The twelve fields sit between thirteen consecutive StringTable
     * entries (5932–5944) in declaration order, so a new field needs another entry. Null fields
     * print as "null", and products and totals print through their lists' toString.
     */
    override fun toString(): String = StringTable.decode(5932) + id + StringTable.decode(5933) + code + StringTable.decode(5934) + subtotal + StringTable.decode(5935) + displaySubTotal + StringTable.decode(5936) + total + StringTable.decode(5937) + displayTotal + StringTable.decode(5938) + quantity + StringTable.decode(5939) + order + StringTable.decode(5940) + promoCode + StringTable.decode(5941) + products + StringTable.decode(5942) + totals + StringTable.decode(5943) + customer + StringTable.decode(5944)
}

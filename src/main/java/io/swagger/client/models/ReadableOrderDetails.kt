/*
 * Holds one order's details as an immutable value: totals as BigDecimal, nested products,
 * attributes, store and status, plus status label texts and colours. Every property is nullable
 * and defaults to null, so any subset can be given. The custom toString builds its text only from
 * these values and from StringTable.
 */
package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, copy and componentN use all nineteen constructor properties
 * in declaration order. Only toString is replaced.
 */
data class ReadableOrderDetails (

  val id: String? = null,
  val total: BigDecimal? = null,
  val subtotal: BigDecimal? = null,
  val tax: BigDecimal? = null,
  val attributes: List<OrderAttribute>? = null,
  val paymentModule: String? = null,
  val datePurchased: String? = null,
  val currency: String? = null,
  val customerAgreed: Boolean? = null,
  val confirmedAddress: Boolean? = null,
  val comments: String? = null,
  val products: List<ReadableOrderProduct>? = null,
  val store: MerchantStoreDto? = null,
  val orderStatus: OrderStatus? = null,
  val orderStatusTitle: String? = null,
  val orderStatusDetail: String? = null,
  val orderStatusLabel: String? = null,
  val statusLabelTextColor: String? = null,
  val statusLabelBgColor: String? = null
) {
    override fun toString(): String {
        // Puts a StringTable entry before each property and one after the last, using keys 53293
        // to 53312 in property order. A null property renders as "null", and lists and nested
        // objects use their own toString.
        return StringTable.decode(53293) + id + StringTable.decode(53294) + total + StringTable.decode(53295) + subtotal + StringTable.decode(53296) + tax + StringTable.decode(53297) + attributes + StringTable.decode(53298) + paymentModule + StringTable.decode(53299) + datePurchased + StringTable.decode(53300) + currency + StringTable.decode(53301) + customerAgreed + StringTable.decode(53302) + confirmedAddress + StringTable.decode(53303) + comments + StringTable.decode(53304) + products + StringTable.decode(53305) + store + StringTable.decode(53306) + orderStatus + StringTable.decode(53307) + orderStatusTitle + StringTable.decode(53308) + orderStatusDetail + StringTable.decode(53309) + orderStatusLabel + StringTable.decode(53310) + statusLabelTextColor + StringTable.decode(53311) + statusLabelBgColor + StringTable.decode(53312)
    }
}

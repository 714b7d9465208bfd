/*
 * Immutable holder for an order's read-only details: identifiers, status text, purchase date,
 * currency, flags, comments, line items, store, totals and amounts. Every field is nullable and
 * defaults to null, so any subset can be left out. Equality and hashing are written out by hand
 * over the same seventeen properties in declaration order, which keeps the two consistent. The
 * text form joins pieces taken from StringTable with the field values.
 */
package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

/**
 * Calling the constructor with no arguments gives an instance whose properties are all null.
 * Amounts use BigDecimal, so they keep their scale exactly.
 */
data class ReadableOrder (
    val `id`: String? = null,
    val `totals`: List<OrderTotal>? = null,
    val `attributes`: List<OrderAttribute>? = null,
    val `paymentModule`: String? = null,
    val `orderStatus`: OrderStatus? = null,
    val `orderStatusTitle`: String? = null,
    val `orderStatusDetail`: String? = null,
    val `datePurchased`: String? = null,
    val `currency`: String? = null,
    val `customerAgreed`: Boolean? = null,
    val `confirmedAddress`: Boolean? = null,
    val `comments`: String? = null,
    val `products`: List<ReadableOrderProduct>? = null,
    val `store`: MerchantStoreDto? = null,
    val `subtotal`: BigDecimal? = null,
    val `tax`: BigDecimal? = null,
    val `total`: BigDecimal? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A type check with is also smart-casts other, so the comparisons below can read its
        // properties directly.
        if (other !is ReadableOrder) return false

            // Kotlin's != is null-safe here: two nulls count as equal, and null against a value
            // counts as different.
            if (`id` != other.`id`) return false

            if (`totals` != other.`totals`) return false

            if (`attributes` != other.`attributes`) return false

            if (`paymentModule` != other.`paymentModule`) return false

            if (`orderStatus` != other.`orderStatus`) return false

            if (`orderStatusTitle` != other.`orderStatusTitle`) return false

            if (`orderStatusDetail` != other.`orderStatusDetail`) return false

            if (`datePurchased` != other.`datePurchased`) return false

            if (`currency` != other.`currency`) return false

            if (`customerAgreed` != other.`customerAgreed`) return false

            if (`confirmedAddress` != other.`confirmedAddress`) return false

            if (`comments` != other.`comments`) return false

            if (`products` != other.`products`) return false

            if (`store` != other.`store`) return false

            // BigDecimal equality includes scale, so a subtotal of 1.0 and one of 1.00 make two
            // orders unequal.
            if (`subtotal` != other.`subtotal`) return false

            if (`tax` != other.`tax`) return false

            if (`total` != other.`total`) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 0, and each null property adds 0 before the multiply, so an all-null order
        // hashes to 0.
        var result = 0
                    // Multiplying by 31 before adding the next hash makes field order matter. Int
                    // overflow wraps silently and never throws.
                    result = 31 * result + (`id`?.hashCode() ?: 0)

                    result = 31 * result + (`totals`?.hashCode() ?: 0)

                    result = 31 * result + (`attributes`?.hashCode() ?: 0)

                    result = 31 * result + (`paymentModule`?.hashCode() ?: 0)

                    result = 31 * result + (`orderStatus`?.hashCode() ?: 0)

                    result = 31 * result + (`orderStatusTitle`?.hashCode() ?: 0)

                    result = 31 * result + (`orderStatusDetail`?.hashCode() ?: 0)

                    result = 31 * result + (`datePurchased`?.hashCode() ?: 0)

                    result = 31 * result + (`currency`?.hashCode() ?: 0)

                    result = 31 * result + (`customerAgreed`?.hashCode() ?: 0)

                    result = 31 * result + (`confirmedAddress`?.hashCode() ?: 0)

                    result = 31 * result + (`comments`?.hashCode() ?: 0)

                    result = 31 * result + (`products`?.hashCode() ?: 0)

                    result = 31 * result + (`store`?.hashCode() ?: 0)

                    result = 31 * result + (`subtotal`?.hashCode() ?: 0)

                    result = 31 * result + (`tax`?.hashCode() ?: 0)

                    result = 31 * result + (`total`?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        // Null properties print as the text null, and the lists print through their own toString.
        return  StringTable.decode(26471) + `id` + StringTable.decode(26472) + `totals` + StringTable.decode(26473) + `attributes` + StringTable.decode(26474) + `paymentModule` + StringTable.decode(26475) + `orderStatus` + StringTable.decode(26476) + `orderStatusTitle` + StringTable.decode(26477) + `orderStatusDetail` + StringTable.decode(26478) + `datePurchased` + StringTable.decode(26479) + `currency` + StringTable.decode(26480) + `customerAgreed` + StringTable.decode(26481) + `confirmedAddress` + StringTable.decode(26482) + `comments` + StringTable.decode(26483) + `products` + StringTable.decode(26484) + `store` + StringTable.decode(26485) + `subtotal` + StringTable.decode(26486) + `tax` + StringTable.decode(26487) + `total` + StringTable.decode(26488)
    }
}

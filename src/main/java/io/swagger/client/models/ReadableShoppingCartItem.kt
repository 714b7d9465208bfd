/*
 * Holds one shopping-cart line item as an immutable set of nullable properties and turns them into
 * a single readable string. Every property defaults to null, so a caller can build an item from
 * any subset of values. toString walks the properties in declaration order, putting a piece of
 * text looked up in StringTable by consecutive numeric keys before each value and after the last.
 * The exact wording of the output therefore comes from that table, not from literals in this
 * class.
 */
package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

/**
 * As a data class, its generated equals, hashCode and copy cover all forty constructor properties;
 * only toString is replaced. Nothing here checks that values agree with each other. subTotal is
 * not compared with price times quantity, and quantity is not held between quantityOrderMinimum
 * and quantityOrderMaximum. price and subTotal are BigDecimal, while finalPrice, originalPrice,
 * displayPrice and displaySubTotal are plain strings with no link to them in this class.
 */
data class ReadableShoppingCartItem(

    val id: Long? = null,

    val storeId: Int? = null,

    val visible: Boolean? = null,

    val productShipeable: Boolean? = null,

    val productVirtual: Boolean? = null,

    val productIsFree: Boolean? = null,

    val sku: String? = null,

    val attributes: List<ReadableShoppingCartAttribute>? = null,

    val available: Boolean? = null,

    val type: ReadableProductType? = null,

    val canBePurchased: Boolean? = null,

    val categories: List<ReadableCategory>? = null,

    val creationDate: String? = null,

    val dateAvailable: String? = null,

    val description: ReadableProductDescription? = null,

    val discounted: Boolean? = null,

    val finalPrice: String? = null,

    val image: ReadableImage? = null,

    val images: List<ReadableImage>? = null,

    val manufacturer: ReadableManufacturer? = null,

    val options: List<ReadableProductOption>? = null,

    val originalPrice: String? = null,

    val preOrder: Boolean? = null,

    val price: BigDecimal? = null,

    val displayPrice: String? = null,

    val productPrice: ReadableProductPrice? = null,

    val productSpecifications: ReadableProductSpecification? = null,

    val quantity: Int? = null,

    val quantityOrderMaximum: Int? = null,

    val quantityOrderMinimum: Int? = null,

    val rating: Double? = null,

    val ratingCount: Int? = null,

    val refSku: String? = null,

    val rentalDuration: Int? = null,

    val rentalPeriod: Int? = null,

    val sortOrder: Int? = null,

    val taxClassId: Long? = null,

    val subTotal: BigDecimal? = null,

    val displaySubTotal: String? = null,

    val validityDate: String? = null
) {
    // A null property is written as the text null by StringBuilder.append. Lists and nested models
    // are written through their own toString.
    override fun toString(): String {

        val sb = StringBuilder()
        // Keys run from 80510 to 80550, which is 41 lookups for 40 properties. Key 80510 plus n
        // comes before the property at zero-based position n, and 80550 trails validityDate. When
        // adding or reordering a property, keep this key sequence in step, or the text will attach
        // to the wrong value.
        sb.append(StringTable.decode(80510)).append(id).append(StringTable.decode(80511))
            .append(storeId).append(StringTable.decode(80512))
            .append(visible).append(StringTable.decode(80513))
            .append(productShipeable).append(StringTable.decode(80514))
            .append(productVirtual).append(StringTable.decode(80515))
            .append(productIsFree).append(StringTable.decode(80516))
            .append(sku).append(StringTable.decode(80517))
            .append(attributes).append(StringTable.decode(80518))
            .append(available).append(StringTable.decode(80519))
            .append(type).append(StringTable.decode(80520))
            .append(canBePurchased).append(StringTable.decode(80521))
            .append(categories).append(StringTable.decode(80522))
            .append(creationDate).append(StringTable.decode(80523))
            .append(dateAvailable).append(StringTable.decode(80524))
            .append(description).append(StringTable.decode(80525))
            .append(discounted).append(StringTable.decode(80526))
            .append(finalPrice).append(StringTable.decode(80527))
            .append(image).append(StringTable.decode(80528))
            .append(images).append(StringTable.decode(80529))
            .append(manufacturer).append(StringTable.decode(80530))
            .append(options).append(StringTable.decode(80531))
            .append(originalPrice).append(StringTable.decode(80532))
            .append(preOrder).append(StringTable.decode(80533))
            .append(price).append(StringTable.decode(80534))
            .append(displayPrice).append(StringTable.decode(80535))
            .append(productPrice).append(StringTable.decode(80536))
            .append(productSpecifications).append(StringTable.decode(80537))
            .append(quantity).append(StringTable.decode(80538))
            .append(quantityOrderMaximum).append(StringTable.decode(80539))
            .append(quantityOrderMinimum).append(StringTable.decode(80540))
            .append(rating).append(StringTable.decode(80541))
            .append(ratingCount).append(StringTable.decode(80542))
            .append(refSku).append(StringTable.decode(80543))
            .append(rentalDuration).append(StringTable.decode(80544))
            .append(rentalPeriod).append(StringTable.decode(80545))
            .append(sortOrder).append(StringTable.decode(80546))
            .append(taxClassId).append(StringTable.decode(80547))
            .append(subTotal).append(StringTable.decode(80548))
            .append(displaySubTotal).append(StringTable.decode(80549))
            .append(validityDate).append(StringTable.decode(80550))
        // A new string is built on every call; nothing is cached between calls.
        return sb.toString()
    }
}

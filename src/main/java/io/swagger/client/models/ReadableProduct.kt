package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

/**
 * object representing a product.
 *
 * @param id id of the product
 * @param storeId id of the store
 * @param visible visible
 * @param productShipeable product shipeable
 * @param productVirtual product virtual
 * @param productIsFree product is free
 * @param sku sku of the product
 * @param attributes list of attributes
 * @param available value representing if the product is available or not
 * @param type type of the product
 * @param canBePurchased whether or not an item can be purchased
 * @param categories list of the categories
 * @param creationDate date the product was created
 * @param dateAvailable date the product is available
 * @param description description of the product
 * @param discounted whether the product is discounted or not
 * @param finalPrice final price
 * @param image image object
 * @param images list of images of the product
 * @param manufacturer manufacturer of the product
 * @param options list of options
 * @param originalPrice original price of the product
 * @param preOrder value representing if it can be pre ordered
 * @param price price of the product
 * @param displayPrice price to display
 * @param productPrice price details of the product
 * @param productSpecifications specifications of the product
 * @param quantity quantity of the product
 * @param quantityOrderMaximum maximum quantity
 * @param quantityOrderMinimum minimum quantity
 * @param rating product rating
 * @param ratingCount rating count
 * @param refSku refSKU of the product
 * @param rentalDuration rental duration
 * @param rentalPeriod rental period
 * @param sortOrder sort order of the product
 * @param taxClassId id of the tax class
 */
data class ReadableProduct (
    val id: java.lang.Long? = null,
    val storeId: Int? = null,
    val visible: Boolean? = null,
    val productShipeable: Boolean? = null,
    val productVirtual: Boolean? = null,
    val productIsFree: Boolean? = null,
    val sku: String? = null,
    val attributes: List<ReadableProductAttribute>? = null,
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
    val taxClassId: java.lang.Long? = null
) {
    // Because equals, hashCode and toString are written out here, the data class does not generate
    // them, so a new constructor property must be added to all three by hand or it will be
    // ignored.
    override fun equals(other: Any?): Boolean {
        // The same instance always counts as equal, even before any field is compared.
        if (this === other) return true

        // An instance of any other type is never equal, and a null argument fails this check too.
        if (other !is ReadableProduct) return false

        if (id != other.id) return false
        if (storeId != other.storeId) return false
        if (visible != other.visible) return false
        if (productShipeable != other.productShipeable) return false
        if (productVirtual != other.productVirtual) return false
        if (productIsFree != other.productIsFree) return false
        if (sku != other.sku) return false
        // Lists compare element by element in order, so the same attributes in a different order
        // make two products unequal.
        if (attributes != other.attributes) return false
        if (available != other.available) return false
        if (type != other.type) return false
        if (canBePurchased != other.canBePurchased) return false
        if (categories != other.categories) return false
        if (creationDate != other.creationDate) return false
        if (dateAvailable != other.dateAvailable) return false
        if (description != other.description) return false
        if (discounted != other.discounted) return false
        if (finalPrice != other.finalPrice) return false
        if (image != other.image) return false
        if (images != other.images) return false
        if (manufacturer != other.manufacturer) return false
        if (options != other.options) return false
        if (originalPrice != other.originalPrice) return false
        if (preOrder != other.preOrder) return false
        // BigDecimal equality includes scale, so a price of 1.0 and one of 1.00 make the products
        // unequal.
        if (price != other.price) return false
        if (displayPrice != other.displayPrice) return false
        if (productPrice != other.productPrice) return false
        if (productSpecifications != other.productSpecifications) return false
        if (quantity != other.quantity) return false
        if (quantityOrderMaximum != other.quantityOrderMaximum) return false
        if (quantityOrderMinimum != other.quantityOrderMinimum) return false
        // Both sides are nullable Doubles, so two NaN ratings compare unequal here, while the same
        // instance still matches through the identity check above.
        if (rating != other.rating) return false
        if (ratingCount != other.ratingCount) return false
        if (refSku != other.refSku) return false
        if (rentalDuration != other.rentalDuration) return false
        if (rentalPeriod != other.rentalPeriod) return false
        if (sortOrder != other.sortOrder) return false
        if (taxClassId != other.taxClassId) return false

        return true
    }

    // Every field that equals compares feeds into the hash in the same order, so equal products
    // always hash alike.
    override fun hashCode(): Int {
        // A null field adds 0. If only id = 5 and storeId = 2 were set, the first two steps give
        // 5, then 31 * 5 + 2 = 157. Each later null field only multiplies the running value by 31.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (productShipeable?.hashCode() ?: 0)
        result = 31 * result + (productVirtual?.hashCode() ?: 0)
        result = 31 * result + (productIsFree?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (canBePurchased?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (dateAvailable?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discounted?.hashCode() ?: 0)
        result = 31 * result + (finalPrice?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (preOrder?.hashCode() ?: 0)
        // BigDecimal hashing also depends on scale, which keeps it consistent with the
        // scale-sensitive price comparison in equals.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (productPrice?.hashCode() ?: 0)
        result = 31 * result + (productSpecifications?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (quantityOrderMaximum?.hashCode() ?: 0)
        result = 31 * result + (quantityOrderMinimum?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (ratingCount?.hashCode() ?: 0)
        result = 31 * result + (refSku?.hashCode() ?: 0)
        result = 31 * result + (rentalDuration?.hashCode() ?: 0)
        result = 31 * result + (rentalPeriod?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow, so large intermediate values are expected and
        // harmless to the hash.
        result = 31 * result + (taxClassId?.hashCode() ?: 0)
        return result
    }

    // A null field is printed as the text "null" by string concatenation, and nested models
    // contribute their own toString output.
    override fun toString(): String {
        // The keys run 22800 to 22837, one label before each of the 37 fields plus one closing
        // piece. Adding or reordering a field means keeping the keys and the field order in step.
        return StringTable.decode(22800) + id + StringTable.decode(22801) + storeId + StringTable.decode(22802) + visible + StringTable.decode(22803) + productShipeable + StringTable.decode(22804) + productVirtual + StringTable.decode(22805) + productIsFree + StringTable.decode(22806) + sku + StringTable.decode(22807) + attributes + StringTable.decode(22808) + available + StringTable.decode(22809) + type + StringTable.decode(22810) + canBePurchased + StringTable.decode(22811) + categories + StringTable.decode(22812) + creationDate + StringTable.decode(22813) + dateAvailable + StringTable.decode(22814) + description + StringTable.decode(22815) + discounted + StringTable.decode(22816) + finalPrice + StringTable.decode(22817) + image + StringTable.decode(22818) + images + StringTable.decode(22819) + manufacturer + StringTable.decode(22820) + options + StringTable.decode(22821) + originalPrice + StringTable.decode(22822) + preOrder + StringTable.decode(22823) + price + StringTable.decode(22824) + displayPrice + StringTable.decode(22825) + productPrice + StringTable.decode(22826) + productSpecifications + StringTable.decode(22827) + quantity + StringTable.decode(22828) + quantityOrderMaximum + StringTable.decode(22829) + quantityOrderMinimum + StringTable.decode(22830) + rating + StringTable.decode(22831) + ratingCount + StringTable.decode(22832) + refSku + StringTable.decode(22833) + rentalDuration + StringTable.decode(22834) + rentalPeriod + StringTable.decode(22835) + sortOrder + StringTable.decode(22836) + taxClassId + StringTable.decode(22837)
    }
}

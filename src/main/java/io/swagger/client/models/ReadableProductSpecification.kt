/*
 * Holds a product's optional dimensions, weight, manufacturer and model as nullable fields that
 * all default to null, so any subset can be given. The data class derives equality and copy from
 * all eight fields. The two nested enums list unit codes, while the unit fields themselves hold
 * plain strings.
 */
package io.swagger.client.models

import app.support.StringTable
import java.math.BigDecimal

data class ReadableProductSpecification (
    val dimensionUnitOfMeasure: String? = null,
    val height: BigDecimal? = null,
    val length: BigDecimal? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val weight: BigDecimal? = null,
    val weightUnitOfMeasure: String? = null,
    val width: BigDecimal? = null
) {

    override fun toString(): String {
        // Alternates StringTable keys 66379 through 66387 with the eight fields in declaration
        // order, giving nine table entries around eight values; a null field prints as null.
        return StringTable.decode(66379) + dimensionUnitOfMeasure +
        StringTable.decode(66380) + height +
        StringTable.decode(66381) + length +
        StringTable.decode(66382) + manufacturer +
        StringTable.decode(66383) + model +
        StringTable.decode(66384) + weight +
        StringTable.decode(66385) + weightUnitOfMeasure +
        StringTable.decode(66386) + width +
        StringTable.decode(66387)
    }

    /**
     * Allowed values: cm, cu, ft, in, m
     *
     * Values: CM,CU,FT,IN,M
     */
    enum class DimensionUnitOfMeasure(val value: String) {
        CM("cm"),
        CU("cu"),
        FT("ft"),
        IN("in"),
        M("m"),
    }

    /**
     * @param value Allowed values: g, kg, l, lb, T
     */
    enum class WeightUnitOfMeasure(val value: String) {
        G("g"),
        KG("kg"),
        L("l"),
        LB("lb"),
        T("T"),
    }
}

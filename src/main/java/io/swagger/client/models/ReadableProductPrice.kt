package io.swagger.client.models

/**
 * The price of a product; finalPrice is the text shown and charged.
 */
data class ReadableProductPrice (

  val id: Long? = null,
  val originalPrice: String? = null,
  val finalPrice: String? = null,
  val discounted: Boolean? = null
)

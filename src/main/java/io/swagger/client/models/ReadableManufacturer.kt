package io.swagger.client.models

/**
 * The maker of a product, as the store lists it.
 */
data class ReadableManufacturer (

  val id: Long? = null,
  val code: String? = null,
  val name: String? = null
)

package io.swagger.client.models

/**
 * The language-specific name and text of a product option value.
 */
data class ReadableProductOptionValueDescription (

  val id: Long? = null,
  val name: String? = null,
  val description: String? = null,
  val language: String? = null
)

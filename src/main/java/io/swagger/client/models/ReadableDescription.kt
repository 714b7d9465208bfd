package io.swagger.client.models

/**
 * The language-specific name and text of a category.
 */
data class ReadableDescription (

  val id: Long? = null,
  val name: String? = null,
  val description: String? = null,
  val language: String? = null
)

package io.swagger.client.models

/**
 * One product or cart item image; the default one is the image shown for the product.
 */
data class ReadableImage (

  val id: Long? = null,
  val imageName: String? = null,
  val imageUrl: String? = null,
  val defaultImage: Boolean? = null
)

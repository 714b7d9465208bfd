/*
 * Holds one image entry of a category, with an optional id, URL and default-image flag.
 */
package io.swagger.client.models

data class GetCategoryImages(
    val id: Long? = null,

    val imageUrl: String? = null,

    val defaultImage: Boolean? = null
)

/*
 * Describes a category whose fields all default to null, including an optional list of
 * GetCategoryImages entries.
 */
package io.swagger.client.models

data class GetCategory(
    val id: Long? = null,

    val name: String? = null,

    val images: List<GetCategoryImages>? = null,

    val depth: Int? = null,

    val featured: Boolean? = null,

    val sortOrder: Int? = null,

    val parent: Boolean? = null
)

package io.swagger.client.models

/**
 * A store's category as the category list shows it, mapped from the GetCategory the store page
 * returns.
 */
data class ReadableStoreCategory(
    val id: Long? = null,
    val name: String? = null,
    val images: List<GetCategoryImages>? = null,
    val depth: Int? = null,
    val featured: Boolean? = null,
    val sortOrder: Int? = null,
    val parent: Boolean? = null
)

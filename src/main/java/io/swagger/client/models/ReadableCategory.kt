/*
 * Holds one category node whose children list nests further categories of the same type, while
 * parent and description use separate models; every field is optional and defaults to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableCategory (

    val id: Long? = null,
    val code: String? = null,
    val depth: Int? = null,
    val description: ReadableDescription? = null,
    val featured: Boolean? = null,
    val lineage: String? = null,
    val parent: ReadableParentCategory? = null,
    val productCount: Int? = null,
    val children: List<ReadableCategory>? = null,
    val sortOrder: Int? = null,
    val storeId: Int? = null,
    val visible: Boolean? = null

) {

    /**
     * Joins StringTable labels with each field; description, parent and children print through
     * their own toString, so nested children are rendered recursively.
     */
    override fun toString(): String {
        return StringTable.get(47298) + id + StringTable.get(47299) + code + StringTable.get(47300) + depth +
            StringTable.get(47301) + description + StringTable.get(47302) + featured + StringTable.get(47303) + lineage +
            StringTable.get(47304) + parent + StringTable.get(47305) + productCount + StringTable.get(47306) + children +
            StringTable.get(47307) + sortOrder + StringTable.get(47308) + storeId + StringTable.get(47309) + visible +
            StringTable.get(47310)
    }

}

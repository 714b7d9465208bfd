/*
 * Holds one node of a mutable category tree: children sit in a mutable list beside their products
 * and tags, and every property is a var, so callers update nodes in place.
 */
package app.support

import io.swagger.client.model.ItemCategoryShared
import io.swagger.client.model.TagWithLangShared
import io.swagger.client.model.ViewRawStructureShared

/**
 * id, viewId, type, tags and storeId have no defaults and must be passed; title and imageUrl share
 * one default, and leafNode and loading both start true.
 */
class CategoryNode(

    var id: Long,
    var viewId: Long?,
    var parentId: Long? = 0L,
    var title: String? = aHf.a(50608),
    var categoryId: Long? = 0L,
    var tagId: Long? = 0L,
    var imageUrl: String? = aHf.a(50608),
    var type: ViewRawStructureShared.TypeEnum,
    var children: MutableList<CategoryNode> = mutableListOf(),
    var products: List<ItemCategoryShared> = mutableListOf(),
    var tags: List<TagWithLangShared>,
    var leafNode: Boolean = true,
    var webBased: Boolean = false,
    var storeId: String?,
    var loading: Boolean = true
)

/*
 * Converts raw view-structure API models one to one into CategoryNode items, keeping their order.
 */
package app.support

import app.support.aHf
import io.swagger.client.model.ViewRawStructureShared

object ViewStructureMapper {
    fun mapToItems(items: List<ViewRawStructureShared>): List<CategoryNode> {
        // id is converted with toLong(). A missing image falls back to a fixed aHf.a string, and a
        // null webBased becomes false. All other fields are copied as they are.
        return items.map { item ->
            CategoryNode(
                id = item.id.toLong(),
                viewId = item.viewId,
                parentId = item.parentId,
                title = item.title,
                categoryId = item.categoryId,
                tagId = item.tagId,
                imageUrl = item.image?.fullPath ?: aHf.a(57248),
                type = item.type,
                tags = item.tags,
                leafNode = item.isLeafNode,
                webBased = item.webBased ?: false,
                storeId = item.storeId
            )
        }
    }
}

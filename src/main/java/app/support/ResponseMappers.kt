/*
 * Maps swagger response models into the app's item types: product pages, search results, option
 * values, categories, views and view contents. The page mappers wrap products in SearchFilter4,
 * with totalItems in minValue and totalPages in maxValue. Basic-product mapping replaces missing
 * fields with -1 or a table string, while search-product mapping copies fields unchanged.
 */
package app.support

import io.swagger.client.models.BasicProductPage
import io.swagger.client.models.GetCategory
import io.swagger.client.models.ProductSearchDto
import io.swagger.client.models.ReadableBasicProduct
import io.swagger.client.models.ReadableProductOptionValue
import io.swagger.client.models.SearchResponse
import io.swagger.client.models.View
import io.swagger.client.models.ViewContent

fun BasicProductPage.toProductPage(): SearchFilter4 {
    val products: List<PlayerQuery> = content?.toBasicProducts() ?: emptyList()
    // A null total becomes -1. For example, totalItems null and totalPages 3 give minValue -1 and
    // maxValue 3.
    val totalItems: Int = this.totalItems ?: -1
    val totalPages: Int = this.totalPages ?: -1
    return SearchFilter4(
        items = products,
        minValue = totalItems,
        maxValue = totalPages
    )
}

/**
 * A null response gives a null page, not an empty one, and the totals pass through without
 * replacement.
 */
fun SearchResponse?.toSearchProductPage(): SearchFilter4? =
    this?.let {
        SearchFilter4(
            items = it.content?.toSearchProducts() ?: emptyList(),
            minValue = it.totalItems,
            maxValue = it.totalPages
        )
    }

/**
 * The option's id goes into key and its price into name.
 */
fun List<ReadableProductOptionValue>.toOptionValues(): List<OptionState> =
    map { value ->
        OptionState(
            key = value.id,
            name = value.price
        )
    }

/**
 * The category fields land under different names: id in expiresAt, name in token, images in items,
 * depth in pageSize, featured in hasMore, sortOrder in pageIndex and parent in enabled.
 */
fun List<GetCategory>.toCategories(): List<PageInfo> =
    map { category ->
        PageInfo(
            expiresAt = category.id,
            token = category.name,
            items = category.images,
            pageSize = category.depth,
            hasMore = category.featured,
            pageIndex = category.sortOrder,
            enabled = category.parent
        )
    }.toList()

/**
 * Copies each view field by field into a SectionItem of the same field names.
 */
fun List<View>.toViews(): List<SectionItem> =
    map { view ->
        SectionItem(
            id = view.id,
            title = view.title,
            subTitle = view.subTitle,
            viewType = view.viewType,
            viewAction = view.viewAction,
            viewContentType = view.viewContentType,
            sortOrder = view.sortOrder,
            viewActionValue = view.viewActionValue
        )
    }

/**
 * Copies each content field by field; subTitle becomes subtitle.
 */
fun List<ViewContent>.toContents(): List<ContentItem> =
    map { content ->
        ContentItem(
            id = content.id,
            title = content.title,
            name = content.name,
            subtitle = content.subTitle,
            contentType = content.contentType,
            contentActionType = content.contentActionType,
            actionValue = content.actionValue,
            fileContentType = content.fileContentType,
            fileUrl = content.fileUrl
        )
    }

/**
 * For example, a product with id null and storeId 7 gives createdAt -1L and count 7. Every null
 * text field gets the same table string.
 */
private fun List<ReadableBasicProduct>.toBasicProducts(): List<PlayerQuery> =
    map { product ->
        PlayerQuery(
            createdAt = product.id ?: -1L,
            count = product.storeId ?: -1,
            avatarUrl = product.image ?: StringTable.decode(49316),
            name = product.name ?: StringTable.decode(49316),
            description = product.displayPrice ?: StringTable.decode(49316),
            label = product.storeName ?: StringTable.decode(49316)
        )
    }

/**
 * Fields are copied as they are with no fallbacks, and the store id goes into code rather
 * than count.
 */
private fun List<ProductSearchDto>.toSearchProducts(): List<PlayerQuery> =
    map { product ->
        PlayerQuery(
            createdAt = product.productId,
            code = product.storeId,
            avatarUrl = product.image,
            name = product.productName,
            description = product.displayPrice,
            items = product.categories
        )
    }

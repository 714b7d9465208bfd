/*
 * Fills a lazy list with one WalkthroughRow per item of the given source.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListScope

class LazyItemsBuilder(private val source: PaddedItemLayout) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }

    fun buildItems(scope: LazyListScope) {
        val list = source.items
        // Without keys, items are tracked by index, and all of them share a null content type.
        scope.items(list.size, null, { null }) { index: Int ->
            WalkthroughRow(list[index])
        }
    }
}

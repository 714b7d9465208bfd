package app.support

/**
 * Told which chip of a marketplace category strip (CategoryAdapter) was tapped; the store and
 * category-list screens implement it.
 */
interface CategoryClickListener {
    fun onCategoryClicked(item: StoreCategoryItem)
}

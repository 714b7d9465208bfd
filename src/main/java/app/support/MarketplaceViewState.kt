/*
 * Holds marketplace screen state; only the section list is immutable after construction.
 */
package app.support

data class MarketplaceViewState(
    val views: List<SectionItem>? = null,
    var language: String = StringTable.decode(32859),
    var isViewEnabled: Boolean = false,
    var storeId: String? = null,
)

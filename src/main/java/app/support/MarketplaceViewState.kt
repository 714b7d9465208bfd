package app.support

data class MarketplaceViewState(
    val marketplaceView: List<SectionItem>? = null,
    var language: String = StringTable.decode(32859),
    var isViewView: Boolean = false,
    var viewStoreId: String? = null,
)

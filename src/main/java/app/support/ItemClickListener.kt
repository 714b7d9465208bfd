package app.support

/** Told which tutorial page ([Metadata]) was tapped. */
interface ItemClickListener {
    fun onItemClicked(marketplaceItem: Metadata)
}

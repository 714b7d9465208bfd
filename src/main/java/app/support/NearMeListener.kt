package app.support

/**
 * Told which row of the near-me list (DiscoverAdapter, NearMeLocationViewHolder) was tapped;
 * NearMeListFragment implements it.
 */
interface NearMeListener {
    fun onNearMeLocationClicked(position: Int)
}

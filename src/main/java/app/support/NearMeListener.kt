package app.support

/**
 * Told which row of the near-me list (DiscoverAdapter, NearMeViewHolder3) was tapped;
 * NearMeListFragment implements it.
 */
interface NearMeListener {
    fun onNearMeLocationClicked(position: Int)
}

package app.support

import sa.com.brasafen.ui.fragment.nearme.NearMeTabsFragment

/** The near-me screen's location request: the fix it gets starts the merchant and ATM searches around it. */
class NearMeLocationCallback(private val fragment: NearMeTabsFragment) : ResultCallback15 {

    override fun onResult(point: GeoPoint) {
        fragment.sendRequests(point)
    }
}

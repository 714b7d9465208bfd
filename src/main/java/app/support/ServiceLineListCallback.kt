/*
 * Forwards every service-line list result payload unchanged to
 * StcStoreFragment.onServiceLineListResponse.
 */
package app.support

import sa.com.brasafen.ui.fragment.bills.StcStoreFragment

internal class ServiceLineListCallback(
        private val fragment: StcStoreFragment
) : ResultCallback() {
    override fun onResult(response: Payload) {
        fragment.onServiceLineListResponse(response)
    }
}

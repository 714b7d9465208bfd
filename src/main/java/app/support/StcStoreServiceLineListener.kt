/*
 * Forwards each result payload to the StcStoreFragment's service line list handler.
 */
package app.support

import sa.com.brasafen.ui.fragment.bills.StcStoreFragment

class StcStoreServiceLineListener(private val fragment: StcStoreFragment) :
    ResultCallback() {
    override fun onResult(response: Payload) {
        fragment.onServiceLineListResponse(response)
    }
}

/*
 * Hands the service line profiles this callback receives straight to the postpaid bills fragment's
 * handler.
 */
package app.support

import sa.com.brasafen.ui.fragment.bills.StcBillsPostpaidFragment

internal class BillsServiceLineListener(
    private val fragment: StcBillsPostpaidFragment,
) : ResultCallback() {
    override fun onResult(profiles: Payload) {
        fragment.onServiceLineListResponse(profiles)
    }
}

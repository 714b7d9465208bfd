/*
 * When a result arrives, it dismisses the bottom sheet dialog first and then passes the payload to
 * BillFragment's service-line response handler.
 */
package app.support

import sa.com.brasafen.ui.fragment.bills.BillFragment
import sa.com.brasafen.ui.view.BottomSheetDialog

class ServiceLineResponseHandler(private val dialog : BottomSheetDialog, private val host : BillFragment) : ResultCallback() {
    override fun onResult(payload : Payload) {
        dialog.dismiss()
        host.onServiceLineListResponse(payload)
    }
}

/*
 * Turns tapped text into a shortcut from the local transfer confirmation screen into its add-money
 * flow.
 */
package app.support

import android.text.style.ClickableSpan
import android.view.View
import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferConfirmationFragment
import sa.com.brasafen.util.addmoney.Route

class LocalTransferClickSpan(private val fragment: LocalTransferConfirmationFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The route is set before the add-money action is triggered, so it is already in place
        // when that call runs.
        fragment.addMoneySuccessHandler.route = Route.LOCAL_TRANSFER
        fragment.onAddMoneyClicked()

    }
}

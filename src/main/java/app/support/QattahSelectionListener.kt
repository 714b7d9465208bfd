/*
 * Handles taps on incoming qattah entries: closing removes the entry from the list, and opening
 * details shows that qattah's screen.
 */
package app.support

import io.swagger.client.model.IncomingQattah
import sa.com.brasafen.ui.fragment.home.HomeFragment

class QattahSelectionListener(private val fragment: HomeFragment) : QattahListener {
    override fun onCloseClicked(position: Int) {
        (fragment.binding.incomingQattahRecyclerView.adapter as NotificationAdapter)
            .removeItem(position)
    }

    override fun onDetailClicked(qattah: IncomingQattah) {
        fragment.navController.navigate(
            HomeDirections.actionToQattah(
                qattah.qattahId.toInt()
            )
        )
    }
}

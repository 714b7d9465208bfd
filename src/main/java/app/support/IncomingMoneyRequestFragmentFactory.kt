/*
 * Builds an IncomingMoneyRequestListFragment whose arguments bundle comes from
 * IncomingMoneyRequestArgsHolder, carrying the nullable source and the analytics flag, so the
 * fragment reads them from its arguments.
 */
package app.support

import androidx.fragment.app.Fragment
import sa.com.brasafen.ui.wallet.request.box.IncomingMoneyRequestListFragment

object IncomingMoneyRequestFragmentFactory {

    /**
     * Creates and configures an IncomingMoneyRequestListFragment with the provided parameters
     */
    fun createIncomingMoneyRequestFragment(
        source: String?,
        shouldSendAnalytics: Boolean
    ): Fragment {
        val bundle = IncomingMoneyRequestArgsHolder(source, shouldSendAnalytics)
            .build()
            .toBundle()

        val fragment = IncomingMoneyRequestListFragment()
        fragment.arguments = bundle

        return fragment
    }
}

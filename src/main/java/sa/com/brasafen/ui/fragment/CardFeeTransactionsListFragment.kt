/*
 * Lists card subscription fee history using the base fragment's paging and refresh flow. The
 * subscription id is read from the navigation arguments in onCreate, which runs before
 * onCreateView triggers the first sendRequest, and every page request passes that id and the
 * offset to BrasafenCardService. The list always runs in the DEFAULT flow as a non-pending tab,
 * and hiding does nothing here.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.View

import app.support.LayoutIds
import app.support.BrasafenCardService
import app.support.StringRes

import io.swagger.client.model.BrasafenCardSubscriptionFeeHistory

import sa.com.brasafen.core.presentation.StcBaseFragment

class CardFeeTransactionsListFragment : BaseTransactionListFragment() {

    private var subscriptionId: String? = null

    override fun entryFlow(): ENTRY_FLOW {
        return ENTRY_FLOW.DEFAULT
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.cardFeeTransactionsList
    }

    override fun isPendingTab(): Boolean {
        return false
    }

    /**
     * Left empty, so confirming a hide in this list sends no request and only shows the progress
     * indicator.
     */
    override fun sendHideTransactionRequest(id: String, offset: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentArgs = CardFeeTransactionsListFragmentArgs.fromBundle(requireArguments())
        subscriptionId = fragmentArgs.subscriptionId
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.cardFeeHistoryTitle)
    }

    override fun sendRequest(offset: Int) {
        BrasafenCardService.getInstance().recordFeeHistory(subscriptionId,
                BrasafenCardSubscriptionFeeHistory().offset(offset),
                false)
    }
}

/*
 * Supplies the incoming variant of the shared money request list: its app bar title, its
 * empty-state text, a query starting at offset 0 with direction INCOMING, and the app bar flag and
 * phone number read from the navigation arguments.
 */
package sa.com.brasafen.ui.wallet.request.box

import app.support.StringRes
import io.swagger.client.model.MoneyRequestList

class IncomingMoneyRequestListFragment : MoneyRequestListFragment() {

    companion object {}

    override fun getAppBarTitle(): Int {
        return StringRes.incoming_requests_title
    }

    override fun prepareEmptyMessage(): String {
        return getString(StringRes.no_incoming_requests)
    }

    override fun prepareMoneyRequestList(): MoneyRequestList {
        return MoneyRequestList()
            .offset(0)
            .direction(MoneyRequestList.DirectionEnum.INCOMING)
    }

    override fun setArgsFromBundle() {
        val args = IncomingMoneyRequestListFragmentArgs.fromBundle(requireArguments())
        this.setShowAppBar(args.showAppBar)
        this.setPhoneNumber(args.phoneNumber)
    }
}

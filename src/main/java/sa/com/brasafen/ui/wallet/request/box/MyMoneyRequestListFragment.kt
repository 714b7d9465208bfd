/*
 * Sets up the shared money request list for outbound requests: the query starts at offset 0. The
 * empty message, the title, the app bar setting and the phone number come from this fragment's
 * resources and arguments.
 */
package sa.com.brasafen.ui.wallet.request.box

import app.support.StringRes

import io.swagger.client.model.MoneyRequestList

class MyMoneyRequestListFragment : MoneyRequestListFragment() {
    companion object {}

    override fun prepareMoneyRequestList(): MoneyRequestList {
        return MoneyRequestList()
                .offset(0)
                .direction(MoneyRequestList.DirectionEnum.OUTBOUND)
    }

    override fun prepareEmptyMessage(): String {
        return getString(StringRes.my_money_requests_empty)
    }

    override fun getAppBarTitle(): Int {
        return StringRes.my_money_requests_title
    }

    override fun setArgsFromBundle() {
        // requireArguments throws if the fragment was created without arguments.
        val args = MyMoneyRequestListFragmentArgs.fromBundle(requireArguments())
        setShowAppBar(args.showAppBar)
        setPhoneNumber(args.phoneNumber)
    }
}

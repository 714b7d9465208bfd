package app.support

import androidx.fragment.app.Fragment

import sa.com.brasafen.ui.wallet.request.box.MyMoneyRequestListFragment

/**
 * Creates a My Money Request List Fragment with its arguments.
 */
object MoneyRequestListFactory {
    /**
     * The arguments bundle is set before the fragment is returned, so it exists before attachment.
     */
    fun createFragment(requestStatus: String, amountCurrencyFlag: Boolean): Fragment {
        val args = MoneyRequestListArgsBuilder(requestStatus, amountCurrencyFlag).build()
        val bundle = args.toBundle()
        return MyMoneyRequestListFragment().apply { arguments = bundle }
    }
}

/*
 * Lets the user pick a saved card for a credit card top-up, remove a card, or go on to add a new
 * one. The first card list comes from the transaction JSON passed as a navigation argument. After
 * that, each TopUpCardResult event received while the fragment is started replaces the list and
 * rebuilds the adapter. A chosen card is turned into JSON and written into the previous back stack
 * entry's saved state before this fragment pops itself, so the caller can read the result when it
 * is back on top. Removal goes through a confirmation dialog and then TopUpCardService.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator

import app.support.ColorIds
import app.support.ColorRes
import app.support.TopUpCardService
import app.support.CreditCardSelectorAdapter
import app.support.CreditCardTopupCardSelectorFragmentDirections
import app.support.FontRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.OnItemActionListener
import app.support.StringRes
import app.support.StringTable
import app.support.TopUpCardResult
import app.support.newFragmentHelper

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.TopUpCreditCardTransaction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreditCardTopupCardSelectorBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager

class CreditCardTopupCardSelectorFragment : StcBaseFragment(), OnItemActionListener {

    private val args: CreditCardTopupCardSelectorFragmentArgs by navArgs()

    private var binding: FragmentCreditCardTopupCardSelectorBinding by newFragmentHelper()

    private var creditCardAdapter: CreditCardSelectorAdapter? = null
    private lateinit var transaction: TopUpCreditCardTransaction
    /**
     * Supplies the account for each adapter position, and is reassigned together with
     * creditCardAdapter so the index lookups in the click callbacks match the rows on screen.
     */
    private var creditCardAccounts: List<CustomerAccount> = arrayListOf()

    companion object {}

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_credit_card_topup_card_selector
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentCreditCardTopupCardSelectorBinding.bind(
                super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onItemClicked(position: Int) {
        // Negative positions, such as the -1 an adapter reports for a row that is no longer bound,
        // are ignored instead of being used as a list index.
        if (position < 0) return
        val account = creditCardAccounts[position]
        // Hand the chosen account back to the previous screen as JSON
        navController.previousBackStackEntry?.savedStateHandle?.set(
                StringTable.get(70147),
                JsonUtils.toJson(account)
        )
        // The pop has to come after the result is written, because afterwards
        // previousBackStackEntry would point to a different entry.
        navController.popBackStack()
    }

    override fun onRemoveItemClicked(position: Int) {
        if (position < 0) return
        val selectedAccount = creditCardAccounts[position]
        // Its removeText becomes the dialog body, so the confirmation names the card being
        // removed.
        val selectedCardDetail = selectedAccount.creditCardAccountDetail
        (MaterialDialog.Builder(requireContext()))
                .theme(Theme.LIGHT)
                .titleColorRes(ColorRes.dialog_title_text)
                .positiveColorRes(ColorIds.dialog_positive_text)
                .title(getString(StringRes.remove_card_title))
                .typeface(
                        ResourcesCompat.getFont(requireContext(), FontRes.font_medium),
                        ResourcesCompat.getFont(requireContext(), FontRes.font_regular)
                )
                .content(selectedCardDetail.removeText)
                .positiveText(getString(StringRes.button_remove))
                .onPositive { dialog: MaterialDialog, which: DialogAction ->
                    showProgress(true)
                    // The progress indicator stays on until a TopUpCardResult reaches the handler
                    // below, which turns it off and reloads the list.
                    TopUpCardService.getInstance()
                            .removeCard(selectedAccount.id)
                }
                .negativeText(StringRes.button_cancel)
                .build()
                .show()
    }

    override fun onStart() {
        super.onStart()
        // Because the fragment is registered only between onStart and onStop, and the subscriber
        // is not sticky, results posted while the fragment is stopped never reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Delivered on the main thread, which setting the RecyclerView adapter requires; each event
     * builds a new adapter rather than updating the old one in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(event: TopUpCardResult) {
        showProgress(false)
        creditCardAccounts = event.transaction.availableAccounts
        creditCardAdapter = CreditCardSelectorAdapter(creditCardAccounts, this)

        binding.recyclerView.adapter = creditCardAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.promotions)

        // The argument is a JSON string, and its availableAccounts fill the list until the first
        // event arrives.
        transaction = JsonUtils.fromJson(args.transaction, TopUpCreditCardTransaction::class.java)
        creditCardAccounts = transaction.availableAccounts
        creditCardAdapter = CreditCardSelectorAdapter(creditCardAccounts, this)
        binding.recyclerView.layoutManager = CPLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = creditCardAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        binding.addDebitCreditCardView.setOnClickListener{
            navController
                    .navigate(
                            CreditCardTopupCardSelectorFragmentDirections.actionCreditCardTopupCardSelectorFragmentToCreditCardTopUpFragment()
                    )
        }
         // Back navigation also writes a fixed value into the previous entry before popping, under
         // a different key from the card choice, so the caller can tell a back press from a
         // selection.
         setNavigationButtonClickListener {
            navController
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(StringTable.get(70143), StringTable.get(70144))

            navController.popBackStack()

        }

    }

}

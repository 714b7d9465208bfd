/*
 * Shows a confirmation screen for topping up a pass from a customer account before the request is
 * sent. onCreate parses four JSON navigation arguments: the pass, the chosen top-up option, the
 * account and the earlier validation response. onViewCreated then fills the account, holder name,
 * amount, fee and VAT rows from them. Confirming shows progress and calls
 * EventPassService.topUpPass. An EventPassTopupResult received on the EventBus, between onStart
 * and onStop, either shows an alert or navigates onward using the response amount.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.EventPassService
import app.support.EventPassTopupResult
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.TopupCard
import app.support.StringRes
import app.support.TextFactory

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.EventPassValidateTopupResponse
import io.swagger.client.model.Pass

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCardTopupConfirmationBinding

class RiyadhSeasonCardTopupConfirmationFragment : StcBaseFragment() {

    private var binding by FragmentFactory.newFragmentHelper<FragmentRiyadhSeasonCardTopupConfirmationBinding>(this)
    private val args: RiyadhSeasonCardTopupConfirmationFragmentArgs by navArgs()
    private lateinit var topupCard: TopupCard
    private lateinit var eventCard: Pass
    private lateinit var account: CustomerAccount
    private lateinit var validateTopupResponse: EventPassValidateTopupResponse

    /**
     * onCreateView binds the view returned by the base class, so this layout must contain the
     * views that FragmentRiyadhSeasonCardTopupConfirmationBinding expects.
     */
    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_riyadh_season_card_topup_confirmation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lateinit fields are filled in onCreate, which runs before onViewCreated reads
        // them. Reading one before it is assigned would throw.
        eventCard = JsonUtils.fromJson(args.eventCard, Pass::class.java)
        topupCard = JsonUtils.fromJson(args.topupCard, TopupCard::class.java)
        account = JsonUtils.fromJson(args.account, CustomerAccount::class.java)
        validateTopupResponse = JsonUtils.fromJson(
            args.validateTopupResponse,
            EventPassValidateTopupResponse::class.java
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses bind on the base class's view rather than inflating the binding directly.
        binding =
            FragmentRiyadhSeasonCardTopupConfirmationBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )
            )
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiyadhSeasonTopupResponseEvent(event: EventPassTopupResult) {
        // Progress is hidden first, whatever the outcome.
        showProgress(false)
        if (event.message != null) {
            postErrorTypeAlerterEvent(event.message)
        } else {
            // If both message and response are null, the only visible effect is that progress
            // disappears.
            event.response?.let {
                // The destination comes from TextFactory.create applied to the amount the response
                // returned.
                navController.navigate(
                    TextFactory.create(
                        it.amount
                    )
                )
            }
        }
    }

    private fun createTopup() {
        showProgress(true)
        // The service receives the selected item's rank, while the screen shows its label as the
        // amount. Both must come from the same TopupCard.
        EventPassService.getInstance().topUpPass(account.id, eventCard.passId, topupCard.rank)
    }

    /**
     * A null account hides the account row; otherwise the row shows the title from AccountHelper.
     */
    private fun setSelectedAccount(account: CustomerAccount?) {
        if (account != null) {
            binding.accountTextView.visibility = View.VISIBLE
            binding.accountTextView.valueText =
                AccountHelper.getAccountTitle(account, activity)
        } else {
            binding.accountTextView.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring the registration that follows super.onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.topup_confirmation_title)
        showNavigationIcon(true, NavIcon.BACK)
        // Each tap on confirm calls createTopup, which shows progress and sends a new top-up
        // request.
        binding.confirmButton.setOnClickListener(ClickListenerWrapper {
            createTopup()
        })
        setSelectedAccount(account)
        binding.nameOnCardTextView.valueText = eventCard.holderName
        binding.topupAmountTextView.valueText =
            CurrencyFormatter.formatAmount(topupCard.label, true, context)
        // The fee and VAT are shown as returned by the validation response; nothing is calculated
        // here.
        binding.feeText.valueText = CurrencyFormatter.formatAmount(
            validateTopupResponse.fee,
            true,
            requireContext()
        )
        binding.taxText.valueText = CurrencyFormatter.formatAmount(
            validateTopupResponse.vat,
            true,
            requireContext()
        )

    }

}

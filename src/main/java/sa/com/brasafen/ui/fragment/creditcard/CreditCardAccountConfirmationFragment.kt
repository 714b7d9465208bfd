/*
 * Shows a confirmation screen for a credit card that arrives as a JSON navigation argument and
 * submits it when the user approves. The approve button shows progress and asks AccountRequests to
 * add the card. The outcome comes back as an AccountListDirections event on the default EventBus,
 * handled on the main thread. An error there becomes an alert; otherwise the screen moves to the
 * account-created destination and records an analytics event. The subscription exists only between
 * onStart and onStop, so results posted while the fragment is stopped are not handled here.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavArgsLazy

import app.support.AccountRequests
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.AccountListDirections
import app.support.CreditCardConfirmationDirections
import app.support.DrawableRes
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds

import io.swagger.client.model.CreditCard

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreditCardAccountConfirmationBinding

class CreditCardAccountConfirmationFragment: StcBaseFragment() {

    private val args: CreditCardAccountConfirmationFragmentArgs by NavArgsLazy(CreditCardAccountConfirmationFragmentArgs::class) {
        // The arguments are read lazily on first access to args; if the fragment has no arguments
        // bundle, that access throws IllegalStateException.
        arguments ?: throw IllegalStateException(StringTable.decode(10244) + this + StringTable.decode(10245))
    }
    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_credit_card_account_confirmation
    }

    private lateinit var creditCard: CreditCard
    private var binding: FragmentCreditCardAccountConfirmationBinding by FragmentFactory.newFragmentHelper(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the view produced by the base class's onCreateView; binding must be set here
        // before onViewCreated reads any of its views.
        binding = FragmentCreditCardAccountConfirmationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountCreateUpdateEvent(alerterEvent: AccountListDirections) {
        // Hiding progress first covers both outcomes and balances the showProgress(true) made by
        // the approve click.
        showProgress(false)

        // A non-null error takes the alert path and the screen stays put; only a result without an
        // error navigates on.
        alerterEvent.error?.let {
            postErrorTypeAlerterEvent(alerterEvent.error)
        } ?: run {
            getNavController().navigate(CreditCardConfirmationDirections.actionAccountCreated())
            AnalyticsTracker.onRegistrationPhone().trackEventWithOptionals(StringTable.decode(56020), null, null, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart pairs with unregistering in onStop, so subscriber methods run
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.credit_card_confirmation_title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.CUSTOM, DrawableRes.ic_navigation_custom)

        // creditCard is lateinit and is assigned here, before the approve listener that reads it
        // can be clicked.
        creditCard = JsonUtils.fromJson(args.creditCard, CreditCard::class.java)

        binding.confirmationTitle.text = InitMessages.getInstance().getString(StringTable.decode(56022))
        binding.confirmationText.text = InitMessages.getInstance().getString(StringTable.decode(56023))

        binding.approveButton.setOnClickListener(ClickListenerWrapper {
            showProgress(true)
            AccountRequests.getInstance().addCreditCard(creditCard)
        })

        setNavigationButtonClickListener {
            // Passing true also pops the target destination itself, not just the screens above it.
            getNavController().popBackStack(ViewIds.credit_card_confirmation_back_destination, true)
        }
    }
}

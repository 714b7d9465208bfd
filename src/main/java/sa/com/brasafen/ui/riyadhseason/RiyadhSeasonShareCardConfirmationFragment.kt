/*
 * Shows a confirmation screen for sending an event pass to a chosen contact, sends the pass when
 * the user confirms, and moves on to the success screen. The pass and the contact are decoded from
 * the navigation arguments in onCreate, before onViewCreated fills the labels from them. The send
 * goes through EventPassService and shows progress. The reply is handled as a FlagValue event on
 * the default EventBus, and only while the fragment is registered between onStart and onStop.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.CurrencyFormatter
import app.support.EventPassService
import app.support.FlagValue
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ClickListenerWrapper
import app.support.RiyadhSeasonShareCardConfirmationFragmentDirections
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper

import io.swagger.client.model.Pass

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentRiyadhSeasonShareCardConfirmationBinding

class RiyadhSeasonShareCardConfirmationFragment : StcBaseFragment(){
	private var binding by newFragmentHelper<FragmentRiyadhSeasonShareCardConfirmationBinding>()
	private val args: RiyadhSeasonShareCardConfirmationFragmentArgs by navArgs()
	private lateinit var eventCard: Pass
	private lateinit var localContact: LocalContact


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Starts with the progress indicator off; it is turned on only when a send begins and off
		// again when a FlagValue reply arrives.
		showProgress(false)
		// Both values arrive as JSON strings in the navigation arguments
		 eventCard = JsonUtils.fromJson(args.eventCard, Pass::class.java)
		localContact = JsonUtils.fromJson(args.localContact, LocalContact::class.java)


	}

	override fun getLayoutResId(): Int {
		return  LayoutIds.fragment_riyadh_season_share_card_confirmation
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding =
			FragmentRiyadhSeasonShareCardConfirmationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
		return binding.root
	}

	private fun sendRiyadhSeasonCard() {
		showProgress(true)
		// Only the first phone of the contact is sent, which is the same number shown in
		// mobileNumberText, so localContactPhones must hold at least one entry or the index
		// throws.
		EventPassService.getInstance().sendPass(eventCard.passId, localContact.localContactPhones[0].value)
	}

	/**
	 * Runs on the main thread because it changes progress and navigates. A null error counts as
	 * success and passes the contact's display name to the success screen; any other error is
	 * handed to the base alert handling.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onRiyadhSeasonSendCardResponseEvent(flagValue: FlagValue) {
		showProgress(false)
		if (flagValue.error == null) {
			flagValue.flag
			navController.navigate(
				RiyadhSeasonShareCardConfirmationFragmentDirections.navigateToRiyadhSeasonShareCardSuccessFragment(localContact.displayName)
			)
		} else {
			postErrorTypeAlerterEvent(flagValue.error)
		}
	}

	override fun onStart() {
		super.onStart()
		// Registering here and unregistering in onStop means replies posted while the fragment is
		// stopped are not handled by this screen.
		EventBus.getDefault().register(this)
	}


	override fun onStop() {
		EventBus.getDefault().unregister(this)
		super.onStop()

	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setTitle(StringRes.share_card_confirmation_title)
		showNavigationIcon(true, NavIcon.BACK)
		setNavigationButtonClickListener {
			// With false, the back destination itself stays on the stack and becomes the visible
			// screen.
			navController.popBackStack(ViewIds.share_card_back_destination, false)
		}
		binding.confirmButton.setOnClickListener(ClickListenerWrapper {
			sendRiyadhSeasonCard()
		})
		// The fields below read the pass and contact decoded in onCreate, so they are always set
		// by the time the view exists.
		binding.sendCardToText.valueText = (localContact.displayName)
		binding.mobileNumberText.valueText = (localContact.localContactPhones[0].value)
		// The balance is rendered through CurrencyFormatter with the current context rather than
		// shown as the raw value.
		binding.cardBalanceText.valueText = (CurrencyFormatter.formatCurrencyString(eventCard.availableBalance, true, requireContext()))
		binding.nameOnCardTextView.valueText = (eventCard.holderName)
	}
}

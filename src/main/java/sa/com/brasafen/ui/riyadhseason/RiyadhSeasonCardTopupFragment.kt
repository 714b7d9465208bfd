/*
 * Shows the top-up options for a pass that arrives as JSON in the navigation arguments, lets the
 * user pick one option and a paying account, and then sends a validation request. Requests go out
 * through singletons, and their answers come back as EventBus events to the @Subscribe methods,
 * which hide the progress indicator and update state. Loaded options are kept twice: as the raw
 * allOption list and as TopupCard items in cards, which is the list the grid adapter shows. The
 * top-up button stays disabled until a card is clicked. After a successful validation the fragment
 * navigates to the success screen, passing the account, pass, card and response serialized to
 * JSON.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AccountHelper
import app.support.AccountSelectionError
import app.support.TopupCardClickListener
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.CurrencyFormatter
import app.support.EventPassService
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.RiyadhSeasonDirections
import app.support.TopupCard
import app.support.StringRes
import app.support.StringTable
import app.support.TopupException
import app.support.TopupOptionsError
import app.support.TransactionListAdapter
import app.support.TransactionRequester
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Pass
import io.swagger.client.model.PassTopupOption
import java.util.ArrayList
import java.util.NoSuchElementException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCardTopupBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class RiyadhSeasonCardTopupFragment : StcBaseFragment(), TopupCardClickListener {
	private val args: RiyadhSeasonCardTopupFragmentArgs by navArgs()

	/**
	 * Parsed from the navigation argument in onCreate. Its eventId feeds the options request and
	 * its passId feeds the validation request.
	 */
	private lateinit var eventCard: Pass
	/**
	 * This same list instance is handed to the adapter, so it is cleared and refilled in place
	 * rather than replaced.
	 */
	private var cards: MutableList<TopupCard> = ArrayList()
	/**
	 * Set only by onClicked. It is read by validateTopup and by the validation response handler.
	 */
	private lateinit var selectedCard: TopupCard
	private var selectedCustomerAccount: CustomerAccount? = null
	/**
	 * Stays null until the wallets event arrives. The account picker receives whatever value is
	 * current when it is opened.
	 */
	private var availableAccounts: List<CustomerAccount>? = null
	/**
	 * Raw options from the last successful options event. They are used to look up the chosen
	 * option by id after validation.
	 */
	private lateinit var allOption: List<PassTopupOption>

	private var binding: FragmentRiyadhSeasonCardTopupBinding by FragmentFactory.newFragmentHelper(this)

	override fun getLayoutResId(): Int {
		return LayoutIds.fragment_riyadh_season_card_topup
	}

	/**
	 * Adapter callback that stores the clicked card, enables the top-up button and redraws the
	 * check marks.
	 */
	override fun onClicked(item: TopupCard) {
		this.selectedCard = item
		enableTopupButon(true)
		setSelectedItem(item)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Parsed here so that eventCard.eventId is available when onViewCreated requests the
		// options.
		val json = args.eventCard
		eventCard = JsonUtils.fromJson(json, Pass::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view: View = super.onCreateView(inflater, container, savedInstanceState)
		binding = FragmentRiyadhSeasonCardTopupBinding.bind(view)

		return binding.root
	}

	override fun onStart() {
		super.onStart()

		// The fragment is registered only between onStart and onStop, so answers that arrive while
		// it is stopped are not delivered to its handlers.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		EventBus.getDefault().unregister(this)

		super.onStop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		this.setTitle(StringRes.riyadh_season_topup_title)
		this.showNavigationIcon(true, NavIcon.BACK)

		binding.topupCardButton.setOnClickListener(ClickListenerWrapper { validateTopup() })
		// The button stays disabled until a card is clicked, so selectedCard is initialized before
		// validateTopup reads it.
		enableTopupButon(false)

		getTopupOptions()

		binding.accountSelection.setOnClickListener(ClickListenerWrapper { v ->
			KeyboardHelper.hideSoftKeyboard(requireContext(), v)

			val dialog = BottomSheetDialog.create(requireContext())
			dialog.addAccountSelectorActions({ account ->
				dialog.dismiss()
				selectedCustomerAccount = account
				// Refreshes the shown name and balance for the newly picked account.
				setSelectedAccountInfo()
			}, availableAccounts, getString(StringRes.select_account_title), StringTable.decode(45771))
			dialog.showTransparent(activity)
			dialog.show()
		})

		getWallets()
	}

	private fun getWallets() {
		showProgress(true)

		TransactionRequester.getInstance().requestDefault()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLocalWalletsListEvent(event: AccountSelectionError) {
		showProgress(false)

		availableAccounts = event.accountSelection.availableAccounts

		setDefaultSelectedAccount()
	}

	/**
	 * Prefers an account flagged as default, and if several are flagged the last one wins. If none
	 * is flagged and nothing is selected yet, the first account is used. An empty list leaves the
	 * selection unchanged, so setSelectedAccountInfo may post the no-account alert.
	 */
	private fun setDefaultSelectedAccount() {
		val availableAccounts: List<CustomerAccount> = availableAccounts!!

		if (availableAccounts.isNotEmpty()) {
			for (account in availableAccounts) {
				if (account.isDefaultAccount) {
					selectedCustomerAccount = account
				}
			}

			if (selectedCustomerAccount == null) {
				selectedCustomerAccount = availableAccounts[0]
			}
		}

		setSelectedAccountInfo()
	}

	private fun setSelectedAccountInfo() {
		if (selectedCustomerAccount == null) {
			postErrorTypeAlerterEvent(getString(StringRes.no_account_selected_error))
			return
		}

		binding.accountNameText.text = getAccountName(selectedCustomerAccount!!)
		binding.accountBalanceText.text = getString(
			StringRes.account_balance_format,
			CurrencyFormatter.formatAmount(
				AccountHelper.getBalance2(selectedCustomerAccount!!),
				true,
				context
			)
		)
	}

	/**
	 * Shared and plain account types get localized labels, and any other type string is shown as
	 * it is.
	 */
	private fun getAccountName(account: CustomerAccount): String {
		val accountName: String = if (AccountHelper.isSharedType(account.type)) {
			getString(StringRes.shared_account_label)
		} else if (AccountHelper.isAccountType(account.type)) {
			getString(StringRes.account_type_label)
		} else {
			account.type
		}

		return accountName
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onRiyadhSeasonTopupOptionsEvent(event: TopupOptionsError) {
		showProgress(false)

		// An error takes precedence over any options in the same event. If there is no error and
		// the options payload is null, the grid is left untouched.
		if (event.error != null) {
			postErrorTypeAlerterEvent(event.error)
		} else {
			val topupOptions = event.topupOptions

			if (topupOptions != null) {
				allOption = topupOptions.passTopupOptions
				val topupCards = mapTopupOptionToTopupCards(topupOptions.passTopupOptions)

				cards.clear()
				cards.addAll(topupCards)

				populateCards()
			}
		}
	}

	/**
	 * Each card's rank holds the option id converted to Int, and every card starts unchecked. A
	 * null id throws.
	 */
	private fun mapTopupOptionToTopupCards(cardTopupOptions: List<PassTopupOption>): List<TopupCard> {
		val cards: MutableList<TopupCard> = ArrayList()

		for (cardTopupOption in cardTopupOptions) {
			cards.add(
				TopupCard(cardTopupOption.passTopupOptionsID!!.toInt(), cardTopupOption.amount, cardTopupOption.pointsAmount, cardTopupOption.discountText, false)
			)
		}

		return cards
	}

	private fun getTopupOptions() {
		showProgress(true)

		EventPassService.getInstance().cancelPass(eventCard.eventId)
	}

	private fun populateCards() {
		binding.topCardsListRecyclerView.visibility = View.VISIBLE
		// Lays the cards out in a two-column vertical grid, so five options fill three rows. The
		// layout manager and adapter are recreated on every options event.
		binding.topCardsListRecyclerView.layoutManager =
			GridLayoutManager(binding.topCardsListRecyclerView.context, 2, RecyclerView.VERTICAL, false)
		binding.topCardsListRecyclerView.adapter = TransactionListAdapter(cards, this)
	}

	private fun validateTopup() {
		showProgress(true)

		// The account id is null if no account was selected. The card's rank is sent as the option
		// id.
		EventPassService.getInstance().validateTopup(selectedCustomerAccount?.id, eventCard.passId, selectedCard.rank)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onRiyadhSeasonValidateTopupResponseEvent(event: TopupException) {
		showProgress(false)

		if (event.error != null) {
			postErrorTypeAlerterEvent(event.error)
		} else {
			val response = event.response

			if (response != null) {
				// Matches the selected card back to its raw option through the id that was copied
				// into rank.
				var topup = allOption.find { it.passTopupOptionsID == selectedCard.rank }
				if(topup !=null){
					// Writes the pass id into the card's badgeCount before the card is serialized
					// for the success screen.
					selectedCard.badgeCount = eventCard.passId
					val directions =
						RiyadhSeasonDirections.toTopupSuccess(
							JsonUtils.toJson2(selectedCustomerAccount),
							JsonUtils.toJson2(eventCard),
							JsonUtils.toJson2(selectedCard),
							JsonUtils.toJson2(response))
					getNavController().navigate(directions)
				}else{
					// Thrown on the main thread when no loaded option has the selected id.
					throw NoSuchElementException(StringTable.decode(45788))
				}
			}
		}
	}

	/**
	 * Checks only the card whose rank equals the clicked one and clears all others. For example,
	 * clicking rank 3 checks that card and unchecks the rest, then the whole list is redrawn.
	 */
	private fun setSelectedItem(item: TopupCard) {
		cards?.let {
			for (card in it) {
				card.checked = card.rank == item.rank
			}

			binding.topCardsListRecyclerView.adapter?.notifyDataSetChanged()
		}
	}

	/**
	 * Swaps the background drawable together with the enabled flag, so the button's look always
	 * matches its state.
	 */
	fun enableTopupButon(enable: Boolean) {
		if (enable) {
			binding.topupCardButton.background =
				ContextCompat.getDrawable(requireContext(), ColorIds.topup_button_enabled_background)
			binding.topupCardButton.isEnabled = true
		} else {
			binding.topupCardButton.background = ContextCompat.getDrawable(requireContext(), ColorIds.topup_button_disabled_background)
			binding.topupCardButton.isEnabled = false
		}
	}
}

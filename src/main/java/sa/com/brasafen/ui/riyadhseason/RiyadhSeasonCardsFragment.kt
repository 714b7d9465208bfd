/*
 * Shows the cards held for one event, or an offer to create or link one when there are none, and
 * opens the screens that create, link, share, hide or detail a card. The event details arrive as
 * JSON in the navigation arguments and are parsed in onCreate, before any view code reads them.
 * They are redrawn when swipe-to-refresh or a fragment result asks for them and a fresh
 * EventDetailsResult comes in on the EventBus. Choosing a pager page sets selectedEventCard,
 * rebuilds the quick-actions panel and asks for that card's balance, which comes back as a
 * BalanceException event. That balance flows through cardBalanceLiveData into the panel and the
 * selected card.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import app.support.ActionFactory
import app.support.BalanceException
import app.support.BitmapUtils
import app.support.CardClickListener
import app.support.CardPagerAdapter
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.EventDetailsResult
import app.support.EventPassInfo
import app.support.EventPassService
import app.support.InfoRowBuilder
import app.support.JsonUtils
import app.support.LabelValueView
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.NavDirectionsFactory
import app.support.PageScaleTransformer
import app.support.PagerPageChangeListener
import app.support.PostponedTransitionListener
import app.support.RiyadhSeasonCardsFragmentDirections
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.UnitObserver
import app.support.ViewIds
import app.support.newFragmentHelper
import app.support.getHostActivity

import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.model.EventPassGetEventDetailsResponse
import io.swagger.client.model.Pass
import io.swagger.client.model.PassCreationMethod
import io.swagger.client.model.PassCreationMethod.CreationMethodActionEnum
import io.swagger.client.model.PassCreationMethod.CreationMethodTypeEnum
import io.swagger.client.model.PassFeatures

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCardsBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact

/**
 * The EventBus handlers are registered only between onStart and onStop, so responses that arrive
 * while the fragment is stopped are not handled here.
 */
@AndroidEntryPoint
class RiyadhSeasonCardsFragment : Hilt_RiyadhSeasonCardsFragment(),
    SwipeRefreshLayout.OnRefreshListener, CardClickListener {
    var binding by newFragmentHelper<FragmentRiyadhSeasonCardsBinding>()
        private set
    /**
     * Set once in onCreate from the navigation argument and never reassigned. Later refreshes pass
     * their response straight to populateEventDetails, so the header, event id and creation
     * methods used elsewhere still come from this first copy.
     */
    private lateinit var eventPassGetEventDetailsResponse: EventPassGetEventDetailsResponse
    private val args: RiyadhSeasonCardsFragmentArgs by navArgs()

    private lateinit var onPageChangeListener: ViewPager.OnPageChangeListener
    private lateinit var accountAdapter: CardPagerAdapter
    /**
     * One list instance is handed to CardPagerAdapter in setupViewPager, and refreshList changes
     * it in place, so the adapter always reads this same list.
     */
    private val eventCards: MutableList<Pass> = mutableListOf()
    /**
     * Holds the latest balance text for the selected card. The balance handler writes a value, or
     * a fallback string on error, and the observer added in setUpQuickActionsLayout turns it into
     * the displayed label.
     */
    private var cardBalanceLiveData = MutableLiveData<String>()

    /**
     * Null until the first refresh. It is kept across refreshes so the pager can return to the
     * same page, and refreshList resets it to 0 when it is past the end.
     */
    private var currentPagerPosition: Int? = null
    /**
     * Assigned only in handlePageChange. The balance observer and the details, share and hide
     * click handlers read it, so it must be set before switchMainAccountState wires them.
     */
    private lateinit var selectedEventCard: Pass

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_riyadh_season_cards
    }

    /**
     * The parse has to run here, before onCreateView, because onCreateView and
     * populateEventDetails read the parsed response at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventPassGetEventDetailsResponse =
            JsonUtils.fromJson(
                args.eventPassGetEventDetailsResponse,
                EventPassGetEventDetailsResponse::class.java
            )
        // The serial number from this result goes into linkCard's first parameter after a 500 ms
        // delay. If mainWeakHandler is null, nothing is posted and no link screen opens.
        setFragmentResultListener(StringTable.get(73923)) { _, bundle ->
            bundle.getString(StringTable.get(73867))?.let { serialNumber ->
                mainWeakHandler?.postDelayed({ linkCard(serialNumber, null) }, 500)
            }
        }
        // This result carries no data and only triggers a reload of the event by its id.
        setFragmentResultListener(StringTable.get(73924)) { _, _ ->
            getEventDetails(eventPassGetEventDetailsResponse.eventId.toInt())
        }

        // The value from this result goes into linkCard's second parameter and navigates at once,
        // with no delay.
        setFragmentResultListener(StringTable.get(73925)) { _, bundle ->
            bundle.getString(StringTable.get(73878))?.let { serialNumber ->
                linkCard(null, serialNumber)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout from getLayoutResId, and the binding is bound to that
        // view rather than inflated again.
        binding = FragmentRiyadhSeasonCardsBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        // The pager and adapter must exist before populateEventDetails, because cardsListingLayout
        // leads to refreshList, which uses accountAdapter.
        setupViewPager()


        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val position = displayMetrics.widthPixels
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorRes.Color606060,
            ColorRes.Color606060,
            ColorIds.ColorFaa21f,
            ColorRes.Color606060
        )

        binding.indicator.apply {
            selectedColor = ColorResolver.getColor(requireActivity(), ColorRes.Color606060)
            unselectedColor = ColorResolver.getColor(requireActivity(), ColorIds.Colord6d8dd)
        }

        binding.createOrLinkCard.setOnClickListener(
            ClickListenerWrapper {
                showAvailableActionBottomSheet(eventPassGetEventDetailsResponse.passCreationMethod)
            }
        )
        // The first render uses the parsed navigation argument without asking the service, so the
        // screen fills before any network reply.
        populateEventDetails(eventPassGetEventDetailsResponse)

        return binding.root
    }

    /**
     * The refresh spinner stays on until onRiyadhSeasonEventDetailsResponseEvent turns it off, and
     * that handler does this on both success and error.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true

        getEventDetails(eventPassGetEventDetailsResponse.eventId.toInt())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRiyadhSeasonEventDetailsResponseEvent(event: EventDetailsResult) {
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false
        when {
            event.error == null ->
                event.response?.let {
                    populateEventDetails(it)
                }

            else -> postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRiyadhSeasonGetBalanceResponseEvent(event: BalanceException) {
        showProgress(false)
        when {
            event.error == null ->
                event.response?.let {
                    it.amountBalance?.let { it1 ->
                        cardBalanceLiveData.value = it1
                    }
                }

            else -> cardBalanceLiveData.value = StringTable.get(73933)
        }
    }

    /**
     * The header image, title and subtitle are filled in either way. Then a null or empty
     * eventPasses list picks the create-card layout, and any other list picks the pager listing.
     */
    private fun populateEventDetails(eventPassGetEventDetailsResponse: EventPassGetEventDetailsResponse) {
        binding.riyadhSeasonNoCardsLayout.homeTitleText.setText(eventPassGetEventDetailsResponse.title)
        binding.riyadhSeasonNoCardsLayout.homeSubTitle.setText(eventPassGetEventDetailsResponse.subTitle)
        Glide.with(requireContext())
            .load(eventPassGetEventDetailsResponse.imageUrl)
            .into(binding.riyadhSeasonNoCardsLayout.cardImage)
        if (eventPassGetEventDetailsResponse.eventPasses.isNullOrEmpty()) {
            createCardLayout(
                eventPassGetEventDetailsResponse.passCreationMethod,
                eventPassGetEventDetailsResponse.benefits
            )
        } else {
            cardsListingLayout(eventPassGetEventDetailsResponse.eventPasses)
        }
    }

    /**
     * The floating create-or-link button is hidden here because the no-cards layout shows its own
     * action buttons.
     */
    private fun createCardLayout(
        passCreationMethod: List<PassCreationMethod>,
        benefits: List<PassFeatures>
    ) {
        binding.riyadhSeasonCardsListingLayout.visibility = View.GONE
        binding.riyadhSeasonNoCardsLayout.root.visibility = View.VISIBLE
        binding.createOrLinkCard.visibility = View.GONE
        populateNoCardsLayout(passCreationMethod, benefits)
    }

    private fun cardsListingLayout(eventPasses: List<Pass>) {
        binding.riyadhSeasonCardsListingLayout.visibility = View.VISIBLE
        binding.riyadhSeasonNoCardsLayout.root.visibility = View.GONE
        binding.createOrLinkCard.visibility = View.VISIBLE

        refreshList(eventPasses)
    }

    private fun populateNoCardsLayout(
        passCreationMethod: List<PassCreationMethod>,
        benefits: List<PassFeatures>
    ) {
        populateBenefits(benefits)
        populateButtons(passCreationMethod)
    }

    /**
     * The container is cleared first so a repeated refresh does not stack duplicate buttons.
     * Methods whose action is CREATEDIGITALCARD are skipped, and only a PRIMARY method type gets
     * the primary-style flag.
     */
    private fun populateButtons(passCreationMethod: List<PassCreationMethod>) {
        binding.riyadhSeasonNoCardsLayout.actionButtonsLayout.removeAllViews()
        for (passCreationMethod1 in passCreationMethod) {
            if (passCreationMethod1.creationMethodAction != CreationMethodActionEnum.CREATEDIGITALCARD) {
                InfoRowBuilder.addButtonRow(
                    requireContext(),
                    binding.riyadhSeasonNoCardsLayout.actionButtonsLayout,
                    passCreationMethod1.name,
                    passCreationMethod1.creationMethodAction.value,
                    passCreationMethod1.creationMethodType == CreationMethodTypeEnum.PRIMARY
                ) { view: View -> onActionButtonsClicked(view) }
            }
        }
    }

    /**
     * The view tag is matched against the string value of each action enum. An unmatched tag does
     * nothing, and an exception thrown while navigating is sent to Crashlytics instead of crashing
     * the screen.
     */
    private fun onActionButtonsClicked(view: View) {
        try {
            when (view.tag) {
                CreationMethodActionEnum.CREATEDIGITALCARD.value -> onCreateNewEventCardClicked()
                CreationMethodActionEnum.LINKDEVICEUSINGQR.value -> onLinkCardUsingQRClicked()
                CreationMethodActionEnum.LINKDEVICEUSINGNFC.value -> onLinkCardUsingNFCClicked()
                else -> {
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The whole event response is wrapped in EventPassInfo and serialised to JSON so it can pass
     * through a navigation argument.
     */
    private fun onCreateNewEventCardClicked() {
        val eventPassInfo = EventPassInfo(eventPassGetEventDetailsResponse)
        val direction =
            RiyadhSeasonCardsFragmentDirections.openEventPassCreate(
                JsonUtils.toJson(eventPassInfo)
            )
        navController.navigate(direction)
    }

    private fun onLinkCardUsingQRClicked() {
        val uri = ActionFactory.openIndexedTarget(ViewIds.event_pass_link_destination)
        navController.navigate(uri)
    }

    private fun onLinkCardUsingNFCClicked() {
        val direction = ActionFactory.openIndexedTarget(
            ViewIds.event_pass_link_destination
        )
        navController.navigate(direction)
    }

    /**
     * The container is cleared before the rows are added again, which keeps refreshes from
     * duplicating benefit rows.
     */
    private fun populateBenefits(benefits: List<PassFeatures>) {
        binding.riyadhSeasonNoCardsLayout.benefitsLayout.removeAllViews()
        for (benefit in benefits) {
            InfoRowBuilder.addImageInfoRow(
                requireContext(),
                binding.riyadhSeasonNoCardsLayout.benefitsLayout,
                benefit.featureDesc,
                benefit.featureIcon
            )
        }
    }

    /**
     * The progress indicator shown here is hidden again by onRiyadhSeasonGetBalanceResponseEvent.
     */
    private fun getCardBalance(passId: Int) {
        showProgress(true)
        EventPassService.getInstance().fetchPassDetail(passId)
    }

    private fun getEventDetails(eventId: Int) {
        // The progress indicator shown here is hidden again by either EventBus handler.
        showProgress(true)
        EventPassService.getInstance().deletePass(eventId)
    }

    /**
     * The pager content is rebuilt each time the host activity's passesLiveData emits. That value
     * only decides empty against non-empty; the cards themselves come from eventPasses.
     */
    private fun refreshList(eventPasses: List<Pass>) {
        getHostActivity().passesLiveData.observe(viewLifecycleOwner, UnitObserver {
            this.eventCards.clear()
            accountAdapter.notifyDataSetChanged()
            if (!CollectionUtils.isEmpty(it)) {
                this.eventCards.addAll(eventPasses)
            }

            accountAdapter.notifyDataSetChanged()
            // The adapter is detached and attached again so the pager drops its cached pages and
            // builds every page from the new list.
            binding.viewPager.adapter = null
            binding.viewPager.adapter = accountAdapter
            val eventCardCount = this.eventCards.size

            // For example, a saved position of 3 with only 2 cards falls back to 0, and a null
            // position starts at 0.
            if (currentPagerPosition != null) {
                if (currentPagerPosition!! >= eventCardCount) {
                    currentPagerPosition = 0
                }
            } else {
                currentPagerPosition = 0
            }

            binding.viewPager.currentItem = currentPagerPosition!!

            binding.indicator.setCount(eventCardCount)
            // With no cards, handlePageChange is skipped, since it would index into an empty list.
            if (eventCardCount > 0) {
                handlePageChange(currentPagerPosition!!)
            }
        })
    }

    /**
     * The quick-actions view is inflated without being attached. setUpQuickActionsLayout adds it
     * to nestedScrollView at the end, after it is fully wired.
     */
    private fun switchMainAccountState(eventCard: Pass) {
        binding.nestedScrollView.removeAllViews()

        val view = LayoutInflater.from(requireContext()).inflate(
            LayoutIds.o_event_card_quick_actions_layout, binding.nestedScrollView, false
        )
        setCommonInformation(eventCard.holderName)
        setUpQuickActionsLayout(view, eventCard)
        setupAccountClose(view, eventCard)
    }

    private fun setCommonInformation(accountName: String) {
        binding.accountNameText.visibility = View.VISIBLE
        binding.accountNameText.text = accountName
    }

    private fun setUpQuickActionsLayout(layout: View, eventCard: Pass) {
        binding.nestedScrollView.removeAllViews()
        val shareCardLayout = layout.findViewById<View>(ViewIds.share_card_layout)
        val shareCardImage = layout.findViewById<ImageView>(ViewIds.share_card_image)
        val cardBalanceLabel = layout.findViewById<LabelValueView>(ViewIds.card_balance_label)
        val cardIdLabel = layout.findViewById<LabelValueView>(ViewIds.card_id_text)
        // If the pass has no UUID, a fixed StringTable string is shown instead.
        val cardUuid = eventCard.passUUID ?: StringTable.get(73901)
        cardIdLabel.valueText = (cardUuid)
        val cardDetailsButton = layout.findViewById<Button>(ViewIds.btn_more_details)

        // Each update either formats a non-empty balance with the card-balance string, or shows
        // the not-available text. Both branches also copy the shown value into
        // selectedEventCard.availableBalance, so the details and share screens carry the latest
        // balance.
        cardBalanceLiveData?.let { balanceLiveData ->
            balanceLiveData.observe(viewLifecycleOwner, UnitObserver {
                when {
                    TextUtils.isEmpty(balanceLiveData.value).not() -> {
                        cardBalanceLabel.valueText = (
                            getString(
                                StringRes.cardBalanceFormat,
                                CurrencyFormatter.formatAmount(balanceLiveData.value, false, context)
                            )
                        )
                        selectedEventCard.availableBalance = balanceLiveData.value
                    }

                    else -> getString(StringRes.balanceNotAvailable).let { value ->
                        selectedEventCard.availableBalance = value
                        cardBalanceLabel.valueText = (value)
                    }
                }
            })
        }
        cardDetailsButton.setOnClickListener(
            ClickListenerWrapper {
                // selectedEventCard is serialised when the button is clicked, not when it is
                // wired, so it includes any balance that arrived in the meantime.
                val direction =
                    RiyadhSeasonCardsFragmentDirections.openRiyadhSeasonCardDetails(
                        JsonUtils.toJson(
                            selectedEventCard
                        )
                    )
                navController.navigate(direction)
            }
        )

        // A null sharable flag counts as not sharable. The share entry is then disabled, and its
        // icon is drawn in grayscale.
        if (eventCard.isIsSharable == true) {
            BitmapUtils.resetImageEffects(shareCardImage)
            shareCardLayout.isEnabled = true
            shareCardLayout.setOnClickListener(
                ClickListenerWrapper { onShareCardClicked(selectedEventCard) }
            )
        } else {
            shareCardLayout.isEnabled = false
            BitmapUtils.applyGrayscale(shareCardImage)
        }

        binding.nestedScrollView.addView(layout)
    }

    private fun onShareCardClicked(eventCard: Pass) {
        // The card travels as JSON nested inside a serialised ConfigureContact that is tagged with
        // the Riyadh Season share action.
        val direction =
            ActionFactory.openFlagDetails(
                false,
                JsonUtils.toJson(
                    ConfigureContact(
                        true,
                        false,
                        Action.SHARE_CARD_RIYADH_SEASON,
                        JsonUtils.toJson(eventCard),
                    )
                )
            )
        navController.navigate(direction)
    }

    /**
     * The eventCard parameter is not used. The click reads selectedEventCard at the time of the
     * tap.
     */
    private fun setupAccountClose(layout: View, eventCard: Pass) {
        val closeButton = layout.findViewById<View>(ViewIds.accountCloseButton)
        closeButton.setOnClickListener(
            ClickListenerWrapper {
                val uri =
                    RiyadhSeasonCardsFragmentDirections.openRiyadhSeasonEditHideCard(
                        JsonUtils.toJson(
                            selectedEventCard
                        )
                    )
                navController.navigate(uri)
            }
        )
    }

    private fun setupViewPager() {
        accountAdapter = CardPagerAdapter(eventCards, this)
        binding.indicator.setCount(eventCards.size)
        binding.viewPager.setPageTransformer(true, PageScaleTransformer())
        // A negative margin of 20 dp pulls neighbouring pages together, so the edges of the cards
        // beside the current one overlap the current page.
        binding.viewPager.pageMargin = ThemeUtils.dpToPx(requireContext(), -20f)
        // Up to three pages on each side stay built, which lets the scale transformer animate
        // nearby cards without inflating them again.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = accountAdapter
        // Pager state is not saved, because refreshList sets the page itself from
        // currentPagerPosition.
        binding.viewPager.isSaveEnabled = false

        // Card sizes are scaled from a 375 wide reference screen
        val screenSize = ThemeUtils.getScreenSize(requireContext())
        // For example, a 1080-pixel-wide screen gives a factor of 2.88, a pager height of 1080 /
        // 375 × 160 = 460 pixels and side padding of 158 pixels.
        val screenWidthScaleFactor = screenSize.x / 375f
        val layoutParams = binding.viewPager.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = screenSize.x
        layoutParams.height =
            (layoutParams.width / 375f * 160f).toInt()
        binding.viewPager.layoutParams = layoutParams

        val scaledPadding = (screenWidthScaleFactor * 55f).toInt()
        binding.viewPager.setPadding(scaledPadding, 0, scaledPadding, 0)

        onPageChangeListener = PagerPageChangeListener(this)
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    override fun onCardClicked(eventCard: Pass) {
        // Card taps are not handled on this screen
    }

    /**
     * serialNumber is filled by the delayed fragment result and sNumber by the immediate one. Both
     * build EventPassInfo with the final flag set to true and open the same create screen.
     */
    private fun linkCard(serialNumber: String?, sNumber: String?) {
        val eventPassInfo =
            EventPassInfo(eventPassGetEventDetailsResponse, sNumber, serialNumber, true)

        val direction =
            RiyadhSeasonCardsFragmentDirections.openEventPassCreate(
                JsonUtils.toJson(
                    eventPassInfo
                )
            )

        navController.navigate(direction)
    }

    /**
     * Like populateButtons, this skips CREATEDIGITALCARD. Each sheet button is tagged with its
     * action value so onActionButtonsClicked can route it, and the sheet is dismissed after a tap.
     */
    private fun showAvailableActionBottomSheet(
        actions: List<PassCreationMethod>,
    ) {
        val bottomSheetDialog =
            BottomSheetDialog.create(activity, getString(StringRes.cardActionsTitle))
        for (action in actions) {
            if (action.creationMethodAction != CreationMethodActionEnum.CREATEDIGITALCARD) {
                val builder = BottomSheetDialog.ActionBuilder()
                builder.apply {
                    text(action.name).icon(-1).onClickListener { view: View ->
                        onActionButtonsClicked(view)
                        bottomSheetDialog.dismiss()
                    }
                }
                bottomSheetDialog.addActionButtonWithTag(
                    builder.build(), action.creationMethodAction.value
                )
            }
        }

        bottomSheetDialog.showTransparent(requireActivity())
    }

    /**
     * The pager change listener calls this, and refreshList calls it for the restored page.
     */
    fun handlePageChange(position: Int) {
        // In a right-to-left locale the indicator is mirrored: with 4 cards, page 0 lights dot 3.
        binding.indicator.setSelected(
            if (LocaleManager.isDefaultRtl()) {
                eventCards.size - 1 - position
            } else {
                position
            }
        )

        // The pager position goes through accountAdapter.getPassIndex before it indexes
        // eventCards, so it is not used as a list index directly.
        val selectedCard = eventCards[accountAdapter.getPassIndex(position)]
        selectedEventCard = selectedCard
        switchMainAccountState(selectedCard)
        currentPagerPosition = position
        // Update balance every time the user moves to a new event card
        getCardBalance(selectedCard.passId.toInt())
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(eventPassGetEventDetailsResponse.header)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // Back pops to the wallet destination without removing it, skipping any screens between it
        // and this one.
        setNavigationButtonClickListener { navController.popBackStack(ViewIds.nav_wallet, false) }
        // The listener gets this fragment, so it can resume a postponed transition once the pager
        // is about to draw.
        binding.viewPager.viewTreeObserver.addOnPreDrawListener(PostponedTransitionListener(this))
    }
}

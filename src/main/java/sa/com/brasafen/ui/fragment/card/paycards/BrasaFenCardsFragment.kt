/*
 * Shows the customer's card accounts as a scaled, horizontally paged carousel, with the actions,
 * balances, warnings and cashback details of the focused page below it. The card list comes as
 * LiveData from the host activity and is split into current and obsolete accounts. Each page
 * change runs handlePageChange, which rebuilds the action panel from the focused account. Requests
 * go to a service singleton, and results arrive as EventBus events on the main thread, so the
 * fragment is registered only between onStart and onStop. onStop saves the focused account id, and
 * the next list load uses it to restore the page.
 */
package sa.com.brasafen.ui.fragment.card.paycards

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerBrasafenCardAccount
import io.swagger.client.model.CustomerBrasafenCardDetail
import io.swagger.client.model.ExtraCashbackPromoInfo
import io.swagger.client.models.CardPoints
import io.swagger.client.models.CashbackOption
import io.swagger.client.models.RewardCardType
import io.swagger.client.models.Status
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.databinding.FragmentBrasafenCardsBinding
import sa.com.brasafen.ui.fragment.card.CashbackCampaignHelpBottomSheetFragment
import sa.com.brasafen.ui.view.StcTextView
import app.support.AnalyticsTracker
import app.support.AppConfig
import app.support.ContextProvider
import app.support.CardAccountFilter
import app.support.CardAccountListener
import app.support.CardDetailEvent
import app.support.CardEntry
import app.support.CardLimitResult
import app.support.CardPageChangeListener
import app.support.BrasaFenCardPagerAdapter
import app.support.CardSubscriptionError
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.CurrencyFormatter
import app.support.CustomerEvent
import app.support.CustomerStore
import app.support.DrawableRes
import app.support.ExtraCashbackError
import app.support.FallbackStringRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.MainGraphDirections
import app.support.BrasaFenCardsDirections
import app.support.NavigationUtils
import app.support.BrasaFenCardsPostponedTransitionListener
import app.support.RequestBody2
import app.support.ScalePageTransformer
import app.support.BrasaFenCardsException
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.getHostActivity
import app.support.ViewIds
import app.support.loadImage

/**
 * Acts as its own swipe-refresh listener and as the CardAccountListener handed to the pager
 * adapter, so taps on a card page land in onCardAccountClicked.
 */
@AndroidEntryPoint
class BrasaFenCardsFragment : Hilt_BrasaFenCardsFragment(), SwipeRefreshLayout.OnRefreshListener,
    CardAccountListener {

    /**
     * Non-null only from onCreateView until onDestroyView clears it; reading it outside that span
     * throws.
     */
    val binding get() = _binding!!

    /**
     * Non-obsolete accounts shown as pager pages; the adapter is built over this same list
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    private val cards: MutableList<CustomerBrasafenCardAccount> = mutableListOf()
    /**
     * Accounts the filter marks obsolete, kept apart from the pager list and refilled on every
     * load.
     */
    private val obsoleteCards: MutableList<CustomerBrasafenCardAccount> = mutableListOf()
    private var cardAdapter: BrasaFenCardPagerAdapter? = null
    private var _binding: FragmentBrasafenCardsBinding? = null
    private val cardsViewModel: BrasaFenCardsViewModel by viewModels()
    /**
     * Stored when the information button is tapped, so onCardDetailResponse can tag the CardEntry
     * it posts with that account id.
     */
    private var lastInfoClickedAccountId: Int? = null
    /**
     * Reset to false each time a card's panel is rebuilt in switchBrasaFenCardState.
     */
    private var pendingTabOpened: Boolean = false
    /**
     * Pager position of the focused page; null means no position has been chosen yet, which makes
     * refreshList restore it from the saved account id. onStop resets it to null after saving.
     */
    private var currentPagerPosition: Int? = null
    /**
     * Kept so onDestroyView can detach this same listener instance from the pager.
     */
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Last loaded reward type; null hides the reward row and makes setupCashBackAmountSection show
     * the cashback as a money amount, because only the Points option takes the points path.
     */
    private var rewardCardType: RewardCardType? = null

    /**
     * Maps the pager's current item through the adapter's toDataIndex into the cards list;
     * requires a set adapter and a non-empty list, otherwise it throws.
     */
    private val currentAccount: CustomerBrasafenCardAccount
        get() {
            return cards[cardAdapter!!.toDataIndex(binding.viewPager.currentItem)]
        }

    /**
     * Layout id handed to the base class, whose onCreateView inflates it.
     */
    override fun getLayoutResId(): Int {
        return LayoutIds.eI
    }

    override fun getViewModel(): BrasaFenCardsViewModel {
        return cardsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout; the result is bound here rather than inflated again,
        // and the !! assumes it is never null.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentBrasafenCardsBinding.bind(view)
        // With neither the digital feature nor any physical-type feature on, the back stack is
        // popped to the given destination; the setup below still runs for this call.
        if (!hasDigitalCardFeature() && !hasAnyPhysicalCardFeature()) {
            navController.popBackStack(ViewIds.agM, false)
        }
        // Listeners and the pager must exist before refreshList, because its observer fills the
        // adapter data and sets the current item.
        initFragmentListener()
        setClickListeners()
        setupViewPager()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorRes.M,
            ColorRes.M,
            ColorIds.r,
            ColorRes.M
        )
        // Loads the card list; the companion refresh flag decides whether the loading shimmer
        // shows and whether the host fetches afresh.
        refreshList()
        // This add-card image sits in the fragment's own layout, and its URL comes from the
        // localized message store.
        val addCardImg: ImageView = view.findViewById(ViewIds.alM)
        val addCardImgUrl = InitMessages.getInstance().getString(
            StringTable.decode(45369)
        )
        addCardImg.loadImage(addCardImgUrl)
        return view
    }

    /**
     * Observes the reward type from the view model and toggles the reward row. On success with
     * data, the row gets a points or money label and icon, and the current page is reapplied so
     * the cashback section is rebuilt with the now-known cashback option. Each call registers
     * another observer on whatever LiveData the view model returns.
     */
    private fun getRewardType() {
        cardsViewModel.getRewardCardType().observe(
            viewLifecycleOwner
        ) { status: Status<*>? ->
            when (status) {
                is Status.Success<*> -> {
                    rewardCardType = status.data as RewardCardType?

                    rewardCardType?.let { type ->
                        binding.rewardTypeCard.visibility = View.VISIBLE
                        val cashbackOption: CashbackOption? = type.cashbackOption

                        // Only the Points option gets the points label and icon; any other option,
                        // null included, gets the other pair.
                        if (cashbackOption == CashbackOption.Points) {
                            binding.rewardTypeText.valueText = (
                                getString(
                                    StringRes.Yn
                                )
                            )
                            binding.imgRewardType.setImageResource(DrawableRes.kF)
                        } else {
                            binding.rewardTypeText.valueText = (
                                getString(
                                    StringRes.bi
                                )
                            )
                            binding.imgRewardType.setImageResource(DrawableRes.iT)
                        }

                        val cardsCount = cards.size
                        // Clamps a missing or too-large position to the first page before
                        // reapplying it; for example, a stored position 5 with 3 cards becomes 0.
                        if (currentPagerPosition == null || currentPagerPosition!! >= cardsCount) {
                            currentPagerPosition = 0
                        }
                        binding.viewPager.currentItem = currentPagerPosition!!
                        // Setting currentItem to the item already shown does not fire the
                        // ViewPager page-selected callback, so the page state is rebuilt directly.
                        handlePageChange(currentPagerPosition!!)

                    } ?: run {
                        binding.rewardTypeCard.visibility = View.GONE
                    }
                }

                is Status.Error<*> -> {
                    // Falls back to a generic string when the error carries no message.
                    val errorMessage =
                        status.error?.message ?: getString(FallbackStringRes.f)
                    postErrorTypeAlerterEvent(errorMessage)
                    rewardCardType = null
                    binding.rewardTypeCard.visibility = View.GONE
                }

                else -> {
                    rewardCardType = null
                    binding.rewardTypeCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fetches points for a card and fills the cashback row with them, with activated choosing the
     * value color. A success without data hides the row and its divider, as do errors and any
     * other status. A null card id is passed on as a null string.
     */
    private fun getCardPoints(cardId: Int?, activated: Boolean) {

        cardsViewModel.getCardPoints(cardId?.toString()).observe(
            viewLifecycleOwner
        ) { status: Status<*>? ->
            when (status) {

                is Status.Success<*> -> {
                    val cardPoints = status.data as CardPoints?
                    cardPoints?.let { points ->
                        binding.cashBackAmount.visibility = View.VISIBLE
                        binding.cashBackAmountDivider.visibility = View.VISIBLE
                        binding.cashBackAmount.labelText = (getString(StringRes.kD))

                        // Missing credit points are shown as 0 rather than hiding the row.
                        points.creditPoints?.let { creditPoints ->
                            binding.cashBackAmount.valueText = (
                                creditPoints.toString()
                            )
                        } ?: run {
                            binding.cashBackAmount.valueText = (
                                0.toString()
                            )
                        }

                        // Activated cards get the highlighted value color, and the others get the
                        // muted one.
                        if (activated) {
                            binding.cashBackAmount.setValueColor(ColorIds.`as`)
                        } else {
                            binding.cashBackAmount.setValueColor(
                                ColorRes.H
                            )
                        }
                    } ?: run {
                        binding.cashBackAmount.visibility = View.GONE
                        binding.cashBackAmountDivider.visibility = View.GONE
                    }

                }

                is Status.Error<*> -> {
                    val errorMessage =
                        status.error?.message ?: getString(FallbackStringRes.f)
                    postErrorTypeAlerterEvent(errorMessage)
                    binding.cashBackAmount.visibility = View.GONE
                    binding.cashBackAmountDivider.visibility = View.GONE
                }

                else -> {
                    binding.cashBackAmount.visibility = View.GONE
                    binding.cashBackAmountDivider.visibility = View.GONE
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition is postponed here, in onViewCreated, so the pager's pre-draw
        // listener is attached before the first frame is drawn.
        postponeEnterTransition()
        binding.viewPager.viewTreeObserver.addOnPreDrawListener(
            BrasaFenCardsPostponedTransitionListener(
                this
            )
        )

        // When none of the four card features is on, the cards area is swapped for the empty
        // layout.
        if (!isShowingAddCard) {
            binding.createNewCardOption.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }
        hideToolbar()
    }

    /**
     * True when any one of the digital, physical, coming-soon or pre-order features is on.
     */
    private val isShowingAddCard: Boolean
        get() = hasDigitalCardFeature() || hasPhysicalCardFeature() || hasComingSoonFeature() || hasPreOrderFeature()

    /**
     * Creates the adapter over the shared cards list and sizes the pager from the screen width
     * against a 375-unit design width. For example, a 1080 px screen gives scale 2.88, a pager
     * height of 1080 / 375 * 348 ≈ 1002 px, side padding of 158 px and a shadow of 576 by 34 px.
     */
    private fun setupViewPager() {

        cardAdapter = BrasaFenCardPagerAdapter(
            cards,
            this
        )
        binding.viewPager.setPageTransformer(true, ScalePageTransformer())
        // A negative margin lets neighbouring pages overlap the edges of the centred page.
        binding.viewPager.pageMargin =
            ThemeUtils.dpToPx(requireActivity(), -20f)
        // Keeps three pages on either side alive, so the scale transformer has neighbours to draw.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = cardAdapter
        // Pager state is not restored by the framework; refreshList chooses the position instead.
        binding.viewPager.isSaveEnabled = false
        val screenSize = ThemeUtils.getScreenSize(requireActivity())
        val scale = screenSize.x / 375f

        val vpParams = binding.viewPager.layoutParams as LinearLayout.LayoutParams
        vpParams.width = screenSize.x
        vpParams.height = (vpParams.width / 375f * 348f).toInt()
        binding.viewPager.layoutParams = vpParams
        val pagePadding = (55f * scale).toInt()
        binding.viewPager.setPadding(
            pagePadding,
            0,
            pagePadding,
            0
        )

        val shadowParams = binding.cardShadowImage.layoutParams as LinearLayout.LayoutParams
        shadowParams.height = (12f * scale).toInt()
        shadowParams.width = (200f * scale).toInt()

        // Animates the shadow alpha from 0 to 255 over the platform's short animation time; the
        // page-change listener receives the animator.
        val shadowUpdate =
            ValueAnimator.ofInt(
                0,
                255
            )
        shadowUpdate.duration =
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        shadowUpdate.addUpdateListener { animation: ValueAnimator ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.cardShadowImage.imageAlpha = animation.animatedValue as Int

            }
        }
        onPageChangeListener =
            CardPageChangeListener(
                this,
                shadowUpdate
            )
        binding.viewPager.addOnPageChangeListener(onPageChangeListener!!)


    }

    private fun setClickListeners() {
        binding.createNewCardOption.setOnClickListener(
            ClickListenerWrapper {
                addNewCardClicked()
            }
        )


        // Builds a new bottom sheet on every tap with two options, each hidden unless its customer
        // feature is on; either option dismisses the sheet before navigating.
        binding.createCardButton.setOnClickListener(
            ClickListenerWrapper {
                val view: View

                val dialog = BottomSheetDialog(requireActivity())

                val layoutInflater = LayoutInflater.from(requireContext())
                view = layoutInflater.inflate(
                    LayoutIds.bU,
                    binding.root,
                    false
                )
                val nameFlagOption = view.findViewById<View>(ViewIds.aI)
                val renewalButton = view.findViewById<View>(ViewIds.ajV)
                if (!CustomerStore.getInstance()
                        .hasFeature(StringTable.decode(45290))
                ) {
                    nameFlagOption.visibility = View.GONE
                }

                if (!CustomerStore.getInstance()
                        .hasFeature(StringTable.decode(45291))
                ) {
                    renewalButton.visibility = View.GONE
                }
                renewalButton.setOnClickListener(
                    ClickListenerWrapper {
                        dialog.dismiss()
                        val createWalletAction = MainGraphDirections.createWalletDirections(
                            null,
                            false
                        )
                        NavigationUtils.navigateSafely(
                            this,
                            createWalletAction
                        )
                    }
                )

                nameFlagOption.setOnClickListener(
                    ClickListenerWrapper {
                        dialog.dismiss()
                        val createNameFlagAction = MainGraphDirections.createNameFlag(
                            null,
                            false
                        )
                        NavigationUtils.navigateSafely(
                            this,
                            createNameFlagAction
                        )
                    }

                )
                dialog.setContentView(view)

                // The sheet's container exists only once the sheet is shown, so its background is
                // recoloured in the show listener; a missing container is skipped.
                dialog.setOnShowListener {
                    val layout = dialog.findViewById<View>(R.id.design_bottom_sheet)

                    layout?.let {
                        it.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorIds.K
                            )
                        )
                    }
                }
                dialog.show()
            })

        // Passes the current reward type, which is null until getRewardType has succeeded.
        binding.rewardTypeCard.setOnClickListener {
            val action = BrasaFenCardsDirections.createRewardCard(rewardCardType)
            NavigationUtils.navigateSafely(this, action)
        }

    }


    /**
     * On success, the limit setting is serialized to JSON and passed with the id of the account
     * focused when the event arrives; a null setting shows the event's error message instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBrasafenCardLimitSettingResponseEvent(event: CardLimitResult) {
        showProgress(false)
        if (null != event.limitSetting) {
            val action = BrasaFenCardsDirections.createLookup(
                currentAccount.id.toInt(),
                JsonUtils.toJson2(
                    event.limitSetting
                )
            )
            NavigationUtils.navigateSafely(
                this,
                action
            )
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBrasafenCardsResponseEvent(event: BrasaFenCardsException) {
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        if (null != event.accounts) {
            refreshList()
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * On success only analytics are recorded here; the card list reload then hides the progress.
     * A status matching the locked value counts as a lock, and any other status as an unlock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLockUnlockBrasafenCardResponseEvent(event: RequestBody2) {
        if (null == event.errorMessage) {
            if (TextUtils.equals(
                    event.url,
                    StringTable.decode(45377)
                )
            ) {
                AnalyticsTracker.getInstance().onCardLocked()
            } else {
                AnalyticsTracker.getInstance().onCardUnlocked()
            }
        } else {
            // Progress is hidden only on error here; on success the later card list reload clears
            // it.
            showProgress(false)
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * The page listener is detached before _binding is nulled, because the binding getter throws
     * afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (onPageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(onPageChangeListener!!)
        }
        _binding = null
    }

    /**
     * Accounts for which isAccountStatusOne holds open the record screen, but only when a customer
     * feature is on, and otherwise nothing happens; every other account opens the indexed screen.
     */
    override fun onCardAccountClicked(account: CustomerBrasafenCardAccount) {
        if (CardAccountFilter.isAccountStatusOne(account)) {
            if (CustomerStore.getInstance()
                    .hasFeature(StringTable.decode(45360))
            ) {
                val action = MainGraphDirections.createRecordId(
                    account.id.toInt()
                )
                NavigationUtils.navigateSafely(
                    this,
                    action
                )
            }
        } else {
            val action = BrasaFenCardsDirections.createIndexed(account.id.toInt())
            NavigationUtils.navigateSafely(this, action)
        }
    }

    /**
     * Sends the focused account's appearance, the detail as JSON and the detail's segment title to
     * the next destination.
     */
    private fun onCardBenefitsClicked(detail: CustomerBrasafenCardDetail) {
        val action = BrasaFenCardsDirections.createTriple(
            currentAccount.appearance,
            JsonUtils.toJson2(
                detail
            ),
            detail.segmentTitle
        )
        NavigationUtils.navigateSafely(
            this,
            action
        )
    }

    /**
     * Shows progress and sends the account id with a fixed value to updateCardValue; progress
     * stays visible until an event handler hides it.
     */
    private fun onUnlockClicked(accountId: Int) {
        showProgress(true)
        BrasafenCardService.getInstance().updateCardValue(accountId,
            StringTable.decode(45285)
        )
    }

    /**
     * Same as onUnlockClicked but with a different fixed value for updateCardValue.
     */
    private fun onLockClicked(accountId: Int) {
        showProgress(true)
        BrasafenCardService.getInstance().updateCardValue(accountId,
            StringTable.decode(45283)
        )
    }

    /**
     * The id is stored before the service call, so the CardEntry later posted from
     * onCardDetailResponse can carry it.
     */
    private fun onCardInformationClicked(accountId: Int) {
        lastInfoClickedAccountId = accountId
        showProgress(true)
        BrasafenCardService.getInstance().setCardEnabled(accountId, false)
    }

    /**
     * Wraps only the focused account's id in a fresh CustomerAccount, serialized to JSON, and
     * passes getPendings as the enabled flag; the pending button passes true and the transactions
     * button false.
     */
    private fun onTransactionsButtonClicked(getPendings: Boolean) {
        val accountToPass = CustomerAccount()
            .id(currentAccount.id)
        val action = MainGraphDirections.createProfileDirections(
            JsonUtils.toJson2(
                accountToPass
            ),
            null
        )
            .withEnabled(getPendings)

        NavigationUtils.navigateSafely(this, action)
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while the fragment is stopped are not
        // delivered here.
        EventBus.getDefault().register(this)

    }

    /**
     * Unregisters first so no handler runs during teardown, then saves which page was focused for
     * the next refreshList, and clears the position so that restore path runs.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        if (currentPagerPosition != null) {
            val size = cards.size
            if (size > 0) {
                // When the adapter reports looping, the add-card page counts as focused instead of
                // an account.
                if (!isNewCardPosition) {
                    AppConfig.getInstance().setCardLastFocusedAccountId(
                        cards[cardAdapter!!.toDataIndex(currentPagerPosition!!)].id
                    )
                } else {
                    // -888 marks the add-card page as the last focused one
                    AppConfig.getInstance().setCardLastFocusedAccountId(-888)
                }
            }
            // Cleared only when set, so the next refreshList goes through the saved-id restore
            // path.
            currentPagerPosition = null
        }
        super.onStop()
    }

    /**
     * Returns the adapter's isLooping result; handlePageChange and refreshList use the same check
     * to choose the add-card layout and the shadow alpha.
     */
    val isNewCardPosition: Boolean
        get() = cardAdapter!!.isLooping()

    /**
     * Sets the shared refresh flag, so refreshList shows the shimmer and asks the host for fresh
     * data.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        refresh = true
        refreshList()
    }

    /**
     * Observes the host activity's card list and rebuilds the pager on each emission. Non-obsolete
     * accounts become pages, and the adapter is re-attached to drop cached pages. The focused
     * position is the initial page when the first-show case applies or the saved id is -1 or -888,
     * and otherwise the page of the saved account. The chosen page is then applied and the reward
     * type reloaded.
     */
    private fun refreshList() {
        if (refresh) {
            showLoadingShimmer()
        }
        val accountsLiveData =
            getHostActivity()
                .fetchCardList(refresh)
        accountsLiveData.observe(
            viewLifecycleOwner
        ) { accounts: List<CustomerBrasafenCardAccount> ->
            hideLoadingShimmer()

            // Cleared on each emission, so later loads do not force a refetch unless onRefresh
            // sets it again; because it lives in the companion, every instance of this fragment
            // shares it.
            refresh = false
            cards.clear()
            obsoleteCards.clear()
            // Notified after clearing and again after refilling, so the adapter never holds a
            // stale count while the list changes.
            cardAdapter!!.notifyDataSetChanged()

            if (!CollectionUtils.isEmpty(accounts)) {
                cards.addAll(CardAccountFilter.filterNotObsolete(accounts))
                obsoleteCards.addAll(CardAccountFilter.filterObsolete(accounts))
            }

            cardAdapter!!.notifyDataSetChanged()

            // Setting the adapter to null and back makes the pager drop its page views and create
            // them anew.
            binding.viewPager.adapter = null
            binding.viewPager.adapter = cardAdapter
            if (currentPagerPosition == null) {
                val cardLastFocusedAccountId =
                    AppConfig.getInstance().getCardLastFocusedAccountId()
                val hasAccounts =
                    CardAccountFilter.hasAccounts(cards)
                val isSmoothScroll = cardAdapter!!.isSmoothScroll()
                // True only when no accounts are present, the adapter reports smooth scrolling and
                // the customer flag is still unset; the flag is set right after, so this branch
                // runs once per flag value.
                val isPageToDisplay =
                    (!hasAccounts && isSmoothScroll && !CustomerStore.getInstance().isFeatureFlag)

                if (isPageToDisplay || (cardLastFocusedAccountId != null && cardLastFocusedAccountId == -1)) {
                    currentPagerPosition = cardAdapter!!.getInitialPage()
                    CustomerStore.getInstance().isFeatureFlag = true
                } else {
                    if (cardLastFocusedAccountId != null && cardLastFocusedAccountId == -888) {
                        currentPagerPosition = cardAdapter!!.getInitialPage()

                    } else {
                        val accountsSize = cards.size
                        // Linear search for the saved id; if no card matches, the position stays
                        // null and the clamp below picks page 0.
                        for (i in 0 until accountsSize) {
                            if (cards[i].id == cardLastFocusedAccountId) {
                                currentPagerPosition = cardAdapter!!.toPageIndex(i)
                                break
                            }
                        }
                    }
                }
            }
            val cardsCount = cards.size
            // For example, a position of 4 with 2 cards resets to 0, and with an empty list any
            // position becomes 0.
            if (currentPagerPosition == null || currentPagerPosition!! >= cardsCount) {
                currentPagerPosition = 0
            }
            binding.viewPager.currentItem = currentPagerPosition!!
            handlePageChange(currentPagerPosition!!)

            // The shadow is hidden for the add-card state and fully opaque for a card.
            if (cardAdapter!!.isLooping()) {
                binding.cardShadowImage.imageAlpha = 0
            } else {
                binding.cardShadowImage.imageAlpha = 255
            }
            // An empty list replaces the cards area with the empty layout.
            if (cards.size == 0) {
                binding.createNewCardOption.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
            // Reloading the reward type reapplies the page once it succeeds, so the cashback row
            // can switch to points.
            getRewardType()
        }
    }

    private fun showLoadingShimmer() {
        binding.loadingShimmer.startShimmer()
        binding.cardsContentLayout.visibility = View.GONE
        binding.loadingShimmer.visibility = View.VISIBLE
    }

    /**
     * Also stops the pull-to-refresh spinner, since both indicators end when data arrives.
     */
    private fun hideLoadingShimmer() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.loadingShimmer.visibility = View.GONE
        binding.cardsContentLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the campaign shimmer, which is separate from the loading shimmer over the whole
     * content.
     */
    private fun hideShimmer() {
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Rebuilds the action panel for one account: a freshly inflated layout replaces the old one,
     * and the limit, buttons, warning and cashback rows are set from the account. cardStatus is
     * true when isAccountStatusOne is false, and every helper treats it as activated.
     */
    private fun switchBrasaFenCardState(brasaFenCard: CustomerBrasafenCardAccount) {
        binding.cardActionsContainer.removeAllViews()
        val cardLayout = LayoutInflater.from(requireActivity())
            .inflate(LayoutIds.ii, binding.cardActionsContainer, false)

        val cardName = brasaFenCard.alias
        binding.cardName.text = brasaFenCard.alias

        // An empty or null alias falls back to the detail's segment description.
        val displayCardName =
            if ((TextUtils.isEmpty(cardName))) brasaFenCard.detail.segmentDescription else cardName

        val cardStatus = !CardAccountFilter.isAccountStatusOne(brasaFenCard)

        setCommonInformation(
            brasaFenCard,
            displayCardName,
            cardStatus
        )
        setupAvailableActionButtons(
            cardLayout,
            brasaFenCard
        )
        setupWarningSection(brasaFenCard)
        setupCashBackAmountSection(brasaFenCard, cardStatus)
        pendingTabOpened = false

        // The layout is added only after all its buttons are wired.
        binding.cardActionsContainer.addView(cardLayout)
    }

    /**
     * Shows the cashback row only when the detail has a non-empty cashback amount. With the Points
     * option, getCardPoints fills the row later; otherwise the amount is formatted as money. A
     * missing detail or amount also hides the reward row.
     */
    private fun setupCashBackAmountSection(
        brasaFenCard: CustomerBrasafenCardAccount,
        cardStatus: Boolean
    ) {
        brasaFenCard.detail?.cashbackAmount?.toPlainString()?.takeIf { it.isNotEmpty() }?.let {
            if (rewardCardType?.cashbackOption == CashbackOption.Points) {
                getCardPoints(brasaFenCard.id, cardStatus)
            } else {

                binding.cashBackAmount.visibility = View.VISIBLE
                binding.cashBackAmountDivider.visibility = View.VISIBLE
                binding.cashBackAmount.labelText = (
                    getString(
                        StringRes.Lk
                    )
                )

                binding.cashBackAmount.valueText = (
                    CurrencyFormatter.formatAmount(
                        brasaFenCard.detail.cashbackAmount.toPlainString(),
                        true,
                        activity
                    )
                )

                if (cardStatus) {
                    binding.cashBackAmount.setValueColor(ColorIds.`as`)
                } else {
                    binding.cashBackAmount.setValueColor(
                        ColorRes.H
                    )
                }

            }
        } ?: run {
            binding.rewardTypeCard.visibility = View.GONE
            binding.cashBackAmount.visibility = View.GONE
            binding.cashBackAmountDivider.visibility = View.GONE
        }
    }

    /**
     * Wires the freshly inflated action layout. The transactions, pending and statement buttons
     * are always wired, while the others depend on the account's actions. If actions exist and the
     * detail status equals a fixed value, benefits is shown and the other four buttons are
     * disabled and dimmed to 0.3. Otherwise each known action key sets up lock, unlock, benefits
     * or info. With no actions, lock and info get no listener.
     */
    private fun setupAvailableActionButtons(
        cardLayout: View,
        brasaFenCard: CustomerBrasafenCardAccount
    ) {
        val lockButton = cardLayout.findViewById<View>(ViewIds.CX)
        val benefitsButton = cardLayout.findViewById<View>(ViewIds.zF)
        val infoButton = cardLayout.findViewById<View>(ViewIds.HX)
        val lockLabel = cardLayout.findViewById<StcTextView>(ViewIds.dJ)
        val transactionsButton = cardLayout.findViewById<View>(ViewIds.Tr)
        val statementButton = cardLayout.findViewById<View>(ViewIds.UX)
        val pendingButton = cardLayout.findViewById<View>(ViewIds.xF)
        val lockIcon = cardLayout.findViewById<ImageView>(ViewIds.nF)

        transactionsButton.setOnClickListener(
            ClickListenerWrapper {
                onTransactionsButtonClicked(
                    false
                )
            }
        )

        pendingButton.setOnClickListener(
            ClickListenerWrapper {
                onTransactionsButtonClicked(
                    true
                )
            }
        )

        // Same routing as onCardAccountClicked, but gated by a different feature for the record
        // screen.
        statementButton.setOnClickListener(
            ClickListenerWrapper {
                if (CardAccountFilter.isAccountStatusOne(brasaFenCard)) {
                    if (CustomerStore.getInstance().hasFeature(StringTable.decode(45312))) {
                        val navAction = MainGraphDirections.createRecordId(
                            brasaFenCard.id.toInt()
                        )
                        NavigationUtils.navigateSafely(
                            this,
                            navAction
                        )
                    }

                } else {
                    val action =
                        BrasaFenCardsDirections.createIndexed(brasaFenCard.id.toInt())
                    NavigationUtils.navigateSafely(this, action)
                }
            }
        )

        // The benefits listener is set before the status check, so it also works in the dimmed
        // case.
        if (!CollectionUtils.isEmpty(brasaFenCard.actions)) {
            benefitsButton.setOnClickListener(
                ClickListenerWrapper {
                    onCardBenefitsClicked(
                        brasaFenCard.detail
                    )
                }
            )
            if ((brasaFenCard.detail.status == StringTable.decode(45304))) {
                benefitsButton.visibility = View.VISIBLE
                transactionsButton.isEnabled = false
                transactionsButton.alpha = 0.3f
                statementButton.isEnabled = false
                statementButton.alpha = 0.3f
                lockButton.isEnabled = false
                lockButton.alpha = 0.3f
                infoButton.isEnabled = false
                infoButton.alpha = 0.3f
            } else
                for (action in brasaFenCard.actions) {
                when (action.key) {
                    StringTable.decode(45307) -> {
                        lockButton.setOnClickListener(
                            ClickListenerWrapper {
                                onLockClicked(
                                    brasaFenCard.id.toInt()
                                )
                            }
                        )
                        lockIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                DrawableRes.ez
                            )
                        )
                        lockLabel.setText(StringRes.hH)
                    }

                    StringTable.decode(45306) -> {
                        lockButton.setOnClickListener(
                            ClickListenerWrapper {
                                onUnlockClicked(
                                    brasaFenCard.id.toInt()
                                )
                            }
                        )
                        lockIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                DrawableRes.oc
                            )
                        )
                        lockLabel.setText(StringRes.Pj)
                    }

                    StringTable.decode(45308) -> {
                        benefitsButton.visibility =
                            if (action.isVisible) View.VISIBLE else View.GONE
                        benefitsButton.isEnabled = action.isEnabled
                        benefitsButton.setOnClickListener(
                            ClickListenerWrapper {
                                onCardBenefitsClicked(
                                    brasaFenCard.detail
                                )
                            }
                        )
                    }

                    StringTable.decode(45305) -> {
                        infoButton.visibility =
                            if (action.isVisible) View.VISIBLE else View.GONE
                        infoButton.isEnabled = action.isEnabled
                        infoButton.setOnClickListener(
                            ClickListenerWrapper {
                                onCardInformationClicked(
                                    brasaFenCard.id.toInt()
                                )
                            }
                        )
                    }

                    else -> {

                    }
                }

            }
        }
    }

    /**
     * Shows one of two warnings or hides the section. For isAccountStatusEight, the button deletes
     * the subscription after showing progress. For isAccountStatusFour, localized texts are shown
     * with a dial button when a number string is present. The status-eight check wins if both
     * hold.
     */
    private fun setupWarningSection(brasaFenCard: CustomerBrasafenCardAccount) {

        binding.warningSection.visibility = View.VISIBLE
        binding.warningButton.visibility = View.VISIBLE

        if (CardAccountFilter.isAccountStatusEight(brasaFenCard)) {
            binding.warningText.setText(
                StringRes.KD
            )

            binding.warningButton.setOnClickListener(
                ClickListenerWrapper {
                    showProgress(true)
                    BrasafenCardService.getInstance().deleteSubscription(
                        brasaFenCard.detail.subscriptionId
                    )
                }
            )
        } else if (CardAccountFilter.isAccountStatusFour(brasaFenCard)) {
            val localizedStrings: InitMessages =
                InitMessages.getInstance()
            val warningButtonText: String? =
                localizedStrings.getString(StringTable.decode(45348))

            binding.warningText.setText(
                localizedStrings.getString(StringTable.decode(45349))
            )
            // The button label comes from a third message key; the value from the first key is
            // only what gets dialled.
            if (!TextUtils.isEmpty(warningButtonText)) {
                binding.warningButton.setText(
                    localizedStrings.getString(StringTable.decode(45350))
                )

                binding.warningButton.setOnClickListener(
                    ClickListenerWrapper {
                        // Any exception while dialling shows the generic message instead of
                        // propagating.
                        try {
                            ContextProvider.dial(
                                requireActivity(),
                                warningButtonText!!
                            )
                        } catch (e: Exception) {
                            AppConfig.getInstance().showMessage(
                                activity,
                                requireActivity().getString(FallbackStringRes.f)
                            )
                        }
                    }
                )
            } else {
                binding.warningButton.visibility = View.GONE
            }
        } else {
            // Accounts matching neither status hide the whole section, button included.
            binding.warningSection.visibility = View.GONE
        }

    }

    /**
     * Activated cards make the remaining-limit row tappable to fetch history and hide the
     * activation note; other cards clear the listener and show the note.
     */
    private fun setCommonInformation(
        brasaFenCard: CustomerBrasafenCardAccount,
        displayCardName: String?,
        cardStatus: Boolean
    ) {

        binding.remainingLimitText.visibility = View.VISIBLE
        binding.remainingLimitText.isEnabled = true
        binding.remainingLimitText.visibility = View.VISIBLE
        setRemainingLimitText(brasaFenCard)

        if (cardStatus) {
            binding.remainingLimitText.setOnClickListener(
                ClickListenerWrapper {
                    showProgress(true)
                    // Reads currentAccount at tap time; the listener is rebuilt on every page
                    // change, so this matches the card shown.
                    BrasafenCardService.getInstance().fetchCardHistory(currentAccount.id)
                }
            )
            binding.activateCardInformation.visibility = View.GONE
        } else {
            binding.remainingLimitText.setOnClickListener(null)
            binding.activateCardInformation.visibility = View.VISIBLE
        }

    }

    /**
     * The call returns nothing to read here; handlePageChange pairs it with showing the campaign
     * shimmer.
     */
    private fun checkForExtraCashbackPromo(accountId: Int) {
        BrasafenCardService.getInstance().getCardStatus(accountId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardSubscriptionExtraCashbackPromoInfoEvent(event: ExtraCashbackError) {
        // Needs both an empty error and promo data; otherwise the campaign view and its shimmer
        // are hidden.
        if (TextUtils.isEmpty(event.errorMessage)
            && null != event.promoInfo) {
            binding.cashbackCampaignInformation.visibility=View.VISIBLE
            setupCampaignInformation(event.promoInfo!!)
        } else {
            hideCashbackCampaignView()
            hideShimmer()
        }
    }

    private fun hideCashbackCampaignView() {
        binding.cashbackCampaignInformation.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardSubscriptionDetailEvent(event: CardSubscriptionError) {
        // Progress is hidden either way; only when isSuccessElseShowError returns true is the
        // subscription detail serialized and navigated to.
        showProgress(false)
        if (isSuccessElseShowError(
                event
            )
        ) {
            val action =
                MainGraphDirections.createActionWithSingleString(
                    JsonUtils.toJson2(
                        event.subscriptionDetail
                    )
                )
            NavigationUtils.navigateSafely(
                this,
                action
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardDetailResponse(event: CardDetailEvent) {
        // Cancelled responses return before progress is hidden.
        if (event.isCancelled) {
            return
        }
        showProgress(false)
        if (null == event.errorMessage) {
            // Re-posts the result as a CardEntry with the remembered account id; an empty result
            // becomes a null detail.
            EventBus.getDefault()
                .post(CardEntry(lastInfoClickedAccountId, if (event.isEmpty) null else event.detail))
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        // The spinner is stopped either way, and only a non-null customer reloads the cards.
        binding.swipeRefreshLayout.isRefreshing = false
        if (null != event.customer) {
            refreshList()
        }
    }

    private fun addNewCardClicked() {

        val action = BrasaFenCardsDirections.createDefaultAction()
        NavigationUtils.navigateSafely(this, action)
    }

    /**
     * Fills the campaign card. Both cashback values use one format string with the English locale.
     * Reaching or passing the target swaps the progress bar for an image and changes the labels
     * and the description color.
     */
    private fun setupCampaignInformation(cashbackPromoInfo: ExtraCashbackPromoInfo) {

        showCashbackCampaignView()
        hideShimmer()
        binding.targetCashback.setLabelColor(ColorIds.`as`)
        binding.targetCashback.setValueColor(ColorIds.`as`)

        binding.targetCashback.valueText = (String.format(Locale.ENGLISH,StringTable.decode(45332),cashbackPromoInfo.targetCashBack))
        binding.currentCashback.valueText = (String.format(Locale.ENGLISH,StringTable.decode(45332),cashbackPromoInfo.baseCashBack))

        if(cashbackPromoInfo.progress.toDouble() >= cashbackPromoInfo.target.toDouble()){

            binding.progressLayout.visibility=View.GONE
            binding.imgCashbackPromo.visibility=View.VISIBLE
            binding.currentCashback.labelText = (getString(StringRes.sx))
            binding.targetCashback.labelText = (getString(StringRes.EH))
            binding.txtCampaignDescription.setTextColor(ContextCompat.getColor(requireContext(),ColorRes.q))
            binding.dividerTitle.visibility=View.INVISIBLE
        }

        // Computed in float and then truncated; for example, progress 37.5 of target 150 gives 25,
        // and 99.9 of 100 gives 99.
        binding.progressBar.progress = ((cashbackPromoInfo.progress.toFloat() * 100) / cashbackPromoInfo.target.toFloat()).toInt()
        binding.progressPercentage.text =CurrencyFormatter.formatAmount(cashbackPromoInfo.progress,true,context)
        binding.progressEnd.text =CurrencyFormatter.formatAmount(cashbackPromoInfo.target,true,context)
        binding.cashbackCampaignTitle.text = cashbackPromoInfo.promoTitle
        binding.txtCampaignDescription.text = cashbackPromoInfo.promoDescription
        binding.targetCashback.setValueGravity(Gravity.BOTTOM)
        binding.currentCashback.setValueGravity(Gravity.BOTTOM)
        // The help sheet receives the topic and description through newInstance.
        binding.imgCashbackCampaignHelp.setOnClickListener {
            val data = Bundle()
            data.putString(
                StringTable.decode(45340),
                cashbackPromoInfo.disclaimerTopic
            )
            data.putString(
                StringTable.decode(45341),
                cashbackPromoInfo.disclaimerDescription
            )
            val pinDialog: CashbackCampaignHelpBottomSheetFragment =
                CashbackCampaignHelpBottomSheetFragment.newInstance(cashbackPromoInfo.disclaimerTopic, cashbackPromoInfo.disclaimerDescription)
            pinDialog.show(childFragmentManager, pinDialog.tag)
        }

    }

    private fun showCashbackCampaignView() {
        binding.cashbackCampaignInformation.visibility=View.VISIBLE
    }

    private fun showShimmer()
    {
        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.visibility=View.VISIBLE
    }
    private fun initFragmentListener() {
        // Re-fetches the reward type when a fragment result under the fixed key carries the flag
        // set; a missing flag counts as false.
        setFragmentResultListener(StringTable.decode(45277)) { _, bundle ->
            val result = bundle.getBoolean(StringTable.decode(45281), false)
            if (result) {
                getRewardType()
            }
        }

    }

    private fun hasPhysicalCardFeature(): Boolean {
        return CustomerStore.getInstance()
            .hasFeature(StringTable.decode(45275))
    }
    private fun hasDigitalCardFeature(): Boolean {
        return CustomerStore.getInstance()
            .hasFeature(StringTable.decode(45274))
    }

    private fun hasComingSoonFeature(): Boolean {
        return CustomerStore.getInstance()
            .hasFeature(StringTable.decode(45273))
    }

    private fun hasPreOrderFeature(): Boolean {
        return CustomerStore.getInstance()
            .hasFeature(StringTable.decode(45276))
    }

    /**
     * True for any physical-type feature: physical, coming soon or pre-order.
     */
    private fun hasAnyPhysicalCardFeature(): Boolean {
        return hasPhysicalCardFeature() || hasComingSoonFeature() || hasPreOrderFeature()
    }
    /**
     * Add-card page state: hides the limit and account rows and swaps in the add-card layout with
     * its remote image.
     */
    private fun switchAddCardLayoutState() {
        setCommonInformationToNewCard()

        binding.cardActionsContainer.removeAllViews()
        val cardLayout = LayoutInflater.from(activity)
            .inflate(LayoutIds.lz, binding.cardActionsContainer, false)
        val addCardImg: ImageView = cardLayout.findViewById(ViewIds.alM)
        val addCardImgUrl = InitMessages.getInstance().getString(
            StringTable.decode(45356)
        )
        addCardImg.loadImage(addCardImgUrl)

        binding.cardActionsContainer.addView(cardLayout)
    }

    private fun setCommonInformationToNewCard() {
        // INVISIBLE keeps the row's space, so the content below does not shift between the card
        // and add-card pages.
        binding.remainingLimitText.visibility = View.INVISIBLE
        binding.cardAccountInformation.visibility = View.GONE
        binding.createNewCardOption.visibility = View.GONE
    }

    /**
     * Applies the state for a pager position: the add-card layout when the adapter reports
     * looping, otherwise the account's panel when cards exist. When the customer's live promo flag
     * is true, the campaign view is hidden, the promo status is requested and the shimmer is
     * shown. The position is recorded in every case, even when there are no cards.
     */
    fun handlePageChange(position: Int) {
        val cardsSize = cards.size
        val showAddCardOption = isShowingAddCard

        if (cardAdapter!!.isLooping()) {
            switchAddCardLayoutState()
        } else if (cards.size > 0) {
            val account =
                cards[cardAdapter!!.toDataIndex(position)]
            switchBrasaFenCardState(
                account
            )
            hideCashbackCampaignView()
            // Only an explicit true counts; a null live value skips the promo request.
            if (CustomerStore.getInstance()
                    .cashBackPromoLive.value == true
            ) {

                checkForExtraCashbackPromo(account.id.toInt())
                showShimmer()
            }
        }

        currentPagerPosition = position
    }

    private fun setRemainingLimitText(cardAccount: CustomerBrasafenCardAccount) {
        // A null balance is passed to the formatter as null.
        binding.remainingLimitText.valueText = (
            CurrencyFormatter.formatAmount(
                cardAccount.detail.balanceAmount?.toPlainString(),
                true,
                activity
            )
        )
    }

    companion object {
        /**
         * Starts true, so the first load after the class is loaded shows the shimmer and fetches
         * afresh; it is shared across all instances.
         */
        private var refresh = true
    }
}

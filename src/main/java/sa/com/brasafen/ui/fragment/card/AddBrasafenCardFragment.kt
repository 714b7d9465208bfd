/*
 * Shows the customer's card subscriptions and offers ways to add a digital or physical card, with
 * each option hidden unless SessionManager reports the matching feature. When the view is created
 * on one specific destination, the fragment shows progress and asks the card service for settings.
 * Results come back as EventBus events, which the fragment receives only between onStart and
 * onStop. A subscription-list event fills in either the fixed "no subscription" rows or one
 * inflated block per subscription, then loads the card list to find obsolete cards. A detail event
 * opens the card info screen, and the obsolete list kept in the fragment is serialized when the
 * user taps the obsolete button.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.support.CardAccountFilter
import app.support.CardSubscriptionError
import app.support.CardSubscriptionListError
import app.support.CategoryNavFactory
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.FragmentFactory
import app.support.FunctionObserver
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.MessageFactories
import app.support.NavDirectionsFactory
import app.support.SessionManager
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.getHostActivity
import app.support.loadImage

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.swagger.client.model.BrasafenCardSubscription
import io.swagger.client.model.CustomerBrasafenCardAccount

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAddBrasafenCardBinding
import sa.com.brasafen.ui.view.StcTextView

/**
 * Screen logic is driven by navigation, feature checks and two service responses; no subscription
 * data is kept here apart from the obsolete-card list.
 */
class AddBrasafenCardFragment : StcBaseFragment() {
    /**
     * The delegate holds the view binding; onCreateView assigns it, so it must not be read before
     * that call.
     */
    private var binding: FragmentAddBrasafenCardBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Refilled on each card-list emission and read only when the obsolete button is tapped, so
     * navigation sends whatever the list holds at that moment.
     */
    private val obsoleteCards: MutableList<CustomerBrasafenCardAccount> = mutableListOf()

    override fun getLayoutResId(): Int = LayoutIds.kl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.Lf)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // The !! throws if there is no current destination. The settings fetch, and the progress
        // it shows, only happen on this one destination; progress is hidden again by either
        // subscription event handler.
        if (navController.currentDestination!!.id == ViewIds.vX) {
            showProgress(true)
            BrasafenCardService.getInstance().fetchCardSettings()
        }
        // Adds the two fallback rows once per view, before any response arrives; the
        // subscription-list handler later chooses which layout is visible.
        populateNoSubscriptionLayout()

        // A bottom sheet with digital and physical options is built fresh on every tap, so its
        // visibility checks see the current feature state each time.
        binding.newSubscriptionButton.setOnClickListener(
            ClickListenerWrapper {
                val sheetDialog = BottomSheetDialog(requireActivity())
                val contentView = LayoutInflater.from(activity).inflate(LayoutIds.bU, null)
                val layoutDigitalCard: View = contentView.findViewById(ViewIds.aI)
                val layoutPhysicalCard: View = contentView.findViewById(ViewIds.ajV)
                // Each option is gated by its own feature key; if both are missing, the sheet
                // opens with neither option visible.
                if (!SessionManager.getInstance().hasFeature(StringTable.decode(76641))) {
                    layoutDigitalCard.visibility = View.GONE
                }

                if (!SessionManager.getInstance().hasFeature(StringTable.decode(76642))) {
                    layoutPhysicalCard.visibility = View.GONE
                }

                // The sheet is dismissed before navigating so it does not stay over the next
                // screen; a null subscription id and false mark a new card rather than an upgrade.
                layoutPhysicalCard.setOnClickListener(
                    ClickListenerWrapper {
                        sheetDialog.dismiss()
                        navController.navigate(CategoryNavFactory.walletDirections(null, false))
                    }
                )

                layoutDigitalCard.setOnClickListener(
                    ClickListenerWrapper {
                        sheetDialog.dismiss()
                        navController.navigate(CategoryNavFactory.nameFlagDirections(null, false))
                    }
                )

                sheetDialog.setContentView(contentView)
                // The Material container view is looked up only once the dialog is shown, and ?.
                // skips the tint if it is not found.
                sheetDialog.setOnShowListener {
                    val bottomSheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorIds.K))
                }
                sheetDialog.show()
            }
        )

        binding.viewObsoleteButton.setOnClickListener(
            ClickListenerWrapper {
                this.navigateObsoleteCards()
            }
        )
    }

    /**
     * Observes the host's card list for this view's lifecycle. Each emission clears and rebuilds
     * obsoleteCards, and a null or empty list leaves it empty. For example, five cards of which
     * the filter keeps two shows the button, while zero kept hides it.
     */
    private fun loadObsoleteCards() {
        getHostActivity().fetchCardList(false).observe(
            viewLifecycleOwner,
            FunctionObserver(
                fun(allCards: List<CustomerBrasafenCardAccount>?) {
                    obsoleteCards.clear()
                    if (!CollectionUtils.isEmpty(allCards)) {
                        obsoleteCards.addAll(CardAccountFilter.filterObsolete(allCards!!))
                    }

                    if (obsoleteCards.size == 0) {
                        binding.viewObsoleteButton.visibility = View.GONE
                    } else {
                        binding.viewObsoleteButton.visibility = View.VISIBLE
                    }
                }
            )
        )
    }

    /**
     * Serializes the current obsolete list to JSON and passes it to the navigation target built
     * from that text.
     */
    private fun navigateObsoleteCards() = navController.navigate(MessageFactories.fromText(JsonUtils.toJsonList(obsoleteCards)))

    /**
     * Both rows come from the same row layout. They are inflated with the container as parent only
     * for layout params (attach false) and then added explicitly, digital first, then physical.
     */
    private fun populateNoSubscriptionLayout() {
        val inflater = LayoutInflater.from(requireContext())
        val digitalCardRow = inflater.inflate(LayoutIds.fV, binding.noSubscriptionsLayout, false)
        val physicalCardRow = inflater.inflate(LayoutIds.fV, binding.noSubscriptionsLayout, false)

        digitalCardRow.findViewById<TextView>(ViewIds.gt).setText(StringRes.Ct)
        physicalCardRow.findViewById<TextView>(ViewIds.gt).setText(StringRes.Dp)

        binding.noSubscriptionsLayout.addView(digitalCardRow)
        binding.noSubscriptionsLayout.addView(physicalCardRow)

        // Rows are added before they are hidden, so a missing feature leaves a GONE child rather
        // than no child.
        if (!SessionManager.getInstance().hasFeature(StringTable.decode(76653))) {
            digitalCardRow.visibility = View.GONE
        }

        if (!SessionManager.getInstance().hasFeature(StringTable.decode(76654))) {
            physicalCardRow.visibility = View.GONE
        }

        // Row taps go straight to the add flows with no subscription id and no upgrade flag, like
        // the bottom-sheet options.
        physicalCardRow.setOnClickListener(
            ClickListenerWrapper {
                navController.navigate(CategoryNavFactory.walletDirections(null, false))
            }
        )

        digitalCardRow.setOnClickListener(
            ClickListenerWrapper {
                navController.navigate(CategoryNavFactory.nameFlagDirections(null, false))
            }
        )
    }

    /**
     * Delivered on the main thread. Progress is cleared whatever the result, and the navigation to
     * card info with the subscription detail as JSON happens only when the success check returns
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionDetailEvent(event: CardSubscriptionError) {
        showProgress(false)
        if (isSuccessElseShowError(event)) {
            navController.navigate(NavDirectionsFactory.actionToViewBrasafenCardInfo(JsonUtils.toJson(event.subscriptionDetail)))
        }
    }

    @Subscribe
    fun onSubscriptionsResponse(event: CardSubscriptionListError) {
        showProgress(false)
        if (isSuccessElseShowError(event)) {
            binding.noSubscriptionsTitle.setText(event.subscriptionList.titleText)
            binding.noSubscriptionsMessage.setText(event.subscriptionList.descrText)
            binding.subscriptionsText.setText(event.subscriptionList.itemsDescrText)

            if (CollectionUtils.isEmpty(event.subscriptionList.items)) {
                binding.noSubscriptionsLayout.visibility = View.VISIBLE
                binding.subscriptionsLayout.visibility = View.GONE

                binding.subscriptionsText.visibility = View.GONE
            } else {
                binding.noSubscriptionsLayout.visibility = View.GONE
                binding.subscriptionsLayout.visibility = View.VISIBLE

                binding.subscriptionsText.visibility = View.VISIBLE

                populateSubscriptions(event.subscriptionList.items)
            }

            // Obsolete-card loading starts only after a successful list response, so the obsolete
            // button's visibility is set only from then on.
            loadObsoleteCards()
        }
    }

    /**
     * Rebuilds the subscription list from scratch; removeAllViews stops a repeated response from
     * adding duplicate blocks. Each subscription gets one block, into whose card container item
     * rows are appended, then digital slots, then physical slots.
     */
    private fun populateSubscriptions(subscriptions: MutableList<BrasafenCardSubscription>) {
        val inflater = LayoutInflater.from(this.activity)
        binding.subscriptionsLayout.removeAllViews()
        for (subscriptionItem in subscriptions) {
            val subscriptionLayout = inflater.inflate(LayoutIds.mN, binding.subscriptionsLayout, false) as LinearLayout
            subscriptionLayout.findViewById<View>(ViewIds.bL).visibility = View.VISIBLE
            val subscriptionTitleTxt = subscriptionLayout.findViewById<View>(ViewIds.akX) as StcTextView
            subscriptionTitleTxt.text = subscriptionItem.name
            // Align the title to the start side of the current locale
            if (LocaleManager.isDefaultRtl()) {
                subscriptionTitleTxt.gravity = Gravity.RIGHT
            } else {
                subscriptionTitleTxt.gravity = Gravity.LEFT
            }

            subscriptionLayout.findViewById<TextView>(ViewIds.uK).text = subscriptionItem.description

            // Only a status equal to this one value recolors the description; other statuses keep
            // the layout's color.
            if (TextUtils.equals(subscriptionItem.status, StringTable.decode(76661))) {
                subscriptionLayout.findViewById<TextView>(ViewIds.uK).setTextColor(ColorResolver.getThemeColor(activity, ColorIds.ay))
            }

            // Each existing card becomes a row in this subscription's container; it uses
            // noSubscriptionsLayout only for layout params while inflating.
            subscriptionItem.items.forEach { item ->
                val physicalCardSubscriptionRow = inflater.inflate(LayoutIds.fV, binding.noSubscriptionsLayout, false)
                val descriptionText = physicalCardSubscriptionRow.findViewById<TextView>(ViewIds.U)
                physicalCardSubscriptionRow.findViewById<TextView>(ViewIds.gt).text = item.name
                descriptionText.text = item.description

                val iconView = physicalCardSubscriptionRow.findViewById<ImageView>(ViewIds.yk)
                val cardImageUrl = item.appearance
                iconView.loadImage(imageUrl = cardImageUrl)
                // Obsolete cards are dimmed to alpha 100 of 255 and get no click handler, and
                // their status is never checked.
                if (item.isObsolete == true) {
                    iconView.imageAlpha = 100
                } else {
                    // For non-obsolete cards, the first matched status highlights the name and
                    // opens a screen by card id. The second replaces the description with a fixed
                    // string, dims the icon and opens a different screen. Any other status leaves
                    // the row plain and not clickable.
                    if (TextUtils.equals(item.status, StringTable.decode(76664))) {
                        val nameTextView = physicalCardSubscriptionRow.findViewById<TextView>(ViewIds.gt)
                        nameTextView.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.P))
                        physicalCardSubscriptionRow.setOnClickListener(
                            ClickListenerWrapper {
                                // The id is converted with toInt, so the target receives only the
                                // Int value.
                                navController.navigate(MessageFactories.fromIndex(item.id.toInt()))
                            }
                        )
                    } else if (TextUtils.equals(item.status, StringTable.decode(76665))) {
                        physicalCardSubscriptionRow.setOnClickListener(
                            ClickListenerWrapper {
                                navController.navigate(MessageFactories.fromCode(item.id.toInt()))
                            }
                        )

                        descriptionText.setText(StringRes.oQ)
                        @Suppress("MagicNumber")
                        iconView.imageAlpha = 100
                    }
                }

                val cardContainer = subscriptionLayout.findViewById<LinearLayout>(ViewIds.Qd)
                cardContainer.addView(physicalCardSubscriptionRow)
            }

            // A null count adds no rows. Otherwise one placeholder row is added per available
            // slot, for example 2 gives two rows and 0 gives none. Each row starts the digital add
            // flow for this subscription with no upgrade.
            subscriptionItem.availableDigitalCards?.run {
                for (i in 0 until this.toInt()) {
                    val digitalCardItem = inflater.inflate(LayoutIds.fV, binding.noSubscriptionsLayout, false)
                    digitalCardItem.findViewById<TextView>(ViewIds.gt).setText(StringRes.Ct)

                    digitalCardItem.setOnClickListener(
                        ClickListenerWrapper {
                            navController.navigate(CategoryNavFactory.nameFlagDirections(subscriptionItem.id, false))
                        }
                    )

                    val cardContainer = subscriptionLayout.findViewById<LinearLayout>(ViewIds.Qd)
                    cardContainer.addView(digitalCardItem)
                }
            }

            // Same rule as the digital slots, but each row starts the physical flow with this
            // subscription's id.
            subscriptionItem.availablePhysicalCards?.run {
                for (i in 0 until this.toInt()) {
                    val physicalCardItem = inflater.inflate(LayoutIds.fV, binding.noSubscriptionsLayout, false)
                    physicalCardItem.findViewById<TextView>(ViewIds.gt).setText(StringRes.Dp)
                    physicalCardItem.setOnClickListener(
                        ClickListenerWrapper {
                            navController.navigate(CategoryNavFactory.walletDirections(subscriptionItem.id, false))
                        }
                    )

                    val cardContainer = subscriptionLayout.findViewById<LinearLayout>(ViewIds.Qd)
                    cardContainer.addView(physicalCardItem)
                }
            }

            // Tapping this view shows progress and asks the service for this subscription's
            // status; onSubscriptionDetailEvent hides the progress when the detail event arrives.
            subscriptionLayout.findViewById<View>(ViewIds.Hl).setOnClickListener(
                ClickListenerWrapper {
                    showProgress(true)
                    BrasafenCardService.getInstance().getCardStatus(subscriptionItem.id.toInt())
                }
            )

            val upgradeButton = subscriptionLayout.findViewById<StcTextView>(ViewIds.Ds)
            val upgradeText = subscriptionLayout.findViewById<StcTextView>(ViewIds.Px)
            val upgradeFooterText = subscriptionLayout.findViewById<StcTextView>(ViewIds.LR)
            // The footer is hidden when infoDescr is null or empty; otherwise it shows that text.
            if (TextUtils.isEmpty(subscriptionItem.infoDescr)) {
                upgradeFooterText.visibility = View.GONE
            } else {
                upgradeFooterText.text = subscriptionItem.infoDescr
            }

            // A null isUpgrade counts as false and hides the upgrade controls. When true and the
            // type matches neither value, the button shows its label but has no click handler.
            if (subscriptionItem.isUpgrade == true) {
                upgradeButton.text = subscriptionItem.upgradeButtonLabel
                upgradeText.text = subscriptionItem.upgradeDesc
                // The two upgrade types open the physical and digital flows, both passing true for
                // the upgrade flag.
                if (TextUtils.equals(subscriptionItem.upgradeSubscriptionType, StringTable.decode(76668))) {
                    upgradeButton.setOnClickListener(
                        ClickListenerWrapper {
                            navController.navigate(CategoryNavFactory.walletDirections(subscriptionItem.id, true))
                        }
                    )
                } else if (TextUtils.equals(subscriptionItem.upgradeSubscriptionType, StringTable.decode(76669))) {
                    upgradeButton.setOnClickListener(
                        ClickListenerWrapper {
                            navController.navigate(CategoryNavFactory.nameFlagDirections(subscriptionItem.id, true))
                        }
                    )
                }
            } else {
                upgradeText.visibility = View.GONE
                upgradeButton.visibility = View.GONE
            }

            // The block is added only after all its rows and handlers are set, keeping the
            // response's order of subscriptions.
            binding.subscriptionsLayout.addView(subscriptionLayout)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout and this only binds it. Assigning binding here makes
        // it ready before onViewCreated uses it.
        binding = FragmentAddBrasafenCardBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop mean that events posted while the fragment
        // is stopped never reach its handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}

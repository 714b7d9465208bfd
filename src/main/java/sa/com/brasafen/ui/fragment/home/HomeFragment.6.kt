package sa.com.brasafen.ui.fragment.home

import android.graphics.Typeface
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CustomerAccountDetail
import io.swagger.client.model.CustomerCloseWalletResponse
import io.swagger.client.models.CardCampaignContent
import io.swagger.client.models.CardCampaignStatusResponse
import io.swagger.client.models.OptOutJourney
import sa.com.brasafen.ui.downgradedusers.HelpTypes
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.view.ZoomOutPageTransformer
import app.support.AccelerometerListener
import app.support.AnimationAssets
import app.support.ColorIds
import app.support.ColorRes
import app.support.DrawableRes
import app.support.HelpItemListAdapter
import app.support.HelpPageState
import app.support.HomeCallbacks
import app.support.HomePrivateLayoutCallback
import app.support.HomeSwipeFragmentDirections
import app.support.NavDirectionsProvider
import app.support.NavigationUtils
import app.support.PrivacyPrefs
import app.support.ProximitySensorListener
import app.support.ShakeDetector
import app.support.StringRes
import app.support.StringTable
import app.support.SwipeGestureListener
import app.support.ThemeUtils
import app.support.WalletConfigSource
import app.support.setClickHandler

// This file is one part of the HomeFragment class: it covers the Riyadh season cashback card,
// privacy mode and sensor wiring, click handlers, the balance display, the grace period box
// and the help section. Members declared in other parts that this part uses:
//   private fun closeWalletMainAction(mainAction: MainAction)
//   private fun closeWalletSecondaryAction(secondaryAction: SecondaryAction)
//   val binding: FragmentHomeBinding
//   private fun handleOpenStcBank()
//   private fun hideScreenContent()
//   private fun initBottomSheet()
//   private fun navigateToGracePeriodFragment(optOutJourney: OptOutJourney)
//   fun onAddMoneyClicked()
//   private fun onInboxClicked()
//   private fun onProfileImageClicked()
//   private fun onSeeAllTransactionsClicked()
//   private fun openCustomerSupport(phoneNumber: String)
//   private fun riyadhSeasonBottomSheetDialog(campaignInfo: CardCampaignInfo)
//   private fun showPendingBalance(pending: String)
//   private fun showTotalBalance(visibility: Int, total: String? = null)
//   private fun toggleTransactionsVisibility(isVisible: Boolean)
//   private fun updateRiyadhSeasonCashbackConstraints(visible: Boolean)
//   fun registerAccelerometerSensor()
//   fun registerProximitySensor()
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener,
    HomeCallbacks {

    private var isAccountClosureFlow: Boolean = false
    private var gracePeriodIntroShowed = false
    private var mSensorManager: SensorManager? = null
    private var mShakeDetector: ShakeDetector? = null
    private var mSwipeDetector: SwipeGestureListener? = null
    private var mWaveDetector: SensorEventListener? = null
    /**
     * The same hide animation is used for every privacy mode.
     */
    private var hideAnimation = AnimationAssets.privacyHide

    private fun setRiyadhSeasonCashbackUi(it: CardCampaignStatusResponse) {
        // A null flag counts as unavailable and hides the card.
        if (it.campaignAvaliable == true) {
            binding.riyadhSeasonCashback.riyadhSeasonCashbackContainer.isVisible = true
            // If content is null, the container stays visible but none of its fields are updated.
            it.campaignContent?.let { content ->
                when (content.actionType) {
                    CardCampaignContent.ActionType.CTA -> {
                        binding.riyadhSeasonCashback.riyadhCreateCard.text =
                            content.actionTitle
                        binding.riyadhSeasonCashback.riyadhCreateCard.setOnClickListener {
                            navController.navigate(
                                HomeSwipeFragmentDirections.openCreateCardFromCampaign()
                            )
                        }
                        updateRiyadhSeasonCashbackConstraints(false)
                    }
                    CardCampaignContent.ActionType.PROGRESSTRACKER -> {
                        updateRiyadhSeasonCashbackConstraints(true)
                        setRiyadhProgressBar(
                            content.totalTransactions?.toInt() ?: 4,
                            content.usedTransactions?.toInt() ?: 0
                        )
                    }
                    else -> {}
                }
                binding.riyadhSeasonCashback.riyadhTitle.text = content.title
                // This plain description stays unless subDescription is non-blank. In that case
                // the spannable set below replaces it.
                binding.riyadhSeasonCashback.riyadhDescription.text = content.description
                val description = content.description.toString()

                val subDescription = content.subDescription
                if (!subDescription.isNullOrBlank()) {
                    val fullText = description + StringTable.decode(46388) + subDescription
                    val spannable =
                        SpannableStringBuilder(fullText)

                    // The span runs from the start of subDescription to the end of the text.
                    // EXCLUSIVE_INCLUSIVE means text appended at the end also takes the colour and
                    // bold.
                    val start = fullText.indexOf(subDescription)
                    val end = fullText.length

                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorIds.subDescriptionText
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    binding.riyadhSeasonCashback.riyadhDescription.text = spannable
                }

                binding.riyadhSeasonCashback.riyadhTotalText.text =
                    content.totalCashbackTitle
                binding.riyadhSeasonCashback.riyadhAmount.text =
                    content.totalCashbackValue
                binding.riyadhSeasonCashback.riyadhIcon.setOnClickListener {
                    // campaignInfo is read at click time, and when it is null the tap does
                    // nothing.
                    content.campaignInfo?.let { campaignInfo ->
                        riyadhSeasonBottomSheetDialog(campaignInfo)
                    }
                }
            }
        } else {
            binding.riyadhSeasonCashback.riyadhSeasonCashbackContainer.isVisible = false
        }
    }

    private fun setRiyadhProgressBar(max: Int, progress: Int) {
        val context = requireContext()
        val binding = binding.riyadhSeasonCashback

        // Clear old segments first so repeated updates don't stack extra bars.
        binding.progressLayout.removeAllViews()

        // If max is zero or negative, the range is empty and no segments are drawn. With max 4 and
        // progress 2, the first two are active and the last two inactive.
        for (i in 1..max) {

            val segment = View(context).apply {
                // Weight 1f with an empty view makes all segments share the row width equally.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ThemeUtils.dpToPx(context, 4f),
                    1f
                ).apply {
                    marginStart = ThemeUtils.dpToPx(context, 3f)
                    marginEnd = ThemeUtils.dpToPx(context, 3f)
                }

                background = context.getDrawable(
                    if (i <= progress)
                        DrawableRes.progressSegmentActive
                    else
                        DrawableRes.progressSegmentInactive
                )
            }

            binding.progressLayout.addView(segment)
        }
    }

    private fun setupPrivacyMode() {
        if (PrivacyPrefs.currentState().isAnyEnabled()) {
            binding.privacyAnimationView.setAnimation(hideAnimation)
            binding.privacyAnimationView.alpha = 1f
            // In default mode the animation is transparent and the private layout is shown.
            if (PrivacyPrefs.currentState().isDefaultEnabled()) {
                binding.privacyAnimationView.alpha = 0f
                binding.layoutPrivate.visibility = View.VISIBLE
            } else {
                // Jumps the animation to its last frame and hides the private layout.
                binding.privacyAnimationView.progress = 1f
                binding.layoutPrivate.visibility = View.INVISIBLE
            }
            // Each flag is checked on its own, so several gesture listeners can be active
            // together.
            if (PrivacyPrefs.currentState().isShakeEnabled()) {
                registerProximitySensor()
            }
            if (PrivacyPrefs.currentState().isSwipeEnabled()) {
                registerAccelerometerSensor()
            }
            if (PrivacyPrefs.currentState().isWaveEnabled()) {
                // mSwipeDetector is created in setupSensors. If that has not run yet, a null
                // listener is set here.
                binding.layoutBalance.setOnTouchListener(mSwipeDetector)
            }
        } else {
            // With privacy off, balances and transactions are shown directly.
            binding.privacyAnimationView.alpha = 0f
            binding.layoutPrivate.visibility = View.VISIBLE
            toggleTransactionsVisibility(true)
        }
    }

    private fun setupSensors() {
        // The cast throws ClassCastException if the service returned is not a SensorManager.
        mSensorManager = requireActivity()
            .getSystemService(StringTable.decode(46393)) as SensorManager
        // Each detector gets this fragment as its callback target.
        mWaveDetector = ProximitySensorListener(this)
        mShakeDetector = ShakeDetector()
        mShakeDetector?.setCallback(AccelerometerListener(this))
        mSwipeDetector =
            HomePrivateLayoutCallback(this, requireContext())
    }

    private fun setupView() {
        initBottomSheet()
        // All four balance-area views lead to add money.
        binding.accountNameText.setOnClickListener { onAddMoneyClicked() }
        binding.accountBalanceText.setOnClickListener { onAddMoneyClicked() }
        binding.riyalSymbolImageView.setOnClickListener { onAddMoneyClicked() }
        binding.creditCardText.setOnClickListener { onAddMoneyClicked() }
        binding.transactionsInclude.seeAllTransactions.setOnClickListener {
            onSeeAllTransactionsClicked()
        }
        binding.profileImage.setOnClickListener { onProfileImageClicked() }
        binding.inbox.setOnClickListener { onInboxClicked() }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The refresh spinner cycles through these colours in this order.
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorRes.refreshPrimary,
            ColorRes.refreshPrimary,
            ColorRes.refreshSecondary,
            ColorRes.refreshPrimary,
        )
        // Passing true draws pages in reverse order so the zoomed page overlaps its neighbours
        // correctly.
        binding.servicesViewPager.setPageTransformer(true, ZoomOutPageTransformer())
    }

    private fun showAccessLimitCardView(customerAccountDetail: CustomerAccountDetail?) {
        // A null account makes this comparison false, so it falls to the else branch and shows 0.0
        // pending. A balance string that isn't a number throws NumberFormatException.
        if (customerAccountDetail?.balance?.toDouble() == 0.0) {
            showPendingBalance(customerAccountDetail.currentBalance ?: StringTable.decode(46404))
            showAccessLimitCardViewDivider(View.GONE)
            showTotalBalance(View.GONE)
            binding.pendingBalanceLayout.apply {
                // Reassigning layoutParams makes the new start constraint take effect. Here the
                // divider is GONE, so the layout anchors to the parent.
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = binding.parentConstrainLayout.id
                this.layoutParams = layoutParams
            }
        } else {
            // Pending is current minus available. For example, current "150.5" and balance "100"
            // show pending 50.5 and total 150.5.
            val pendingBalance = (customerAccountDetail?.currentBalance?.toDouble() ?: 0.0) -
                    (customerAccountDetail?.balance?.toDouble() ?: 0.0)
            showPendingBalance(pendingBalance.toString())
            showAccessLimitCardViewDivider(View.VISIBLE)
            showTotalBalance(View.VISIBLE, customerAccountDetail?.currentBalance ?: StringTable.decode(46404))
            binding.pendingBalanceLayout.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                // With the divider visible, pending sits after it instead of at the parent start.
                layoutParams.startToStart = binding.accessLimitCardViewDivider.id
                this.layoutParams = layoutParams
            }
        }
    }

    private fun showAccessLimitCardViewDivider(visibility: Int) {
        binding.accessLimitCardViewDivider.visibility = visibility
    }

    private fun showAccountClosureBoxAlert() {
        // Reuses the move-to-bank alert layout for closure. The icon and button are hidden since
        // this alert has no actions.
        binding.optOutAccountClosureAlertSection.let {
            it.root.isVisible = true
            it.moveTitle.text = getString(StringRes.accountClosureAlertTitle)
            it.moveDescription.text = getString(StringRes.accountClosureAlertDescription)
            it.moveInformIcon.isVisible = false
            it.announcementIcon.setImageResource(DrawableRes.accountClosureAlertIcon)
            it.upgradeButton.isVisible = false
        }
        // Only the alert remains on screen after the rest of the content is hidden.
        hideScreenContent()
    }

    fun showBankMigrationNotificationDialogue() {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        val actionData = BottomSheetDialog.ActionBuilder().onClickListener {
            // Only a click that delivers a view dismisses the dialog.
            if (it != null) {
                bottomSheetDialog.dismiss()
            }
        }.build()
        bottomSheetDialog.showBankMigrationNotificationDialogue(actionData)
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    private fun showCloseWalletDialogs(customerCloseWalletResponse: CustomerCloseWalletResponse) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        val actionData = BottomSheetDialog.ActionBuilder().onClickListener {
            // Dialog buttons are told apart by tag. If the matching action is null, tapping that
            // button leaves the dialog open. Any other tag, or a null view, just dismisses.
            when (it?.tag) {
                StringTable.decode(46412) -> {
                    customerCloseWalletResponse.mainAction?.apply {
                        bottomSheetDialog.dismiss()
                        closeWalletMainAction(this)
                    }
                }
                StringTable.decode(46413) -> {
                    customerCloseWalletResponse.secondaryAction?.apply {
                        bottomSheetDialog.dismiss()
                        closeWalletSecondaryAction(this)
                    }
                }
                else -> {
                    bottomSheetDialog.dismiss()
                }
            }
        }.build()
        bottomSheetDialog.showCloseWalletDialogs(customerCloseWalletResponse, actionData)
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    private fun showGracePeriodBox(optOutJourney: OptOutJourney) {
        binding.gracePeriodMoveToBankSection.root.isVisible = true
        // The info icon reopens the grace period screen, and the button opens the bank flow.
        binding.gracePeriodMoveToBankSection.moveInformIcon.setClickHandler {
            navigateToGracePeriodFragment(optOutJourney)
        }
        binding.gracePeriodMoveToBankSection.upgradeButton.setClickHandler {
            handleOpenStcBank()
        }
        // FROM_HTML_MODE_LEGACY parses markup in the formatted string. A missing end date is
        // replaced by a fallback string.
        binding.gracePeriodMoveToBankSection.moveDescription.text =
            Html.fromHtml(
                getString(
                    StringRes.gracePeriodDescription,
                    optOutJourney.gracePeriodEndDateInfo ?: StringTable.decode(46417)
                ), Html.FROM_HTML_MODE_LEGACY
            )
    }

    private fun showGracePeriodDialog(optOutJourney: OptOutJourney) {
        // The intro opens at most once per fragment instance. The flag is a plain property, so a
        // new instance shows it again.
        if (!gracePeriodIntroShowed) {
            gracePeriodIntroShowed = true
            navigateToGracePeriodFragment(optOutJourney)
        }
    }

    private fun showHelpSectionForDowngradedUsers() {
        // Contact us is always first. The other two entries only appear outside the account
        // closure flow.
        val helpList = mutableListOf(
            HelpPageState(
                StringRes.contactUsTitle,
                StringRes.contactUsDescription,
                DrawableRes.contactUsIcon,
                HelpTypes.CONTACT_US
            )
        )

        if (!isAccountClosureFlow) {
            helpList.add(
                HelpPageState(
                    StringRes.helpSupportTitle,
                    StringRes.helpSupportDescription,
                    DrawableRes.helpSupportIcon,
                    HelpTypes.HELP_SUPPORT
                )
            )
            helpList.add(
                HelpPageState(
                    StringRes.closeAccountTitle,
                    StringRes.closeAccountDescription,
                    DrawableRes.closeAccountIcon,
                    HelpTypes.CLOSE_ACCOUNT
                )
            )
        }

        val adapter = HelpItemListAdapter { helpType ->
            when (helpType) {
                HelpTypes.HELP_SUPPORT ->
                    NavigationUtils.navigateSafely(
                        this,
                        NavDirectionsProvider.openStartDirections()
                    )
                HelpTypes.CONTACT_US -> openCustomerSupport(StringTable.decode(46427))
                // Shows progress and asks for a fresh wallet config, and the list is not changed
                // here.
                HelpTypes.CLOSE_ACCOUNT -> {
                    showProgress(true)
                    WalletConfigSource().requestRefresh()
                }
            }
        }

        binding.downgradedUserHelpSection.apply {
            recyclerView.adapter = adapter
            // toList passes a separate list, so later changes to helpList can't alter what was
            // submitted.
            adapter.submitList(helpList.toList())
            contentContainerLayout.isVisible = true
        }
        hideScreenContent()
    }

}

package sa.com.brasafen.ui.fragment.home

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.Analytics
import app.support.CustomerService
import app.support.FawazeerDirections
import app.support.HomeCallbacks
import app.support.HomeState
import app.support.NafathActivity
import app.support.OptOutRedirectKeys
import app.support.SessionManager
import app.support.StringTable
import app.support.ViewExtensions
import app.support.ViewIds
import app.support.WalletService
import app.support.navigateSafely
import app.support.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CustomerVerificationOption
import io.swagger.client.model.CustomerVerificationPopup
import io.swagger.client.model.IncomingQattah
import io.swagger.client.model.MainAction
import io.swagger.client.model.ParticipantStatus
import io.swagger.client.model.RedirectKey
import io.swagger.client.model.SecondaryAction
import io.swagger.client.models.CustomerIDExpiryPopup
import io.swagger.client.models.ThemeOption
import io.swagger.client.models.nafath.bundle.AppHeaders
import io.swagger.client.models.nafath.bundle.AppLocation
import io.swagger.client.models.nafath.bundle.NafathBundle
import io.swagger.client.models.nafath.bundle.NaftahExtraProperties
import sa.com.brasafen.R
import sa.com.brasafen.databinding.FragmentHomeBinding
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountViewModel

// This file holds part of the HomeFragment class. It covers the banner setup, theme colouring,
// the home state binding, account verification and opt-out checks, and the Nafath, QR and
// incoming-Qattah hooks. The members it relies on but does not declare are listed here:
//   fun BannerComposable(modifier: Modifier = Modifier, function: () -> Unit)
//   private fun hideHomeExpandedServices()
//   private fun isGracePeriodFlow(): Boolean
//   private fun navigateToKycFragment()
//   private fun navigateToPhoneNumberNeedVerificationFragment()
//   private fun openCustomerSupport(phoneNumber: String)
//   private fun postBetaIntroEvent()
//   private fun showAccountClosureBoxAlert()
//   private fun showGracePeriodBox(optOutJourney: OptOutJourney?)
//   private fun showGracePeriodDialog(optOutJourney: OptOutJourney?)
//   private fun showHelpSectionForDowngradedUsers()
//   private fun showIncomingQattahNotifications(list: List<*>)
//   private fun showRenewIdDialog(popupContent: CustomerIDExpiryPopup)
//   private fun showVerifyYourAccountDialog(popupContent: CustomerVerificationPopup, verificationList: List<*>)
//   private fun showWeMovedToStcBank()
//   fun onQrGameClicked()
@AndroidEntryPoint
class HomeFragment : BaseFragment(R.layout.fragment_home), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {
    internal val homeViewModel: HomeViewModel by viewModels()
    internal val closeAccountViewModel: DowngradedUserCloseAccountViewModel by viewModels()
    private var popupContent: CustomerVerificationPopup? = null
    private var verificationList: List<CustomerVerificationOption> = emptyList()
    private var renewIDPopUpContent: CustomerIDExpiryPopup? = null
    private var idExpiredShowed = false
    private var betaOnboardingShowed = false
    private var isAccountClosureFlow = false
    val binding: FragmentHomeBinding by viewBinding()
    /**
     * Exposed as a plain field so Java callers can read and write it without accessors.
     */
    @JvmField
    var dashboardTheme: ThemeOption? = null
    private var balanceTheme: ThemeOption? = null

    private fun applyThemeSettings() {
        dashboardTheme?.let { theme ->
            theme.primaryColor?.let { color ->
                try {
                    // toColorInt throws on a colour string it cannot parse. Each colour has its
                    // own try, so one bad value leaves only that element at its default.
                    binding.viewPagerIndicator.setSelectedColor(color.toColorInt())
                } catch (e: Exception) {
                    // Invalid color string, keeping default
                }
            }
            theme.secondaryColor?.let { color ->
                try {
                    binding.fab.iconTint = ColorStateList.valueOf(color.toColorInt())
                } catch (e: Exception) {
                    // Invalid color string, keeping default
                }
            }
            theme.tertiaryColor?.let { color ->
                try {
                    binding.viewPagerIndicator.setUnselectedColor(color.toColorInt())
                } catch (e: Exception) {
                    // Invalid color string, keeping default
                }
            }

            theme.backgroundImage?.let {
                // requireContext throws if the fragment is not attached, so themes must be applied
                // only while attached.
                Glide.with(requireContext())
                    .load(it)
                    .into(binding.homeBackgroundImage)
            }

            theme.headerImage?.let {
                Glide.with(requireContext())
                    .load(it)
                    .into(binding.headerBackgroundImage)
            }
        }

        balanceTheme?.let { theme ->
            theme.primaryColor?.let { color ->
                try {
                    // Parsed once so the balance text and the riyal symbol always get the same
                    // colour.
                    val parsedColor = color.toColorInt()
                    binding.accountBalanceText.setTextColor(parsedColor)
                    ImageViewCompat.setImageTintList(binding.riyalSymbolImageView, ColorStateList.valueOf(parsedColor))
                } catch (e: Exception) {
                    // Invalid color string, keeping default
                }
            }
            theme.secondaryColor?.let { color ->
                try {
                    val secondColor = color.toColorInt()
                    // compoundDrawablesRelative holds start, top, end and bottom, with null where
                    // no drawable is set.
                    for (drawable in binding.accountNameText.compoundDrawablesRelative) {
                        drawable?.setTint(secondColor)
                    }
                } catch (e: Exception) {
                }
            }
            theme.tertiaryColor?.let { color ->
                try {
                    val parsedColor = color.toColorInt()
                    binding.accountNameText.setTextColor(parsedColor)
                } catch (e: Exception) {
                }
            }
        }
    }

    internal fun bindHomeState(state: HomeState) {
        // The loading state is applied on every bind, whether or not there is an error or route.
        showProgress(state.isLoading)
        state.error?.applyIfNotHandled { error ->
            ViewExtensions.getHostActivity(this).showErrorMessage(error.message)
        }
        state.fawazeerRoute?.applyIfNotHandled { route ->
            navigateSafely(FawazeerDirections.fromRoute(route))
        }
    }

    // Runs the given action only when the account does not need verification first
    private fun checkAccountVerification(onVerify: () -> Unit) {
        val verification = SessionManager.getInstance().verification
        // A null verification or a null status counts as verified and runs onVerify. An unverified
        // account with no popup does nothing at all.
        if (verification != null && verification.isCustomerVerificationStatus() == false) {
            verification.customerVerificationPopup?.let { customerVerificationPopup ->
                popupContent = customerVerificationPopup
                showVerifyYourAccountDialog(customerVerificationPopup, verificationList)
            }
        } else {
            onVerify()
        }
    }

    private fun checkBetaFlow() {
        try {
            // Binding is only valid while the view exists, so calls made before STARTED or after
            // the view is gone return early.
            if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            when (SessionManager.getInstance().customer?.redirectKey) {
                RedirectKey.BETA, RedirectKey.BETAONBOARDING -> {
                    binding.bankMigrationNotification.root.isVisible = false
                    if (!isGracePeriodFlow()) {
                        binding.composeBannerView.isVisible = true
                    }
                    if (!betaOnboardingShowed) {
                        betaOnboardingShowed = true
                    }
                }
                RedirectKey.BANKMIGRATION -> {
                    binding.bankMigrationNotification.root.isVisible = true
                    binding.composeBannerView.isVisible = false
                    binding.bankMigrationNotification.bankMigrationActionText.setOnClickListener {
                        showWeMovedToStcBank()
                    }
                }
                else -> {
                    binding.bankMigrationNotification.root.isVisible = false
                    binding.composeBannerView.isVisible = false
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun checkOptOutJourney() {
        try {
            if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val journey = SessionManager.getInstance().optOutJourney
                val redirectKey = journey?.redirectKey
                val keys = OptOutRedirectKeys
                // Only the grace-period branch skips postBetaIntroEvent; every other branch posts
                // it. The dialog is shown before the box.
                if (redirectKey == keys.gracePeriod) {
                    showGracePeriodDialog(journey)
                    showGracePeriodBox(journey)
                } else if (redirectKey == keys.movedToBank) {
                    showWeMovedToStcBank()
                    showHelpSectionForDowngradedUsers()
                    hideHomeExpandedServices()
                    postBetaIntroEvent()
                } else if (redirectKey == keys.accountClosure) {
                    // This flag is only ever set to true in this file, never reset.
                    isAccountClosureFlow = true
                    showAccountClosureBoxAlert()
                    showHelpSectionForDowngradedUsers()
                    postBetaIntroEvent()
                } else {
                    binding.gracePeriodMoveToBankSection.root.isVisible = false
                    binding.optOutAccountClosureAlertSection.root.isVisible = false
                    binding.downgradedUserHelpSection.contentContainerLayout.isVisible = false
                    postBetaIntroEvent()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun closeWalletMainAction(mainAction: MainAction) {
        when (mainAction.mainActionType) {
            MainAction.MainActionTypeEnum.VERIFYACCOUNT -> {
                popupContent?.let { showVerifyYourAccountDialog(it, verificationList) }
            }
            MainAction.MainActionTypeEnum.CONFIRM -> {
                // Progress is shown before the request is submitted.
                showProgress(true)
                WalletService.getInstance().submitMainAction()
            }
            else -> {}
        }
    }

    private fun closeWalletSecondaryAction(secondaryAction: SecondaryAction) {
        when (secondaryAction.secondryActionType) {
            SecondaryAction.SecondryActionTypeEnum.CONFIRM -> {
                showProgress(true)
                WalletService.getInstance().submitSecondaryAction()
            }
            SecondaryAction.SecondryActionTypeEnum.CALLSUPPORT -> {
                // The description is used as the phone number. With no description nothing
                // happens.
                secondaryAction.description?.let { openCustomerSupport(it) }
            }
            else -> {}
        }
    }

    private fun composeBannerSetup(view: View) {
        val composeView = view.findViewById<ComposeView>(ViewIds.composeBannerView)
        // Ties disposal to the view tree's lifecycle rather than the fragment. A recreated view
        // then gets a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BannerComposable { postBetaIntroEvent() }
        }
    }

    private fun directToVerificationType(type: String?) {
        when (type) {
            CustomerVerificationOption.VerificationTypeEnum.IAM.value -> {
                NafathActivity.start(requireContext(), getNafathBundle(), this)
            }
            CustomerVerificationOption.VerificationTypeEnum.MOBILEVERIFICATION.value -> {
                navigateToPhoneNumberNeedVerificationFragment()
            }
            CustomerVerificationOption.VerificationTypeEnum.KYC.value -> {
                navigateToKycFragment()
            }
            CustomerVerificationOption.VerificationTypeEnum.RENEWID.value -> {
                val content = renewIDPopUpContent
                // The renew dialog needs content and must not have been shown already. A null or
                // unknown type matches no branch and does nothing.
                if (content != null && !idExpiredShowed) {
                    showRenewIdDialog(content)
                }
            }
        }
    }

    private fun disableHomePageComponent(navBar: BottomNavigationView?) {
        binding.inbox.isEnabled = false
        binding.profileImage.isEnabled = false
        binding.accountBalanceText.isEnabled = false
        binding.riyalSymbolImageView.isEnabled = false
        binding.accountNameText.isEnabled = false
        // A null nav bar leaves the menu untouched; otherwise every item is disabled.
        navBar?.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = false
            }
        }
    }

    private fun fetchIncomingQattah() {
        val init = SessionManager.getInstance().initConfig
        // A null flag counts as disabled.
        if (init != null && init.isEnableQattahDashboard() == true) {
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A
            // recreated view therefore does not stack duplicate observers.
            ViewExtensions.getHostActivity(this).incomingQattahs.let { data ->
                data.observe(viewLifecycleOwner) { list ->
                    if (isAdded && !isRemoving && !list.isNullOrEmpty()) {
                        // Only invitations still waiting for the user's answer are shown
                        val pending = list.filter {
                            it.participantStatus == ParticipantStatus.PENDING
                        } as MutableList<IncomingQattah>
                        SessionManager.getInstance().pendingIncomingQattahs = pending
                        showIncomingQattahNotifications(pending)
                    }
                }
            }
        }
    }

    private fun handleGiftBoxClick(detailId: String) {
        showProgress(true)
        CustomerService.getInstance().fetchByKey(detailId)
    }

    // --- Nafath Implementation ---
    private fun getNafathBundle(extraProperties: NaftahExtraProperties? = null): NafathBundle {
        val environment = Analytics.getInstance().environment
        val longitude = environment.preferences?.longitude
        val latitude = environment.preferences?.latitude
        // Location is sent only when both coordinates exist. A lone latitude or longitude gives
        // null.
        val location: AppLocation? =
            if (longitude != null && latitude != null) AppLocation(latitude, longitude) else null

        return NafathBundle(
            AppHeaders(
                SessionManager.getInstance().statusText,
                SessionManager.getInstance().city,
                environment.sessionToken,
                SessionManager.getInstance().deviceId,
                SessionManager.getInstance().phone
            ),

            location,
            unreadCount = SessionManager.getInstance().unreadCount,
            extraProperties = extraProperties
        )
    }

    private fun handleFragmentResultListeners() {
        setFragmentResultListener(StringTable.decode(46221)) { _, bundle ->
            val scannedText = bundle.getString(StringTable.decode(46226))
            // Stored before onQrGameClicked so that call can read the text. A missing string key
            // stores null.
            scannedQrText = scannedText
            onQrGameClicked()
        }
        // This result does not touch scannedQrText, so any text from an earlier scan is still
        // present.
        setFragmentResultListener(StringTable.decode(46222)) { _, _ ->
            onQrGameClicked()
        }
    }

    private var scannedQrText: String? = null
}

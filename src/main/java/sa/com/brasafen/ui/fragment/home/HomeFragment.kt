/*
 * Runs the home screen: the preferred account's balance, a paged grid of services, the latest
 * transactions in a bottom sheet, info and gift banners, verification progress, a campaign
 * cashback card, and the alternative layouts for downgraded, grace-period and account-closure
 * users. Data comes in three ways: LiveData observed on the view lifecycle, EventBus events
 * received only between onStart and onStop, and fragment results registered in onCreate. Most user
 * actions call showProgress(true) and fire a request through a singleton service; the matching
 * @Subscribe handler then hides progress and either navigates or posts an alert. Shared fields
 * such as customerAccounts, pendingTabOpened, verificationList and the one-shot "showed" flags tie
 * these paths together. Privacy mode hides the balance behind an animation and is toggled by
 * shake, proximity or swipe listeners, which are registered in onStart and released in onStop.
 */
package sa.com.brasafen.ui.fragment.home

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AnimatedTextSwitcher
import app.support.AnimationAssets
import app.support.DimenRes
import app.support.DrawableRes
import app.support.FontRes
import app.support.HomeCallbacks
import app.support.PrivacyAnimationListener
import app.support.QattahSelectionListener
import app.support.ShakeDetector
import app.support.StringRes
import app.support.StringTable
import app.support.SwipeGestureListener
import app.support.VerificationOptionsAdapter
import androidx.compose.foundation.clickable
import app.support.loadPreference
import app.support.savePreference
import app.support.CurrencyFormatter
import app.support.TransferService
import app.support.WalletCloseError
import app.support.NotificationAdapter
import app.support.newFragmentHelper
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.CustomerVerificationPopup
import io.swagger.client.models.CardCampaignStatusResponse
import io.swagger.client.models.CustomerIDExpiryPopup
import io.swagger.client.models.ThemeOption
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountViewModel
import android.content.res.ColorStateList
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import app.support.Analytics
import app.support.CustomerService
import app.support.HomeState
import app.support.NafathActivity
import app.support.NafathLauncher
import app.support.LocationTracker
import app.support.OptOutRedirectKeys
import app.support.SessionManager
import app.support.ViewIds
import app.support.navigateSafely
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CustomerVerificationOption
import io.swagger.client.model.IncomingQattah
import io.swagger.client.model.MainAction
import io.swagger.client.model.ParticipantStatus
import io.swagger.client.model.RedirectKey
import io.swagger.client.model.SecondaryAction
import io.swagger.client.models.nafath.bundle.AppHeaders
import io.swagger.client.models.nafath.bundle.AppLocation
import io.swagger.client.models.nafath.bundle.NafathBundle
import io.swagger.client.models.nafath.bundle.NaftahExtraProperties
import sa.com.brasafen.R
import sa.com.brasafen.databinding.FragmentHomeBinding
import android.content.Intent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.swagger.client.model.Customer
import io.swagger.client.model.TransactionInfo
import io.swagger.client.model.TransactionList
import io.swagger.client.models.CustomerVerificationOptionV2
import io.swagger.client.models.OptOutJourney
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.ui.qattah.model.CreateQattahVM
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact
import app.support.AccountHelper
import app.support.AuthRepository
import app.support.CategoryNavFactory
import app.support.Drawables
import app.support.getHostActivity
import app.support.GiftBoxDetailResult
import app.support.GiftBoxTypes
import app.support.HomeSheetCallback
import app.support.IntentUtils
import app.support.LocaleManager
import app.support.MainActivity
import app.support.NavigationUtils
import app.support.Payload
import app.support.WebUrlBuilder
import app.support.loadImage
import app.support.toJson
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import app.support.aHf
import app.support.InitMessages
import app.support.UrlOpener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import io.swagger.client.model.Banner
import io.swagger.client.model.ConfigDto
import io.swagger.client.model.CustomerVerification
import io.swagger.client.model.InformationBox
import io.swagger.client.model.MarketplaceItem
import kotlinx.coroutines.launch
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.CampaignCallbackHandler
import app.support.TopUpCardService
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.CustomerStore
import app.support.CustomerVerificationHelper
import app.support.EmptyState
import app.support.FeatureFlag
import app.support.FunctionObserverAdapter
import app.support.HomeActionCallback
import app.support.JsonUtils
import app.support.KycCompletedEvent
import app.support.MainGraphDirections
import app.support.WalletFragmentDirections
import app.support.NavDirectionsProvider
import app.support.TransactionRepository
import app.support.collectViewFlow
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AmountFormatter
import app.support.BannerActions
import app.support.ShowBetaFlowEvent
import app.support.HomeTransactionCallback
import app.support.PrivacyPrefs
import app.support.ServicePagerAdapter
import app.support.TransactionAdapter2
import app.support.ViewState2
import app.support.hostActivity
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.StcError
import io.swagger.client.models.CardCampaignInfo
import io.swagger.client.models.Service
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import io.swagger.client.model.CustomerAccountDetail
import io.swagger.client.model.CustomerCloseWalletResponse
import io.swagger.client.models.CardCampaignContent
import sa.com.brasafen.ui.downgradedusers.HelpTypes
import sa.com.brasafen.ui.view.ZoomOutPageTransformer
import app.support.AccelerometerListener
import app.support.ColorRes
import app.support.HelpItemListAdapter
import app.support.HelpPageState
import app.support.HomePrivateLayoutCallback
import app.support.ProximitySensorListener
import app.support.ThemeUtils
import app.support.WalletConfigSource
import app.support.setClickHandler
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.support.CardCampaignStatusError
import app.support.CloseAccountEvent
import app.support.CloseAccountUiState
import app.support.TaggedList
import sa.com.brasafen.data.model.LocalContact
import app.support.HomeDirections
import io.swagger.client.model.AvailableServiceOption
import io.swagger.client.model.CustomerDowngradeMessageBox
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.support.AccountListDirections
import app.support.AnalyticsTracker
import app.support.AppRepository
import app.support.CampaignStatusEvent
import app.support.CardCampaignUpdateEvent
import app.support.StringTable2
import app.support.AppConfig
import app.support.GsonHelper
import app.support.HideTransactionEvent
import app.support.InactivityMonitor
import app.support.IncomingQattahEvent
import app.support.InitState
import app.support.QrGameEligibilityException
import app.support.RayahStartValidationEvent
import app.support.ReservedMarker
import app.support.ServiceLineLoader
import app.support.TicketNavigation
import app.support.TopUpCardResult
import app.support.WalletCloseValidationException
import io.swagger.client.model.CallVerificationConfirmationStatus
import io.swagger.client.model.ScreenTypeCallVerification
import io.swagger.client.models.nafath.callback.NafathCallbackResponse
import sa.com.brasafen.ui.fragment.moven.MovenHomeFragment
import sa.com.brasafen.ui.nafath.utils.DirectionType
import sa.com.brasafen.ui.wallet.model.TransactionVM
import android.hardware.Sensor
import android.view.animation.OvershootInterpolator
import app.support.ConfigFetcher2
import app.support.BooleanOption
import app.support.CustomerEvent
import app.support.CloseWalletResult


@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {
    /**
     * Raw animation resources for privacyAnimationView. toggleVisibility plays hideAnimation when
     * layoutPrivate is currently visible and unhideAnimation otherwise, and setupPrivacyMode
     * preloads hideAnimation.
     */
    private var hideAnimation = AnimationAssets.hide
    private var unhideAnimation = AnimationAssets.unhide
    /**
     * Assigned in onCreateView from the view the base class returns. Every method that touches the
     * layout reads it, so those methods may only run while the fragment's view exists; that is why
     * several callers first check the view or the lifecycle state.
     */
    internal var binding: FragmentHomeBinding by newFragmentHelper()
    /**
     * Holds only the options whose verificationStatus is false, as filtered in
     * onCustomerVerification. It stays empty until verification data arrives, and while it is
     * empty verificationFlow does nothing and the verify dialog has nothing to start.
     */
    private var verificationList: List<CustomerVerificationOptionV2> = emptyList()

    /**
     * Receives EmptyState.INSTANCE from onFawazeerClicked and onFawazeerEvent; bindHomeState is
     * the renderer for the state it exposes.
     */
    internal val homeViewModel: HomeViewModel by viewModels()

    /**
     * Preference key for the flag that onShowBetaFlow reads and then sets to true, so the
     * onboarding navigation is attempted at most once while the stored preference is kept.
     */
    private val BANK_ONBOARDING_ADS_POPUP = StringTable.get(46204)
    /**
     * showUpgradeAccountDialog sends CloseAccountEvent.CONFIRM to this view model, and
     * observeCloseAccountUiState collects its uiState into handleCloseAccountUiState.
     */
    internal val closeAccountViewModel: DowngradedUserCloseAccountViewModel by viewModels()
    /**
     * Both listeners are constructed with this fragment. The first goes to the incoming-qattah
     * NotificationAdapter, and the second is attached to privacyAnimationView by animateChange.
     */
    private val qattahNotificationListener = QattahSelectionListener(this)
    private val showListener = PrivacyAnimationListener(this)
    /**
     * Set from the QR fragment result just before onQrGameClicked runs, and cleared in
     * onQrGameEligibilityResponseEvent once navigation has happened, so the next QR game does not
     * reuse an old scan.
     */
    private var scannedQrText: String? = null
    /**
     * Last service category whose type matches the balance key in onViewCreated.
     * applyThemeSettings uses it to colour the balance text, the riyal icon, the account-name
     * drawables and the account-name text.
     */
    private var balanceTheme: ThemeOption? = null

    /**
     * Null until a service category of the dashboard type is found.
     */
    var dashboardTheme: ThemeOption? = null

    /**
     * Set by showRenewIdDialog once the dialog has been shown. directToVerificationType then
     * refuses to open it again for the life of this fragment instance.
     */
    private var idExpiredShowed = false
    /**
     * Ensures showGracePeriodDialog navigates to the grace-period screen only once per fragment
     * instance, even though checkOptOutJourney runs on every view creation.
     */
    private var gracePeriodIntroShowed = false
    /**
     * Set to true by checkBetaFlow for the beta-intro redirect keys and sent as the enabled flag
     * of each ShowBetaFlowEvent, so onShowBetaFlow acts only after a beta-intro key was seen.
     */
    private var betaOnboardingShowed = false
    /**
     * Records which tab the last refreshTransactions asked for. refreshTransactionsLayout drops
     * any list that belongs to the other tab, and onSeeAllTransactionsClicked and the
     * hide-transaction request pass it on.
     */
    private var pendingTabOpened = false
    /**
     * Set in checkOptOutJourney before the help section is built, so that list omits everything
     * except contact; onResume also uses it to keep the main content hidden.
     */
    private var isAccountClosureFlow = false

    /**
     * Last successful campaign status. onViewCreated redraws from it instead of fetching again,
     * and onRefresh and the sticky update event fetch config again only when it reports an
     * available campaign.
     */
    private var cardCampaignStatusResponse: io.swagger.client.models.CardCampaignStatusResponse? =
        null
    /**
     * Run-the-world info most recently read from ConfigFetcher2 inside the flow collected in
     * onViewCreated.
     */
    private var serverConfig: app.support.RunTheWorldInfo? = null

    /**
     * Verified flag from the latest CustomerVerification, with a missing value treated as verified
     * (true).
     */
    private var customerVerificationStatus: Boolean? = null
    /**
     * Taken from each customer emission and passed to onBalanceInfoClicked, which formats it as
     * the total balance.
     */
    private var customerMaximumLimit: String? = null
    /**
     * Latest accounts from any of the three account sources (accountsLive, loadAccounts on
     * refresh, or the empty-accounts observer). setCustomerAccountInfo and isMaxLimit read it, and
     * null makes both do nothing.
     */
    private var customerAccounts: io.swagger.client.model.CustomerAccounts? = null
    /**
     * These four are created only by setupSensors. Until then the register and unregister methods
     * do nothing because of the safe calls, and setupPrivacyMode would attach a null swipe
     * listener.
     */
    private var mSensorManager: SensorManager? = null
    private var mShakeDetector: ShakeDetector? = null
    private var mSwipeDetector: SwipeGestureListener? = null
    private var mWaveDetector: SensorEventListener? = null
    /**
     * Last verification popup that was shown or requested. closeWalletMainAction reuses it for
     * VERIFYACCOUNT, and that action does nothing while it is null.
     */
    private var popupContent: CustomerVerificationPopup? = null
    /**
     * Filled only when a customer emission reports an expired ID and is never reset to null here.
     * The RENEWID option opens the dialog only while it is set.
     */
    private var renewIDPopUpContent: CustomerIDExpiryPopup? = null
    /**
     * Both are replaced by setAccountVerificationRecycleView every time the verification box is
     * rebuilt.
     */
    private var recyclerViewOfverificationServicesList: RecyclerView? = null
    private var verificationServicesAdapter: VerificationOptionsAdapter? = null

    /**
     * Stacks three layers inside a clipped box: a stretched background image, a top-left column
     * with a title and a row holding a second title beside an animated word switcher, and a bottom
     * row with a call-to-action text and icon. Only that bottom row is clickable, so taps on the
     * rest of the banner do nothing.
     */
    @Composable
    fun BannerComposable(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // Children of a Box are drawn in order, so the image is at the back and the text column
        // and action row are drawn over it. The 8dp clip applies to all of them.
        Box(
            modifier = modifier.fillMaxWidth().clip(shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the image to the box in both directions without keeping its
            // aspect ratio, so the banner height follows the content on top of it.
            Image(
                painter = painterResource(id = DrawableRes.ic_home_screen_bg),
                contentScale = ContentScale.FillBounds,
                contentDescription = StringTable.get(46205),
                modifier = Modifier.fillMaxWidth(),
            )

            // Content on top of the background
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Font size and line height are read as dimension resources and reused as sp
                // values, so they follow the resource qualifiers for the current screen.
                Text(
                    text = stringResource(id = StringRes.coming_soon),
                    style = TextStyle(
                        fontSize = dimensionResource(id = DimenRes.text_size_19ssp).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(FontRes.sf_pro_display_bold)),
                        color = colorResource(id = ColorRes.textPrimary),
                        lineHeight = dimensionResource(id = DimenRes.text_size_26ssp).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true,
                        ),
                    ),
                    modifier = Modifier.padding(
                        start = dimensionResource(id = DimenRes.margin_20dp),
                        top = dimensionResource(id = DimenRes.margin_5dp),
                        end = dimensionResource(id = DimenRes.margin_5dp),
                    ),
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This title and the switcher column share one row, so the cycling word
                    // appears right after the banner title.
                    Text(
                        text = stringResource(id = StringRes.banner_title),
                        style = TextStyle(
                            fontSize = dimensionResource(id = DimenRes.text_size_19ssp).value.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(FontRes.sf_pro_display_bold)),
                            color = colorResource(id = ColorRes.textPrimary),
                            lineHeight = dimensionResource(id = DimenRes.text_size_26ssp).value.sp,
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = true,
                            ),
                        ),
                        modifier = Modifier.padding(
                            start = dimensionResource(id =
                                DimenRes.margin_20dp),
                        ),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The four localized strings are passed in this order;
                        // AnimatedTextSwitcher decides how they rotate.
                        AnimatedTextSwitcher(
                            list = listOf(
                                stringResource(id = StringRes.manage),
                                stringResource(id = StringRes.cards),
                                stringResource(id = StringRes.and),
                                stringResource(id = StringRes.benefits),
                            ),
                        )
                    }
                }
            }

            // Aligned to the bottom centre of the Box rather than placed in the column, so it
            // stays at the bottom edge with a 32dp bottom margin whatever the text height. Passing
            // indication = null removes the visual press feedback on click.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onClick,
                ).fillMaxWidth().padding(
                    start = dimensionResource(
                        id =
                            DimenRes.margin_20dp,
                    ),
                    bottom = dimensionResource(id = DimenRes.margin_32dp),
                ).align(Alignment.BottomCenter),
            ) {
                Text(
                    text = stringResource(id = StringRes.stay_tuned),
                    style = TextStyle(
                        fontSize = dimensionResource(id = DimenRes.text_size_17ssp).value.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(FontRes.sf_pro_display_bold)),
                        color = colorResource(id = ColorRes.textPrimary),
                        lineHeight = dimensionResource(id = DimenRes.text_size_26ssp).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true,
                        ),
                    ),
                    modifier = Modifier,
                )
                // The arrow icon sits 1dp after the action text inside the same clickable row, so
                // tapping it also triggers onClick.
                Image(
                    painter = painterResource(id = DrawableRes.ic_banner_action),
                    contentDescription = StringTable.get(46206),
                    modifier = Modifier.padding(start = dimensionResource(id = DimenRes.margin_1dp)),
                )
            }
        }
    }

    /**
     * Colours and images come as strings and URLs on the two ThemeOption fields. Each colour is
     * parsed in its own try block, so one unparseable value leaves only that element at its layout
     * default. toColorInt throws IllegalArgumentException for strings it cannot parse. Nothing
     * changes when both themes are null.
     */
    private fun applyThemeSettings() {
        dashboardTheme?.let { theme ->
            theme.primaryColor?.let { color ->
                try {
                    // Primary colour marks the selected page dot of the services pager, and the
                    // tertiary colour below marks the unselected dots.
                    binding.viewPagerIndicator.setSelectedColor(color.toColorInt())
                } catch (e: Exception) {
                    // Invalid color string, keeping default
                }
            }
            theme.secondaryColor?.let { color ->
                try {
                    // Secondary colour tints the fab icon that opens and closes the transactions
                    // bottom sheet.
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

            // Glide loads the image asynchronously into the view. requireContext means this must
            // run while the fragment is attached, which holds when it is called from
            // onViewCreated.
            theme.backgroundImage?.let {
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

        // Balance theme: primary colours the amount and the riyal icon, secondary tints the
        // drawables around the account name, tertiary colours the account-name text.
        balanceTheme?.let { theme ->
            theme.primaryColor?.let { color ->
                try {
                    val parsedColor = color.toColorInt()
                    binding.accountBalanceText.setTextColor(parsedColor)
                    // The riyal symbol is an image, so it is tinted rather than coloured and keeps
                    // the same colour as the amount beside it.
                    ImageViewCompat.setImageTintList(binding.riyalSymbolImageView, ColorStateList.valueOf(parsedColor))
                } catch (e: Exception) {
                    // Invalid color string, keeping default
                }
            }
            theme.secondaryColor?.let { color ->
                try {
                    val secondColor = color.toColorInt()
                    // compoundDrawablesRelative always has four slots (start, top, end, bottom)
                    // and holds null where no drawable is set, hence the safe call on each entry.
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

    /**
     * Shows or hides progress from state.first. The error and route values are read through
     * consumeIfAvailable; an error is passed to the host activity's message display, and a route
     * is turned into navigation directions.
     */
    internal fun bindHomeState(state: HomeState) {
        showProgress(state.first)
        state.selected?.consumeIfAvailable { error ->
            getHostActivity().showErrorMessage(error.message)
        }
        state.route?.consumeIfAvailable { route ->
            navigateSafely(CategoryNavFactory.fawazeerRouteDirections(route))
        }
    }

    // Runs the given action only when the account does not need verification first
    private fun checkAccountVerification(onVerify: () -> Unit) {
        // Only an explicit false counts as unverified. A missing verification or a null verified
        // flag lets onVerify run. If the account is unverified but carries no popup, neither the
        // dialog nor onVerify runs.
        val verification = SessionManager.getInstance().verification
        if (verification != null && verification.verified == false) {
            verification.customerVerificationPopup?.let { customerVerificationPopup ->
                popupContent = customerVerificationPopup
                showVerifyYourAccountDialog(customerVerificationPopup, verificationList)
            }
        } else {
            onVerify()
        }
    }

    /**
     * Runs from view.post, so the view may already be gone or stopped by then; the guard returns
     * early in that case instead of touching the binding. The branch chosen depends only on the
     * customer's redirect key.
     */
    private fun checkBetaFlow() {
        try {
            if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            when (SessionManager.getInstance().customer?.redirectKey) {
                // Beta-intro keys hide the migration card. The compose banner is shown unless the
                // user is in the grace-period flow, because composeBannerSetup skips that flow
                // too.
                RedirectKey.BETA_INTRO, RedirectKey.BETA_TRUE_INTRO_DRAW -> {
                    binding.bankMigrationNotification.root.isVisible = false
                    if (!isGracePeriodFlow()) {
                        binding.composeBannerView.isVisible = true
                    }
                    if (!betaOnboardingShowed) {
                        betaOnboardingShowed = true
                    }
                }
                // Forced download shows the migration card instead of the banner; its action text
                // opens the moved-to-bank section.
                RedirectKey.BETA_FORCE_DOWNLOAD -> {
                    binding.bankMigrationNotification.root.isVisible = true
                    binding.composeBannerView.isVisible = false
                    binding.bankMigrationNotification.bankMigrationActionText.setOnClickListener {
                        showWeMovedToStcBank()
                    }
                }
                else -> {
                    // Any other key, including a missing customer, hides both the migration card
                    // and the banner.
                    binding.bankMigrationNotification.root.isVisible = false
                    binding.composeBannerView.isVisible = false
                }
            }
        } catch (e: Exception) {
            // Any exception is recorded to Crashlytics and swallowed, so a failure here leaves the
            // home screen as it was instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Compares the opt-out journey's redirect key with OptOutRedirectKeys in a fixed order: grace
     * period, moved to bank, account closure, then everything else. Every branch ends with a
     * ShowBetaFlowEvent, either posted directly or by navigateToGracePeriodFragment after its
     * delayed navigation. A missing journey takes the last branch.
     */
    private fun checkOptOutJourney() {
        try {
            if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val journey = SessionManager.getInstance().optOutJourney
                val redirectKey = journey?.redirectKey
                val keys = OptOutRedirectKeys
                if (redirectKey == keys.gracePeriod) {
                    // The dialog helper navigates only on its first call per fragment instance,
                    // while the in-page grace box is rebuilt on every check.
                    showGracePeriodDialog(journey)
                    showGracePeriodBox(journey)
                } else if (redirectKey == keys.movedToBank) {
                    // Moved-to-bank users see the moved section and the help list, and the
                    // expanded service cards are hidden.
                    showWeMovedToStcBank()
                    showHelpSectionForDowngradedUsers()
                    hideHomeExpandedServices()
                    postBetaIntroEvent()
                } else if (redirectKey == keys.accountClosure) {
                    // The flag must be set before showHelpSectionForDowngradedUsers runs, because
                    // that method reads it to leave out the help-support and close-account
                    // entries.
                    isAccountClosureFlow = true
                    showAccountClosureBoxAlert()
                    showHelpSectionForDowngradedUsers()
                    postBetaIntroEvent()
                } else {
                    // Hides all three opt-out sections. Views hidden earlier by hideScreenContent
                    // are not restored here.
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

    /**
     * Runs the dialog's main action. VERIFYACCOUNT reopens the last stored verification popup and
     * does nothing if there is none. CLOSEACCOUNT turns progress on and requests the wallet
     * summary, so progress stays up until an event handler turns it off. Other action types are
     * ignored.
     */
    private fun closeWalletMainAction(mainAction: MainAction) {
        when (mainAction.mainActionType) {
            MainAction.MainActionTypeEnum.VERIFYACCOUNT -> {
                popupContent?.let { showVerifyYourAccountDialog(it, verificationList) }
            }
            MainAction.MainActionTypeEnum.CLOSEACCOUNT -> {
                showProgress(true)
                TransferService.getInstance().fetchWalletSummary()
            }
            else -> {}
        }
    }

    /**
     * CLOSEACCOUNT behaves like the main-action version. CALLCUSTOMERSERVICE treats the action's
     * description as the phone number to dial, and nothing happens when that description is null.
     */
    private fun closeWalletSecondaryAction(secondaryAction: SecondaryAction) {
        when (secondaryAction.secondryActionType) {
            SecondaryAction.SecondryActionTypeEnum.CLOSEACCOUNT -> {
                showProgress(true)
                TransferService.getInstance().fetchWalletSummary()
            }
            SecondaryAction.SecondryActionTypeEnum.CALLCUSTOMERSERVICE -> {
                secondaryAction.description?.let { openCustomerSupport(it) }
            }
            else -> {}
        }
    }

    /**
     * DisposeOnViewTreeLifecycleDestroyed disposes the composition when the view tree's lifecycle
     * owner is destroyed, which matches the fragment's view lifetime. A click posts
     * ShowBetaFlowEvent carrying the current betaOnboardingShowed value.
     */
    private fun composeBannerSetup(view: View) {
        val composeView = view.findViewById<ComposeView>(ViewIds.composeBannerView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BannerComposable { postBetaIntroEvent() }
        }
    }

    /**
     * Maps a verification type string to its flow. IAM starts Nafath with this fragment as the
     * callback target, so the onNafath* overrides below receive the outcome. RENEWID needs stored
     * expiry content and opens at most once. A null or unknown type does nothing.
     */
    private fun directToVerificationType(type: String?) {
        when (type) {
            CustomerVerificationOption.VerificationTypeEnum.IAM.value -> {
                NafathLauncher.startNafath(requireContext(), getNafathBundle(), this)
            }
            CustomerVerificationOption.VerificationTypeEnum.MOBILEVERIFICATION.value -> {
                navigateToPhoneNumberNeedVerificationFragment()
            }
            CustomerVerificationOption.VerificationTypeEnum.KYC.value -> {
                navigateToKycFragment()
            }
            CustomerVerificationOption.VerificationTypeEnum.RENEWID.value -> {
                val content = renewIDPopUpContent
                if (content != null && !idExpiredShowed) {
                    showRenewIdDialog(content)
                }
            }
        }
    }

    /**
     * Disables the header controls and every bottom-navigation item. loadCustomerDetails
     * re-enables only the navigation items on a later non-downgraded emission; the header views
     * stay disabled.
     */
    private fun disableHomePageComponent(navBar: BottomNavigationView?) {
        binding.inbox.isEnabled = false
        binding.profileImage.isEnabled = false
        binding.accountBalanceText.isEnabled = false
        binding.riyalSymbolImageView.isEnabled = false
        binding.accountNameText.isEnabled = false
        navBar?.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = false
            }
        }
    }

    /**
     * Works only when the init config enables the qattah dashboard. Each emission is ignored while
     * the fragment is detached or being removed, or when the list is null or empty, so an empty
     * emission leaves the previously shown notifications in place.
     */
    private fun fetchIncomingQattah() {
        val init = SessionManager.getInstance().initConfig
        if (init != null && init.isEnableQattahDashboard() == true) {
            getHostActivity().incomingQattahs.let { data ->
                data.observe(viewLifecycleOwner) { list ->
                    if (isAdded && !isRemoving && !list.isNullOrEmpty()) {
                        // Only invitations still waiting for the user's answer are shown
                        val pending = list.filter {
                            // filter returns a new list, which is cast to MutableList because both
                            // the session field and the adapter expect that type.
                            it.participantStatus == ParticipantStatus.PENDING
                        } as MutableList<IncomingQattah>
                        // The pending subset is stored in the session before it is shown, so other
                        // screens read the same filtered list.
                        SessionManager.getInstance().pendingIncomingQattahs = pending
                        showIncomingQattahNotifications(pending)
                    }
                }
            }
        }
    }

    /**
     * Progress stays on until onGiftBoxDetailEvent receives the reply for this detail id.
     */
    private fun handleGiftBoxClick(detailId: String) {
        showProgress(true)
        CustomerService.getInstance().fetchByKey(detailId)
    }

    // --- Nafath Implementation ---
    private fun getNafathBundle(extraProperties: NaftahExtraProperties? = null): NafathBundle {
        val environment = LocationTracker.getShared()?.lastLocation
        val longitude = environment?.longitude
        val latitude = environment?.latitude
        val location: AppLocation? =
            if (longitude != null && latitude != null) AppLocation(latitude = latitude, longitude = longitude) else null

        return NafathBundle(
            AppHeaders(
                SessionManager.getInstance().statusText,
                SessionManager.getInstance().city,
                LocaleManager.getInstance().getSavedLanguageId(requireContext()),
                SessionManager.getInstance().deviceId,
                SessionManager.getInstance().phone
            ),

            location,
            percentage = SessionManager.getInstance().unreadCount,
            extraProperties = extraProperties
        )
    }

    /**
     * Registered in onCreate, so both keys are heard for the whole fragment lifetime. The first
     * result carries scanned text under its own key and stores it before onQrGameClicked runs. The
     * second starts the same flow with whatever scannedQrText already holds.
     */
    private fun handleFragmentResultListeners() {
        setFragmentResultListener(StringTable.decode(46221)) { _, bundle ->
            val scannedText = bundle.getString(StringTable.decode(46226))
            scannedQrText = scannedText
            onQrGameClicked()
        }
        setFragmentResultListener(StringTable.decode(46222)) { _, _ ->
            onQrGameClicked()
        }
    }

    /**
     * Ineligible details show the host activity's gift-box error. Among eligible details, one type
     * is a punch card: a missing punchCardDetail returns silently, an empty step list opens card
     * details with the current destination id (0 when none), and a non-empty list opens the code
     * target. Every other type opens the general gift-box screen with the detail as JSON.
     */
    private fun handleGiftBoxDetailResponse(response: GiftBoxDetailResult) {
        if (GiftBoxTypes.isDetailTypeEligible(response.detail)) {
            val detail = response.detail
            if (TextUtils.equals(detail.type, StringTable.decode(46231))) {
                val punchCardDetail = detail.punchCardDetail ?: return
                if (CollectionUtils.isEmpty(punchCardDetail.steps)) {
                    val currentId = navController.currentDestination?.id ?: 0
                    navController.navigate(
                        NavDirectionsProvider.openCardDetails(response.detail.toJson(), currentId)
                    )
                } else {
                    navController.navigate(
                        NavDirectionsProvider.openCodeTarget(response.detail.toJson())
                    )
                }
            } else {
                navController.navigate(
                    MainGraphDirections.giftBoxDirections(response.detail.toJson())
                )
            }
        } else {
            getHostActivity().showGiftBoxError()
        }
    }

    /**
     * IntentUtils receives the context only while the fragment is attached; when context is null
     * nothing happens.
     */
    private fun handleOpenStcBank() {
        context?.let { ctx ->
            IntentUtils.openAppOrStore(ctx)
        }
    }

    /**
     * Ignores the response unless a value was set and the fragment is attached and not being
     * removed. A null transaction list goes on as an empty list, which shows the empty-state
     * layout. Example: 8 transactions give subList(0, 5), indices 0 to 4.
     */
    fun handleTransactionResponse(response: Payload, pendingTab: Boolean) {
        if (response.isValueSet && isAdded() && !isRemoving()) {
            (response.value as TransactionList?)?.let { transactions ->
                // show at most the first five transactions
                if (transactions.transactions.size > 5) {
                    refreshTransactionsLayout(transactions.transactions.subList(0, 5), pendingTab)
                } else {
                    refreshTransactionsLayout(transactions.transactions, pendingTab)
                }
            } ?: run {
                refreshTransactionsLayout(ArrayList(), pendingTab)
            }
        }
    }

    /**
     * Used by the moved-to-bank branch. Hides the migration, cashback, qattah, info, qitafInclude,
     * verification, downgrade-notice, gift, Moven and transaction sections in one pass.
     */
    private fun hideHomeExpandedServices() {
        binding.apply {
            bankMigrationNotification.root.visibility = View.GONE
            riyadhSeasonCashback.riyadhSeasonCashbackContainer.visibility = View.GONE
            incomingQattahRecyclerView.visibility = View.GONE
            infoBoxMainInclude.root.visibility = View.GONE
            qitafInclude.root.visibility = View.GONE
            verificationMessageInclude.root.visibility = View.GONE
            NotfyOFAccountDownGradedInclude.root.visibility = View.GONE
            giftInclude.root.visibility = View.GONE
            movenLayout.visibility = View.GONE
            transactionsInclude.root.visibility = View.GONE
        }
    }

    /**
     * Downgraded users lose the Moven, gift, transaction, qitafInclude, info and qattah sections.
     * Clearing the account-name compound drawables also removes the icons that applyThemeSettings
     * would tint.
     */
    private fun hideHomePageComponent() {
        binding.apply {
            movenLayout.visibility = View.GONE
            giftInclude.root.visibility = View.GONE
            transactionsInclude.root.visibility = View.GONE
            qitafInclude.root.visibility = View.GONE
            infoBoxMainInclude.root.visibility = View.GONE
            incomingQattahRecyclerView.visibility = View.GONE
            accountNameText.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Paired with showLoadingTransactionShimmer; the non-pending path of refreshTransactions hides
     * it when the records arrive.
     */
    fun hideLoadingTransactionShimmer() {
        binding.transactionsInclude.loadingTransactionShimmer.visibility = View.GONE
    }

    /**
     * Turns the screen into the reduced layout for downgraded and closing accounts. It hides the
     * pager, dots, bottom sheet, fab, banner, inbox and the activity's bottom navigation, gives
     * the account row 16dp of vertical padding, and shows the logout button. onResume calls it
     * again so the state holds across returns to this screen.
     */
    private fun hideScreenContent() {
        binding.run {
            servicesViewPager.visibility = View.GONE
            viewPagerIndicator.visibility = View.GONE
            bottomSheet.visibility = View.GONE
            fab.visibility = View.GONE
            composeBannerView.visibility = View.GONE
            inbox.visibility = View.GONE
            activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigation)?.visibility = View.GONE
            accountLayout.setPadding(
                0,
                ThemeUtils.dpToPx(requireContext(), 16.0f),
                0,
                ThemeUtils.dpToPx(requireContext(), 16.0f)
            )
            logout.visibility = View.VISIBLE
            logout.setOnClickListener { this@HomeFragment.logout() }
        }
    }

    /**
     * The sheet starts collapsed. The fab toggles between collapsed and expanded only; in any
     * other state, such as dragging or settling, a click does nothing. Before collapsing, the
     * scroll view returns to the top.
     */
    private fun initBottomSheet() {
        BottomSheetBehavior.from(binding.bottomSheet).run {
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(HomeSheetCallback(this@HomeFragment))
            binding.fab.setOnClickListener {
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.homeScrollView.smoothScrollTo(0, 0)
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            // let a drag on the fab move the bottomSheet
            binding.fab.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.actionMasked == MotionEvent.ACTION_MOVE) onTouchEvent(
                    binding.homeCoordinator, binding.bottomSheet, event
                )
                false
            }
        }

        // set scroll view height
        val displayMetrics = DisplayMetrics().also {
            // The scroll view is sized to 80% of the display height, for example 2400 px gives
            // (2400 * 0.80).toInt() = 1920 px.
            getHostActivity().windowManager.defaultDisplay.getMetrics(it)
        }
        binding.homeScrollView.layoutParams = binding.homeScrollView.layoutParams.apply {
            height = (displayMetrics.heightPixels * 0.80).toInt()
        }
    }

    /**
     * True when the opt-out journey's redirect key equals any of five URL values from
     * WebUrlBuilder. A missing journey or key gives false. Many methods branch on this to hide or
     * disable parts of the screen.
     */
    private fun isDownGradedFlow(): Boolean {
        val redirectKey = SessionManager.getInstance().getOptOutJourney()?.redirectKey
        return redirectKey == WebUrlBuilder.instance.loginUrl ||
                redirectKey == WebUrlBuilder.instance.homeUrl ||
                redirectKey == WebUrlBuilder.instance.privacyUrl ||
                redirectKey == WebUrlBuilder.instance.helpUrl ||
                redirectKey == WebUrlBuilder.instance.termsUrl
    }

    /**
     * True only when the journey's redirect key equals the FAQ URL value, and false when there is
     * no journey.
     */
    private fun isGracePeriodFlow(): Boolean {
        return SessionManager.getInstance().getOptOutJourney()?.redirectKey ==
                WebUrlBuilder.instance.faqUrl
    }

    // limit is reached when no limit is available and the balances differ
    private fun isMaxLimit(): Boolean {
        // Both balances are typed Any and compared with !=, which uses equals on the values. A
        // missing account detail defaults both to Int 0, so they match and the result is false. A
        // null availableLimit also gives false. Example: limit "0", balance "100", currentBalance
        // "150" gives true.
        return customerAccounts?.let { accounts ->
            val accountDetail = AccountHelper.findPreferredAccount(accounts.accounts)?.accountDetail
            val balance: Any = accountDetail?.balance ?: 0
            val currentBalance: Any = accountDetail?.currentBalance ?: 0
            accounts.availableLimit?.toDouble() == 0.0 && balance != currentBalance
        } ?: false
    }

    /**
     * Every emission replaces customerAccounts and redraws the balance area, including a null
     * emission, which then leaves the area unchanged.
     */
    private fun loadAccounts() {
        getHostActivity().accountsLive(false).observe(viewLifecycleOwner, { r: CustomerAccounts? ->
            customerAccounts = r
            setCustomerAccountInfo()
        })
    }

    /**
     * Each customer emission disables or restores the page for downgraded users, rebuilds the
     * service pages and the info box, and reprocesses verification. allowedServices!! throws if
     * the session has no services when the customer arrives. Banners and the profile image are
     * applied at once, outside the observer.
     */
    private fun loadCustomerDetails() {
        loadAccounts()
        getHostActivity().customerLive().observe(viewLifecycleOwner, { customer: Customer ->
            val allowedServices = SessionManager.getInstance().allowedServices
            val informationBox = SessionManager.getInstance().informationBox
            val bottomNavView = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
            customerMaximumLimit = customer.maximumLimit

            if (customer.isDowngraded || isDownGradedFlow()) {
                disableHomePageComponent(bottomNavView)
                hideHomePageComponent()
            } else {
                bottomNavView?.menu?.let { menu ->
                    (0 until menu.size()).forEach { menu.getItem(it).isEnabled = true }
                }
            }
            populateServicesList(allowedServices!!, customer.isDowngraded || isDownGradedFlow())
            populateMainInfoBox(informationBox)
            loadCustomerVerification()

            customer.isIsIdExpired.takeIf { it == true }
                ?.let { renewIDPopUpContent = customer.customerIdExpiryPopup }
        })

        // A null banner list becomes an empty list, so the gift list still gets an adapter.
        populateGiftBox((SessionManager.getInstance().banners as List<Banner>?) ?: arrayListOf())
        val profileImageUrl = SessionManager.getInstance().getImageUrl()
        // With no stored URL the default picture loads directly; otherwise the same default is
        // passed as the fallback for the URL load. Both are shaped as circles.
        if (profileImageUrl == null) binding.profileImage.loadImage(
            Drawables.defaultProfilePicture,
            ImageShapes.CIRCLE
        ) else binding.profileImage.loadImage(
            profileImageUrl, ImageShapes.CIRCLE, Drawables.defaultProfilePicture
        )
    }

    /**
     * When no stored token exists, a referral is stored using the saved language id. After that,
     * any verification already in the session is applied through onCustomerVerification.
     */
    private fun loadCustomerVerification() {
        SessionManager.getInstance().readStoredToken().run {
            if (this == null)
                SessionManager.getInstance()
                    .storeReferral(LocaleManager.getInstance().getSavedLanguageId(requireContext()))
        }

        SessionManager.getInstance().verification?.let { verification ->
            onCustomerVerification(verification)
        }
    }

    /**
     * Does nothing unless the user is onboarded or the session is not dirty. It unregisters from
     * EventBus before MainActivity starts, requests an activation code, passes a boolean extra,
     * and finishes the current activity.
     */
    private fun logout() {
        if (SessionManager.getInstance().isOnboarded() || !SessionManager.getInstance().isDirty) {
            EventBus.getDefault().unregister(this)
            AuthRepository.getInstance().requestActivationCode()
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(StringTable.decode(46258), true)
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Keeps only options whose verificationStatus is exactly false; true and null are both
     * dropped. Example: [IAM false, KYC true, MOBILE null] gives [IAM]. The resulting order
     * decides which flow verificationFlow starts first.
     */
    private fun List<CustomerVerificationOptionV2>.mapCustomerVerificationOption(): List<CustomerVerificationOptionV2> {
        return mapNotNull {
            if (it.verificationStatus == false) {
                it
            } else {
                null
            }
        }
    }

    private fun navigateToContactTabsFragment() {
        // The contact configuration is passed as JSON with send as its action.
        navController.navigate(NavDirectionsProvider.openFlagDetails(false, ConfigureContact(true, false, Action.SEND).toJson()))
    }

    private fun navigateToCreateQattahForTransactionDetail(transactionInfo: TransactionInfo) {
        // Members are passed as an empty JSON array, and the destination id tells the qattah
        // screen it was opened from a transaction.
        navController.navigate(
            MainGraphDirections.qattahDirections(CreateQattahVM(transactionInfo = transactionInfo, navigationDestinationId = ViewIds.createQattahFromTransaction).toJson(), ArrayList<Any>().toJson())
        )
    }

    private fun navigateToGracePeriodFragment(optOutJourney: OptOutJourney) {

        // weak handler for fragment navigate
        mainWeakHandler?.postDelayed({
            val customerName = SessionManager.getInstance().getDisplayName()
            val fallback = StringTable.decode(46263)
            val gracePeriodUserDataVM = NavDirectionsProvider.openTripleDetails(
                customerName, optOutJourney.remainingDays ?: fallback,
                optOutJourney.gracePeriodEndDate ?: fallback
            )
            NavigationUtils.navigateSafely(this, gracePeriodUserDataVM)
            postBetaIntroEvent()
        }, 100L)
    }

    private fun navigateToKycFragment() {
        navController.navigate(
            CategoryNavFactory.kycDirections(false)
        )
    }

    private fun navigateToLeavingUserFragment() {
        navController.navigate(MainGraphDirections.openLeavingUser())
    }

    private fun navigateToLocalTransferAllBalanceFragment() {
        navController.navigate(MainGraphDirections.openLocalTransferAllBalance())
    }

    private fun navigateToPhoneNumberNeedVerificationFragment() {
        navController.navigate(MainGraphDirections.openPhoneNumberVerification())
    }

    private fun navigateToTransactionDetail(transactionInfo: TransactionInfo) {
        navController.navigate(
            MainGraphDirections.openTransactionDetail(transactionInfo.toJson())
        )
    }

    private fun observeCloseAccountUiState() {
        // The collection lives inside collectViewFlow, and every state it receives goes through
        // handleCloseAccountUiState.
        collectViewFlow {
            launch {
                closeAccountViewModel.uiState.collect { state ->
                    handleCloseAccountUiState(state)
                }
            }
        }
    }

    // Progress while the account closes; a failure is alerted, and a closed account goes to the
    // leaving-user screen.
    internal fun handleCloseAccountUiState(state: CloseAccountUiState) {
        showProgress(state.isLoading)
        state.error?.consumeIfAvailable { postErrorTypeAlerterEvent(it) }
        state.closed?.consumeIfAvailable { navigateToLeavingUserFragment() }
    }

    /**
     * Adds an observer on customerLive on each call and acts on each emission. A customer without
     * completed KYC gets FeatureFlag(true). One with KYC who is neither fully verified nor signed
     * gets KycCompletedEvent. Otherwise a sheet offers top-up cards, virtual-account transfer,
     * history and cancel.
     */
    fun onAddMoneyClicked() {
        getHostActivity().customerLive().observe(viewLifecycleOwner, FunctionObserverAdapter { customer: Customer ->
            if (customer.isCompleteKyc == true) {
                if (!CustomerVerificationHelper.isVerificationComplete(customer) && customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                    if (!(customer.signedStatus == Customer.SignedStatusEnum.SIGNED)) {
                        EventBus.getDefault().post(KycCompletedEvent())
                    }
                    Unit
                } else {
                    val dialog = BottomSheetDialog.create(activity, getString(StringRes.add_money))
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.menu_top_up_cards))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                // The top-up reply arrives in
                                // onTopupCreditCardInquiryResponseEvent, which hides this
                                // progress.
                                showProgress(true)
                                TopUpCardService.getInstance().fetchCards()
                            }))
                            .icon(DrawableRes.ic_tgl_card)
                            .build())
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.action_virtual_account_transfer))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                // The customer's virtual accounts are serialized to JSON and
                                // passed as the single navigation argument.
                                val virtualAccounts = JsonUtils.toJson(customer.virtualAccounts)
                                navController.navigate(NavDirectionsProvider.openSingleDetails(virtualAccounts))
                            }))
                            .icon(DrawableRes.ic_tgl)
                            .build())
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.action_view_transactions))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                navController.navigate(NavDirectionsProvider.openHistoryDirections())
                            }))
                            .icon(DrawableRes.ic_tgl_list)
                            .build())
                    dialog.addAction(BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.label_cancel))
                            .onClickListener(ClickListenerWrapper(fun(view) {
                                closeSlidingPanel()
                            }))
                            .build(), Gravity.CENTER, ColorIds.app_primary_14)
                    dialog.showTransparent(activity)
                }
            } else {
                // The add-money path posts FeatureFlag(true); onFawazeerClicked posts
                // FeatureFlag(false) for the same unmet condition.
                EventBus.getDefault().post(FeatureFlag(true))
            }
        })
    }

    /**
     * Dispatches on banner.type compared against aHf.a values, and unknown types fall to the host
     * activity's default action. Some branches add conditions: one needs either of two features
     * before it stores an account id and navigates, one needs a channel, and one is empty. The
     * gift-box and campaign branches start requests whose replies arrive as events.
     */
    private fun onBannerClicked(banner: Banner) {
        when (banner.type) {
            aHf.a(46281) -> {
                navController.navigate(MainGraphDirections.openBannerIntl())
            }
            aHf.a(46305) -> {
                navController.navigate(MainGraphDirections.openNamedFlag(null, false))
            }
            aHf.a(46303) -> {
                navController.navigate(MainGraphDirections.openBannerBills())
            }
            aHf.a(46301) -> {
                navController.navigate(MainGraphDirections.openRecord(-1))
            }
            aHf.a(46299) -> {
                navController.navigate(NavDirectionsProvider.openSecondaryDirections())
                // The store flag is cleared after navigation has been requested.
                CustomerStore.getInstance().setEnabledFlag(false)
            }
            aHf.a(46297) -> {
                navController.navigate(MainGraphDirections.openWallet(null, false))
            }
            aHf.a(46296) -> {
                getHostActivity().openMarketplaceItem(MarketplaceItem().type(aHf.a(46281)).id(banner.detailId), null)
            }
            aHf.a(46292) -> {
                if (CustomerStore.getInstance().hasFeature(aHf.a(46293)) || CustomerStore.getInstance().hasFeature(aHf.a(46294))) {
                    AppConfig.getInstance().setCardLastFocusedAccountId(-888)
                    navController.navigate(MainGraphDirections.openBannerSettings())
                }
            }
            aHf.a(46290) -> {
                navController.navigate(NavDirectionsProvider.openToggleDetails(true))
            }
            aHf.a(46288) -> if (banner.channel != null) {
                navController.navigate(MainGraphDirections.openChannel(JsonUtils.toJson(banner.channel)))
            }
            aHf.a(46286) -> {
                getHostActivity().openMarketplaceItem(MarketplaceItem().type(aHf.a(46287)).id(banner.detailId), null)
            }
            aHf.a(46284) -> {
                handleGiftBoxClick(banner.detailId)
            }
            aHf.a(46283) -> {
            }
            aHf.a(46282) -> {
                showProgress(true)
                // onGetCampaignStatusResponseEvent hides this progress and picks the destination
                // from the returned status.
                CampaignCallbackHandler.getInstance().fetchCampaignStatus()
            }
            else -> getHostActivity().onDefaultAction()
        }
    }

    /**
     * A null verified flag counts as verified and nothing else runs. For an unverified customer
     * the options are filtered and the progress box is rebuilt. The popup opens automatically only
     * when the pre-order flag is still false, the stored token equals the saved language id, and
     * the user is not downgraded. Setting the flag then limits it to once per fragment creation,
     * because onCreate resets it to false.
     */
    private fun onCustomerVerification(customerVerification: CustomerVerification) {
        customerVerificationStatus = customerVerification.verified ?: true
        if (!customerVerificationStatus!!) {

            customerVerification.customerVerificationOptionsV2?.let { customerVerificationOptions ->
                verificationList = customerVerificationOptions.mapCustomerVerificationOption()

                populateAccountVerificationStatusBox(verificationList)

                val savedLanguageId = context?.let { LocaleManager.getInstance().getSavedLanguageId(it) }
                if (!CustomerStore.getInstance().isPreOrderCard && savedLanguageId != null
                    && CustomerStore.getInstance().readStoredToken() != null
                    && CustomerStore.getInstance().readStoredToken() == savedLanguageId
                    && !isDownGradedFlow()) {

                    CustomerStore.getInstance().setPreOrderCard(true)
                    customerVerification.customerVerificationPopup?.let { popup ->
                        popupContent = popup
                        showVerifyYourAccountDialog(popup, verificationList)
                    }
                }
            }

            // The downgrade notice is shown even when the customer has no verification options.
            customerVerification.customerDowngradeMessageBox?.let { dialog ->
                showNotifyBoxOfDowngraded(dialog)
            }

        }
    }

    /**
     * Adds an observer on customerLive on each call. A customer with completed KYC and full
     * verification sends EmptyState to the view model; anyone else gets FeatureFlag(false).
     */
    fun onFawazeerClicked() {
        getHostActivity().customerLive().observe(viewLifecycleOwner, FunctionObserverAdapter { customer: Customer ->
            if (customer.isCompleteKyc == true && CustomerVerificationHelper.isVerificationComplete(customer)) {
                homeViewModel.onEvent(EmptyState.INSTANCE)
            } else {
                EventBus.getDefault().post(FeatureFlag(false))
            }
        })
    }

    private fun onInboxClicked() {
        navController.navigate(NavDirectionsProvider.openCheckoutDirections())
    }

    /**
     * Dispatches on the box type compared with aHf.a values: a verification dialog with a callback
     * to this fragment, an external URL, help, or info. Unknown types do nothing.
     */
    private fun onInformationBoxClicked(informationBox: InformationBox) {
        when (informationBox.type) {
            aHf.a(46324) -> {
                CustomerVerificationHelper.showDialog(requireContext(), HomeActionCallback(this))
            }
            aHf.a(46326) -> {
                UrlOpener.openUrl(requireContext(), InitMessages.getInstance().getString(aHf.a(60103)))
            }
            aHf.a(46327) -> {
                navController.navigate(WalletFragmentDirections.openHelp())
            }
            aHf.a(46328) -> {
                navController.navigate(MainGraphDirections.openBannerInfo())
            }
        }
    }

    /**
     * Calls fn with a fresh Nafath bundle built from arg, and does nothing when fn is null.
     */
    private fun onNafathErrorCallback(fn: ((NafathBundle) -> Unit)?, arg: HomeFragment, ignored: Any?) = fn?.invoke(arg.getNafathBundle())

    private fun onProfileImageClicked() {
        NavigationUtils.navigate(navController, NavDirectionsProvider.openRootDirections())
    }

    /**
     * Hides progress, passes the config map as JSON with the token, and clears the stored scan so
     * the next QR game starts without it.
     */
    private fun onQrGameEligibilityResponseEvent(arg: HomeFragment, token: String?, configDtoMap: MutableMap<String, String>) {
        arg.showProgress(false)
        arg.navController.navigate(NavDirectionsProvider.openPairDirections(JsonUtils.toJson(ConfigDto(configDtoMap)), token))
        arg.scannedQrText = null
    }

    /**
     * Stops the pull-to-refresh spinner before storing the refreshed accounts and redrawing, so
     * the spinner also stops when accounts is null.
     */
    private fun onRefreshCustomerAccounts(arg: HomeFragment, customerAccounts: CustomerAccounts?) {
        arg.binding.swipeRefreshLayout.isRefreshing = false
        arg.customerAccounts = customerAccounts
        arg.setCustomerAccountInfo()
    }

    private fun onSeeAllTransactionsClicked() {
        // The full transaction list opens on the same tab (pending or posted) that the home
        // preview shows.
        navController.navigate(MainGraphDirections.openTransactions(null, null).withEnabled(pendingTabOpened))
    }

    /**
     * A transaction with any of the remittance, hide or qattah actions opens an action sheet,
     * unless its status equals one specific value, in which case the click does nothing.
     * Transactions with none of those actions go straight to details. The sheet always offers
     * continue and adds one entry per available action.
     */
    internal fun onTransactionClicked(transactionInfo: TransactionInfo) {
        if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)
            || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)
            || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.QATTAH)) {

            if (transactionInfo.transStatus != aHf.a(46339)) {
                val dialog = BottomSheetDialog.create(activity)

                dialog.addAction(BottomSheetDialog.ActionBuilder().text(StringRes.label_continue).onClickListener(ClickListenerWrapper {
                    navigateToTransactionDetail(transactionInfo)
                }).build())

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)) {

                    dialog.addAction(BottomSheetDialog.ActionBuilder().text(StringRes.label_repeat_transfer).onClickListener(ClickListenerWrapper {
                        navController.navigate(NavDirectionsProvider.openMappedDirections(null, transactionInfo.id))
                    }).build())
                }

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.QATTAH)) {
                    dialog.addAction(BottomSheetDialog.ActionBuilder().text(StringRes.label_create_qattah)
                        .onClickListener(ClickListenerWrapper { navigateToCreateQattahForTransactionDetail(transactionInfo) })
                        .build())
                }

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)) {
                    dialog.addAction(
                        BottomSheetDialog.ActionBuilder().text(StringRes.label_delete).onClickListener { view ->
                            MaterialDialog.Builder(requireContext()).theme(Theme.LIGHT).titleColorRes(ColorIds.base_primary_text_color).positiveColorRes(ColorIds.app_danger).title(getString(StringRes.label_hide_transaction_heading)).typeface(ResourcesCompat.getFont(requireContext(), FontRes.regular_dinnext), ResourcesCompat.getFont(requireContext(), FontRes.bold_dinnext)).content(getString(StringRes.hide_transaction_details)).positiveText(getString(StringRes.label_hide)).onPositive { dialog2, action ->
                                showProgress(true)
                                TransactionRepository.getInstance().fetchFiltered(transactionInfo.id, 0, null, null, null, true, pendingTabOpened)
                            }.negativeText(getString(StringRes.action_cancel)).show()
                        }.build())
                }
                dialog.show()
            }
        } else {
            navigateToTransactionDetail(transactionInfo)
        }
    }

    private fun onUnreadNotificationCountChanged(count: Int) {
        // Picks one of four icons from two facts, whether count is above 0 and whether a dashboard
        // theme exists. Example: count 3 without a theme gives ic_inbox; count 0 with a theme
        // gives the bordered off icon.
        binding.inbox.setImageResource(if (count > 0 && dashboardTheme == null) DrawableRes.ic_inbox else if (count <= 0 && dashboardTheme == null) DrawableRes.ic_inbox_disabled else if (count > 0 && dashboardTheme != null) DrawableRes.ic_topbar_notification_badge_with_border else DrawableRes.ic_topbar_notification_off_with_border)
        try {
            // The chosen icon is then tinted with the theme's primary colour. Color.parseColor
            // throws IllegalArgumentException on a bad string, and that is swallowed, leaving the
            // icon untinted.
            if (dashboardTheme != null && dashboardTheme?.primaryColor != null) {
                val setcolor = Color.parseColor(dashboardTheme?.primaryColor)
                val drawable = binding.inbox.drawable
                drawable?.setTint(setcolor)
            }
        } catch (e: Exception) {
        }
    }

    private fun onViewCreatedAccounts(arg: HomeFragment, customerAccounts: CustomerAccounts?) {
        arg.customerAccounts = customerAccounts
        arg.setCustomerAccountInfo()
    }

    /**
     * Static helpers that take the fragment as a parameter. handlePrivacyModeActive sets up
     * sensors and privacy mode only for an explicit true, and handleUnreadNotificationCount throws
     * on a null count because of the !!.
     */
    companion object {

        private fun handlePrivacyModeActive(
            fragment: HomeFragment,
            isPrivacyModeIsActive: Boolean?
        ) {
            if (isPrivacyModeIsActive == true) {
                fragment.setupSensors()
                fragment.setupPrivacyMode()
            }
        }

        private fun handleUnreadNotificationCount(fragment: HomeFragment, unreadNotificationCount: Int?) =
            fragment.onUnreadNotificationCountChanged(unreadNotificationCount!!)
    }

    /**
     * The intent action and URI prefix come from decoded strings with the phone number appended.
     * startActivity throws ActivityNotFoundException if no app handles the intent.
     */
    private fun openCustomerSupport(phoneNumber: String) {
        startActivity(
            Intent(
                StringTable.decode(46358),
                Uri.parse(StringTable.decode(46357) + phoneNumber)
            )
        )
    }

    private fun populateAccount(mainAccount: CustomerAccount?) {
        // Returns without change when there is no preferred account or the view is gone, so the
        // previous balance stays on screen.
        if (mainAccount == null || view == null) {
            return
        }

        // Credit-card accounts replace the amount and riyal icon with the card's type text; other
        // accounts show the formatted balance and hide that text.
        if (AccountHelper.isCreditCardType(mainAccount.type)) {
            binding.accountBalanceText.visibility = View.GONE
            binding.riyalSymbolImageView.visibility = View.GONE
            binding.creditCardText.visibility = View.VISIBLE
            binding.creditCardText.text = mainAccount.creditCardAccountDetail.typeText
        } else {
            binding.accountBalanceText.text =
                AmountFormatter.format(
                    AccountHelper.getBalance2(
                        mainAccount
                    )
                )

            binding.accountBalanceText.visibility = View.VISIBLE
            binding.riyalSymbolImageView.visibility = View.VISIBLE
            binding.creditCardText.visibility = View.GONE
        }
    }

    /**
     * Starts the first pending verification if one was requested, rebuilds the options list, then
     * fills the progress box unless the user is downgraded. Each of IAM, mobile and KYC that is
     * missing from the pending list adds 33 percent and one completed task. Example: only KYC
     * pending gives 66 and 2; none pending gives 99 and 3.
     */
    private fun populateAccountVerificationStatusBox(arrListVerificationOption: List<CustomerVerificationOptionV2>) {
        verificationFlow(arrListVerificationOption)
        setAccountVerificationRecycleView(arrListVerificationOption)
        verificationServicesAdapter?.notifyDataSetChanged()
        val codeDowngrade = isDownGradedFlow()
        if (!codeDowngrade) {
            binding.verificationMessageInclude.contentContainerLayout.visibility = View.VISIBLE
            var percent = 0
            var completedCount = 0
            setProgressPercent(0, 0)
            // iam check
            var iamObj =
                arrListVerificationOption.find { it!!.verificationType == CustomerVerificationOption.VerificationTypeEnum.IAM.value }
            if (iamObj == null) {
                percent += 33
                completedCount++
                setProgressPercent(percent, completedCount)
            }
            // mob check
            var mobObj =
                arrListVerificationOption.find { it!!.verificationType == CustomerVerificationOption.VerificationTypeEnum.MOBILEVERIFICATION.value }
            if (mobObj == null) {
                percent += 33
                completedCount++
                setProgressPercent(percent, completedCount)
            }
            // kyc check
            var kycObj =
                arrListVerificationOption.find { it!!.verificationType == CustomerVerificationOption.VerificationTypeEnum.KYC.value }
            if (kycObj == null) {
                percent += 33
                completedCount++
                setProgressPercent(percent, completedCount)
            }

            // The percentage is stored in the session's unreadCount, which getNafathBundle later
            // sends as its percentage.
            SessionManager.getInstance().unreadCount = percent
        } else {
            binding.verificationMessageInclude.contentContainerLayout.visibility = View.GONE
        }
    }

    /**
     * Nested scrolling is turned off so vertical drags go to the page's scroll view while the list
     * scrolls sideways. Each tap goes to onBannerClicked.
     */
    private fun populateGiftBox(arrListBanners: List<Banner>) {
        ViewCompat.setNestedScrollingEnabled(binding.giftInclude.giftViewPager, false)
        binding.giftInclude.giftViewPager.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.giftInclude.giftViewPager.adapter =
            BannerActions(arrListBanners) { banner -> onBannerClicked(banner) }
    }

    /**
     * A null box hides both layouts. One type fills the qitafInclude box with message and icon.
     * Three other types fill the general box with title and message. Any other type leaves the
     * general box's visibility as it was. Both click listeners are always bound to the current
     * box.
     */
    private fun populateMainInfoBox(bannerInfo: InformationBox?) {
        if (bannerInfo == null) {
            binding.qitafInclude.layoutQitafBox.visibility = View.GONE
            binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.GONE
        } else {
            if (StringTable.decode(46362).equals(bannerInfo.type)) {
                binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.GONE
                binding.qitafInclude.layoutQitafBox.visibility = View.VISIBLE
                binding.qitafInclude.qitafBoxMessage.text = bannerInfo.message
                binding.qitafInclude.qitafLogo.loadImage(bannerInfo.icon)
            } else {
                binding.qitafInclude.layoutQitafBox.visibility = View.GONE
                when (bannerInfo.type) {
                    StringTable.decode(46365) -> {
                        binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.VISIBLE
                        binding.infoBoxMainInclude.infoBoxTitle.text = bannerInfo.title
                        binding.infoBoxMainInclude.infoBoxDescription.text = bannerInfo.message
                    }
                    StringTable.decode(46366) -> {
                        binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.VISIBLE
                        binding.infoBoxMainInclude.infoBoxTitle.text = bannerInfo.title
                        binding.infoBoxMainInclude.infoBoxDescription.text = bannerInfo.message
                    }
                    StringTable.decode(46367) -> {
                        binding.infoBoxMainInclude.layoutInformationLayout.visibility = View.VISIBLE
                        binding.infoBoxMainInclude.infoBoxTitle.text = bannerInfo.title
                        binding.infoBoxMainInclude.infoBoxDescription.text = bannerInfo.message
                    }
                }
            }
            binding.infoBoxMainInclude.layoutInformationLayout.setOnClickListener(ClickListenerWrapper {
                onInformationBoxClicked(
                    bannerInfo
                )
            })
            binding.qitafInclude.layoutQitafBox.setOnClickListener(ClickListenerWrapper {
                onInformationBoxClicked(
                    bannerInfo
                )
            })
        }
    }

    /**
     * Splits the services into pages by screen height and limit state. A display up to 1280 px
     * tall gets 2 per page at 40% height. With the limit reached it is 55% height and 2 or 4 per
     * page. Otherwise it is 70% height and 6 per page, or 4 for beta users and 2 in grace.
     * Example: 14 services in the last case give pages of 6, 6 and 2.
     */
    private fun populateServicesList(
        arrListServices: List<Service>,
        isDowngraded: Boolean = false
    ) {
        val metrics = DisplayMetrics()
        hostActivity.windowManager.defaultDisplay.getMetrics(metrics)
        val flGracePeriod: Boolean =
            if (SessionManager.getInstance().customer?.redirectKey == RedirectKey.BETA_TRUE_INTRO_DRAW ||
                SessionManager.getInstance().customer?.redirectKey == RedirectKey.BETA_INTRO ||
                isGracePeriodFlow()
            ) true else false
        val servicesList: List<List<Service?>?>
        val layoutRowType: LayoutRow
        if (metrics.heightPixels <= 1280) {
            binding.servicesViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.4F
            }
            servicesList = arrListServices.chunked(2)
            layoutRowType = LayoutRow.One
        } else if (isMaxLimit()) {
            binding.servicesViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.55F
            }
            servicesList =
                if (flGracePeriod || isGracePeriodFlow()) arrListServices.chunked(2) else arrListServices.chunked(
                    4
                )
            layoutRowType = LayoutRow.Two
        } else {
            binding.servicesViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.7F
            }
            servicesList =
                if (flGracePeriod) arrListServices.chunked(if (isGracePeriodFlow()) 2 else 4) else arrListServices.chunked(
                    6
                )
            layoutRowType = LayoutRow.Three
        }
        // A new adapter is set on every call, so the pager is rebuilt whenever the customer emits
        // or the limit state changes.
        binding.servicesViewPager.adapter =
            ServicePagerAdapter(
                this,
                servicesList,
                layoutRowType,
                isDowngraded
            )
    }

    /**
     * Null entries are dropped. The second argument is true when the default privacy option is on
     * or no privacy option is enabled at all. Taps go back to onTransactionClicked.
     */
    private fun populateTransactions(lstTransactions: List<TransactionInfo?>) {
        binding.transactionsInclude.transactionsList.adapter =
            TransactionAdapter2(
                lstTransactions.filterNotNull(),
                PrivacyPrefs.lazyInstance().value.isDefaultEnabled || !PrivacyPrefs.lazyInstance().value.isAnyEnabled,
                mainWeakHandler,
                ::onTransactionClicked
            )
    }

    /**
     * This fragment also subscribes to ShowBetaFlowEvent, so its own onShowBetaFlow receives it
     * while registered, that is between onStart and onStop.
     */
    private fun postBetaIntroEvent() {
        EventBus.getDefault().post(
            ShowBetaFlowEvent(
                betaOnboardingShowed
            )
        )
    }

    /**
     * pendingTabOpened is set first so that any late reply for the other tab is dropped by
     * refreshTransactionsLayout. The pending tab loads through HomeTransactionCallback with
     * see-all hidden. The posted tab shows see-all and the shimmer, then observes records only if
     * the session has transactions.
     */
    private fun refreshTransactions(pending: Boolean) {
        pendingTabOpened = pending
        binding.transactionsInclude.seeAllTransactions.visibility = View.GONE
        binding.transactionsInclude.transactionsList.removeAllViews()

        if (pending) {
            SessionManager.getInstance().loadPendingTransaction(
                HomeTransactionCallback(
                    this
                ), false
            )
        } else {
            binding.transactionsInclude.seeAllTransactions.visibility = View.VISIBLE
            showLoadingTransactionShimmer()
            if (SessionManager.getInstance().hasTransaction() && isAdded && !isRemoving) {
                hostActivity.loadRecords(false).observe(viewLifecycleOwner,
                    FunctionObserverAdapter { transactionList: TransactionList ->
                        hideLoadingTransactionShimmer()
                        // A null list hides the shimmer but leaves the previous rows cleared and
                        // the empty layout unchanged. More than five entries are cut to subList(0,
                        // 5).
                        if (transactionList.transactions != null) {
                            if (transactionList.transactions.size > 5) {
                                refreshTransactionsLayout(
                                    transactionList.transactions.subList(
                                        0,
                                        5
                                    ), false
                                )
                            } else {
                                refreshTransactionsLayout(
                                    transactionList.transactions,
                                    false
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * Returns early when the list's tab differs from the open tab. Example: a pending reply
     * arriving after the user switched to posted has pending true and pendingTabOpened false, so
     * it is ignored. Otherwise progress is hidden and either the rows or the no-transactions
     * message is shown.
     */
    fun refreshTransactionsLayout(
        arrListTransactions: List<TransactionInfo?>,
        pending: Boolean
    ) {
        if (pending && !pendingTabOpened) {
            return
        } else if (!pending && pendingTabOpened) {
            return
        }
        showProgress(false)
        binding.transactionsInclude.transactionsList.removeAllViews()
        binding.transactionsInclude.emptyNoDataLayout.root.visibility =
            if (arrListTransactions.isEmpty()) View.VISIBLE else View.GONE

        if (!arrListTransactions.isEmpty()) {
            populateTransactions(arrListTransactions)
        } else {
            binding.transactionsInclude.emptyNoDataLayout.messageText.text =
                getString(StringRes.no_transactions)
        }
    }

    /**
     * Shows or hides progress from enabled, passes the primary error to the alert event, and
     * navigates with createDirections when the secondary value is consumed. It returns what that
     * consume call returns.
     */
    private fun renderUiState(uiState: ViewState2): Unit? {
        showProgress(uiState.enabled)
        uiState.primary?.consumeIfAvailable { error: StcError -> postErrorTypeAlerterEvent(error) }
        return uiState.secondary?.consumeIfAvailable {
            MainGraphDirections.createDirections().also {
                navigateSafely(
                    it
                )
            }
        }
    }

    /**
     * The sheet is dismissed only when the action is called with a view. showTransparent is called
     * before show, the same order every sheet in this class uses.
     */
    private fun riyadhSeasonBottomSheetDialog(campaignInfo: CardCampaignInfo) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showRiyadhSeasonCashback(
            campaignInfo,
            BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper {
                if (it != null) {
                    bottomSheetDialog.dismiss()
                }
            }).build()
        )
        bottomSheetDialog.showTransparent(activity);
        bottomSheetDialog.show()

    }

    /**
     * A new adapter is built each time with the list in its constructor and again through
     * submitList. Taps on an option go to directToVerificationType.
     */
    private fun setAccountVerificationRecycleView(list: List<CustomerVerificationOptionV2>) {
        recyclerViewOfverificationServicesList =
            binding.verificationMessageInclude.recyclerView
        verificationServicesAdapter = VerificationOptionsAdapter(
            list
        ) { type ->
            directToVerificationType(type)
        }
        recyclerViewOfverificationServicesList?.adapter = verificationServicesAdapter
        verificationServicesAdapter?.submitList(list)
    }

    /**
     * Does nothing without accounts. It remembers whether the balance-info icon was visible,
     * applies the limit state, and rebuilds the service pages only if that visibility changed,
     * because isMaxLimit picks a different page size in populateServicesList.
     */
    private fun setCustomerAccountInfo() {
        customerAccounts?.let {
            val mainAccount = AccountHelper.findPreferredAccount(it.accounts)
            populateAccount(mainAccount)
            val isBalanceInfoShow = binding.balanceInfoImage.visibility == View.VISIBLE
            if (isMaxLimit()) {

                binding.balanceInfoImage.visibility = View.VISIBLE
                binding.accessLimitCardView.visibility = View.VISIBLE
                showAccessLimitCardView(mainAccount?.accountDetail)
            } else {
                binding.balanceInfoImage.visibility = View.GONE
                binding.accessLimitCardView.visibility = View.GONE
            }
            if (isBalanceInfoShow != (binding.balanceInfoImage.visibility == View.VISIBLE)) {
                SessionManager.getInstance()?.allowedServices?.let { servicesList ->
                    populateServicesList(servicesList, SessionManager.getInstance().customer?.isDowngraded == true || isDownGradedFlow())
                }
            }
        }
    }

    /**
     * The same percent sets the label text and the progress bar value; the task count fills a
     * separate label.
     */
    private fun setProgressPercent(percent: Int, noOFCompletedTasks: Int) {
        binding.verificationMessageInclude.progressPercentage.text =
            getString(StringRes.progress_percentage, percent)
        binding.verificationMessageInclude.progressBar.progress = percent
        binding.verificationMessageInclude.progressText.text =
            getString(StringRes.completed_tasks, noOFCompletedTasks)
    }

    /**
     * Tells ServicePagerAdapter how to lay out each page: One for short screens, Two when the
     * limit is reached, Three otherwise.
     */
    enum class LayoutRow {
        One, Two, Three
    }

    /**
     * Hides the card unless campaignAvaliable is exactly true. CreateCard shows a button to the
     * card-creation screen. ProgressTracker draws segments, defaulting to 4 total and 0 used when
     * the counts are null. Title, description and totals come from the content, and the info icon
     * opens the campaign sheet when campaignInfo exists.
     */
    private fun setRiyadhSeasonCashbackUi(it: CardCampaignStatusResponse) {
        if (it.campaignAvaliable == true) {
            binding.riyadhSeasonCashback.riyadhSeasonCashbackContainer.isVisible = true
            it.campaignContent?.let { content ->
                when (content.actionType) {
                    CardCampaignContent.ActionType.CreateCard -> {
                        binding.riyadhSeasonCashback.riyadhCreateCard.text =
                            content.actionTitle
                        binding.riyadhSeasonCashback.riyadhCreateCard.setOnClickListener {
                            navController.navigate(
                                MainGraphDirections.openCreateCardFromCampaign()
                            )
                        }
                        updateRiyadhSeasonCashbackConstraints(false)
                    }
                    CardCampaignContent.ActionType.ProgressTracker -> {
                        updateRiyadhSeasonCashbackConstraints(true)
                        setRiyadhProgressBar(
                            content.totalTransactions?.toInt() ?: 4,
                            content.usedTransactions?.toInt() ?: 0
                        )
                    }
                    else -> {}
                }
                binding.riyadhSeasonCashback.riyadhTitle.text = content.title
                binding.riyadhSeasonCashback.riyadhDescription.text = content.description
                val description = content.description.toString()

                val subDescription = content.subDescription
                if (!subDescription.isNullOrBlank()) {
                    // The sub-description is appended after a decoded separator and styled from
                    // the index where it is found to the end. Example: a 10-character description
                    // and a separator of length k put the span from 10 + k to the end of the full
                    // text.
                    val fullText = description + StringTable.decode(46388) + subDescription
                    val spannable =
                        SpannableStringBuilder(fullText)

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
                    content.campaignInfo?.let { campaignInfo ->
                        riyadhSeasonBottomSheetDialog(campaignInfo)
                    }
                }
            }
        } else {
            binding.riyadhSeasonCashback.riyadhSeasonCashbackContainer.isVisible = false
        }
    }

    /**
     * Clears and rebuilds the segments on every call. Segments 1 to max share the width equally
     * (weight 1), are 4dp tall with 3dp side margins, and the first `progress` of them use the
     * active drawable. Example: max 4, progress 1 gives one active and three inactive. A max of 0
     * or less draws nothing.
     */
    private fun setRiyadhProgressBar(max: Int, progress: Int) {
        val context = requireContext()
        val binding = binding.riyadhSeasonCashback

        binding.progressLayout.removeAllViews()

        for (i in 1..max) {

            val segment = View(context).apply {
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

    /**
     * Requires setupSensors to have run first, or the listeners below are null. With any privacy
     * option on, default mode shows the balance and hides the animation view, while the other mode
     * jumps the animation to its last frame and hides the balance. Each enabled trigger is then
     * registered. With no option on, the balance and transactions are shown.
     */
    private fun setupPrivacyMode() {
        if (PrivacyPrefs.lazyInstance().value.isAnyEnabled) {
            binding.privacyAnimationView.setAnimation(hideAnimation)
            binding.privacyAnimationView.alpha = 1f
            if (PrivacyPrefs.lazyInstance().value.isDefaultEnabled) {
                binding.privacyAnimationView.alpha = 0f
                binding.layoutPrivate.visibility = View.VISIBLE
            } else {
                binding.privacyAnimationView.progress = 1f
                binding.layoutPrivate.visibility = View.INVISIBLE
            }
            if (PrivacyPrefs.lazyInstance().value.isShakeEnabled) {
                registerAccelerometerSensor()
            }
            if (PrivacyPrefs.lazyInstance().value.isWaveEnabled) {
                registerProximitySensor()
            }
            if (PrivacyPrefs.lazyInstance().value.isSwipeEnabled) {
                // mSwipeDetector is created in setupSensors.
                binding.layoutBalance.setOnTouchListener(mSwipeDetector)
            }
        } else {
            binding.privacyAnimationView.alpha = 0f
            binding.layoutPrivate.visibility = View.VISIBLE
            toggleTransactionsVisibility(true)
        }
    }

    /**
     * The system service name comes from a decoded string, and the result is cast to
     * SensorManager. Each call builds fresh detectors, replacing earlier ones, and onStop
     * unregisters whichever ones are current.
     */
    private fun setupSensors() {
        mSensorManager = requireActivity()
            .getSystemService(StringTable.decode(46393)) as SensorManager
        mWaveDetector = ProximitySensorListener(this)
        mShakeDetector = ShakeDetector()
        mShakeDetector?.setCallback(AccelerometerListener(this))
        mSwipeDetector =
            HomePrivateLayoutCallback(this, requireContext())
    }

    /**
     * Sets up the bottom sheet first, then routes the name, amount, riyal icon and card text to
     * onAddMoneyClicked and wires see-all, profile, inbox and pull-to-refresh. The refresh colours
     * list four entries.
     */
    private fun setupView() {
        initBottomSheet()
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
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorRes.refreshPrimary,
            ColorRes.refreshPrimary,
            ColorRes.refreshSecondary,
            ColorRes.refreshPrimary,
        )
        binding.servicesViewPager.setPageTransformer(true, ZoomOutPageTransformer())
    }

    /**
     * A balance of exactly 0 shows currentBalance as pending, hides the divider and total, and
     * anchors the pending layout to the parent start. Otherwise pending is currentBalance minus
     * balance, for example 150 and 100 give "50.0", and the total and divider are shown with the
     * pending layout anchored to the divider. A null detail takes the second branch with 0.0.
     */
    private fun showAccessLimitCardView(customerAccountDetail: CustomerAccountDetail?) {
        if (customerAccountDetail?.balance?.toDouble() == 0.0) {
            showPendingBalance(customerAccountDetail.currentBalance ?: StringTable.decode(46404))
            showAccessLimitCardViewDivider(View.GONE)
            showTotalBalance(View.GONE)
            binding.pendingBalanceLayout.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = binding.parentConstrainLayout.id
                this.layoutParams = layoutParams
            }
        } else {
            val pendingBalance = (customerAccountDetail?.currentBalance?.toDouble() ?: 0.0) -
                    (customerAccountDetail?.balance?.toDouble() ?: 0.0)
            showPendingBalance(pendingBalance.toString())
            showAccessLimitCardViewDivider(View.VISIBLE)
            showTotalBalance(View.VISIBLE, customerAccountDetail?.currentBalance ?: StringTable.decode(46404))
            binding.pendingBalanceLayout.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = binding.accessLimitCardViewDivider.id
                this.layoutParams = layoutParams
            }
        }
    }

    private fun showAccessLimitCardViewDivider(visibility: Int) {
        binding.accessLimitCardViewDivider.visibility = visibility
    }

    /**
     * Reuses the grace-period layout for the closure alert, hiding its info icon and upgrade
     * button, then switches to the reduced screen.
     */
    private fun showAccountClosureBoxAlert() {
        binding.optOutAccountClosureAlertSection.let {
            it.root.isVisible = true
            it.moveTitle.text = getString(StringRes.accountClosureAlertTitle)
            it.moveDescription.text = getString(StringRes.accountClosureAlertDescription)
            it.moveInformIcon.isVisible = false
            it.announcementIcon.setImageResource(DrawableRes.accountClosureAlertIcon)
            it.upgradeButton.isVisible = false
        }
        hideScreenContent()
    }

    /**
     * The sheet is dismissed only when its action is called with a view.
     */
    fun showBankMigrationNotificationDialogue() {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        val actionData = BottomSheetDialog.ActionBuilder().onClickListener {
            if (it != null) {
                bottomSheetDialog.dismiss()
            }
        }.build()
        bottomSheetDialog.showBankMigrationNotificationDialogue(actionData)
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    /**
     * Dispatches on the tag of the clicked view. The main and secondary tags dismiss and run their
     * action only when the response has that action; otherwise the sheet stays open. Any other
     * tag, including a null view, just dismisses.
     */
    private fun showCloseWalletDialogs(customerCloseWalletResponse: CustomerCloseWalletResponse) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        val actionData = BottomSheetDialog.ActionBuilder().onClickListener {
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

    /**
     * The info icon opens the grace-period screen, upgrade opens the app or store, and the
     * description is HTML with the end-date info or a decoded fallback.
     */
    private fun showGracePeriodBox(optOutJourney: OptOutJourney) {
        binding.gracePeriodMoveToBankSection.root.isVisible = true
        binding.gracePeriodMoveToBankSection.moveInformIcon.setClickHandler {
            navigateToGracePeriodFragment(optOutJourney)
        }
        binding.gracePeriodMoveToBankSection.upgradeButton.setClickHandler {
            handleOpenStcBank()
        }
        binding.gracePeriodMoveToBankSection.moveDescription.text =
            Html.fromHtml(
                getString(
                    StringRes.gracePeriodDescription,
                    optOutJourney.gracePeriodEndDateInfo ?: StringTable.decode(46417)
                ), Html.FROM_HTML_MODE_LEGACY
            )
    }

    private fun showGracePeriodDialog(optOutJourney: OptOutJourney) {
        if (!gracePeriodIntroShowed) {
            gracePeriodIntroShowed = true
            navigateToGracePeriodFragment(optOutJourney)
        }
    }

    /**
     * Contact is always first. Outside the closure flow, help-support and close-account are added.
     * Close-account shows progress and requests a wallet config refresh. The list is submitted as
     * a copy, then the reduced screen is shown.
     */
    private fun showHelpSectionForDowngradedUsers() {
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
                // The support number is a decoded string passed to the same dial helper as the
                // close-wallet call action.
                HelpTypes.CONTACT_US -> openCustomerSupport(StringTable.decode(46427))
                HelpTypes.CLOSE_ACCOUNT -> {
                    showProgress(true)
                    WalletConfigSource().requestRefresh()
                }
            }
        }

        binding.downgradedUserHelpSection.apply {
            recyclerView.adapter = adapter
            adapter.submitList(helpList.toList())
            contentContainerLayout.isVisible = true
        }
        hideScreenContent()
    }

    /**
     * A new adapter and layout manager are set on every call, so the shown list always matches the
     * latest pending qattahs.
     */
    private fun showIncomingQattahNotifications(notifications: MutableList<IncomingQattah>) {
        binding.incomingQattahRecyclerView.visibility = VISIBLE
        binding.incomingQattahRecyclerView.adapter = NotificationAdapter(notifications, qattahNotificationListener)
        binding.incomingQattahRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    fun showLoadingTransactionShimmer() {
        binding.transactionsInclude.loadingTransactionShimmer.visibility = VISIBLE
    }

    /**
     * Dispatches on four decoded tags: local transfer of all balance, contact transfer, the main
     * action and the secondary action. The first three dismiss the sheet; the secondary action
     * runs while the sheet stays open.
     */
    private fun showMethodsToClearBalanceOptionsDialog(availableServiceOptions: List<AvailableServiceOption>, response: CustomerCloseWalletResponse) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showMethodsToClearAllBalanceDialog(availableServiceOptions,
                response, BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper{ view ->
                val tag = view?.tag
                if (tag == StringTable.decode(46432)) {
                    navigateToLocalTransferAllBalanceFragment()
                    bottomSheetDialog.dismiss()
                } else if (tag == StringTable.decode(46433)) {
                    navigateToContactTabsFragment()
                    bottomSheetDialog.dismiss()
                } else if (tag == StringTable.decode(46434)) {
                    response.mainAction?.let { closeWalletMainAction(it)}
                    bottomSheetDialog.dismiss()
                } else if (tag == StringTable.decode(46435)) {
                    response.secondaryAction?.let { closeWalletSecondaryAction(it) }
                }
        }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    /**
     * The action text shows progress and requests a transfer refresh, and the description and
     * action title come from the server box.
     */
    private fun showNotifyBoxOfDowngraded(downgradeBoxContent: CustomerDowngradeMessageBox) {
        binding.NotfyOFAccountDownGradedInclude.actionText.setClickHandler {
            showProgress(true)
            TransferService.getInstance().refreshTransfer()
        }
        binding.NotfyOFAccountDownGradedInclude.root.visibility = View.VISIBLE
        binding.NotfyOFAccountDownGradedInclude.noteTextView.text = downgradeBoxContent.description
        binding.NotfyOFAccountDownGradedInclude.actionText.text = downgradeBoxContent.actionTitle
    }

    /**
     * CurrencyFormatter gets the raw amount string with true as its second argument;
     * showTotalBalance uses the same call for the total.
     */
    private fun showPendingBalance(pendingBalance: String) {
        binding.pendingBalanceLayout.visibility = VISIBLE
        binding.pendingBalance.text = CurrencyFormatter.formatAmount(
                pendingBalance,
                true,
                context
        )
    }

    private fun showPendingItemsDialog() {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showPendingItemsDialog(
                BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper{
                    if (it != null) {
                        bottomSheetDialog.dismiss()
                    }
                }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    /**
     * The flag is set as soon as the sheet is shown, whatever the user taps, so
     * directToVerificationType will not reopen it. The confirm tag clears the
     * verification-requested flag before navigating.
     */
    private fun showRenewIdDialog(popupContent: CustomerIDExpiryPopup) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showRenewID(popupContent,
                BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper{
                    if (it != null && it.tag == StringTable.decode(46442)) {
                        SessionManager.getInstance().setVerificationRequested(false)
                        navController.navigate(MainGraphDirections.actionToRenewId())
                        bottomSheetDialog.dismiss()
                    }
        }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
        idExpiredShowed = true
    }

    /**
     * Callers that hide the total use the decoded default; the text is formatted either way.
     */
    private fun showTotalBalance(visibility: Int ,
                                 totalBalance: String = StringTable.decode(46444)) {
        binding.totalBalanceLayout.visibility = visibility
        binding.totalBalance.text = CurrencyFormatter.formatAmount(
                totalBalance,
                true,
                context
        )
    }

    private fun showTransferBalanceOptionsDialog() {
        navigateSafely(MainGraphDirections.actionToTransferBalanceOptions())
    }

    /**
     * One tag opens the app or store, and the other opens a confirmation dialog whose confirm
     * sends CONFIRM to closeAccountViewModel. The sheet is dismissed after every click, including
     * a null view.
     */
    private fun showUpgradeAccountDialog() {
        val bottomDialog = BottomSheetDialog.create(requireActivity())
        bottomDialog.showUpgradeAccountDialog(
                BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper{
                    when (it?.tag) {
                        StringTable.decode(46448) -> {
                            handleOpenStcBank()
                        }
                        StringTable.decode(46449) -> {
                            DowngradedUserCloseAccountDialog {
                                closeAccountViewModel.onEvent(CloseAccountEvent.CONFIRM)
                            }.show(childFragmentManager, StringTable.decode(46450))
                        }
                    }
                    bottomDialog.dismiss()

        }).build())
        bottomDialog.showTransparent(activity)
        bottomDialog.show()
    }

    /**
     * The confirm tag sets the verification-requested flag before calling verificationFlow,
     * because that method does nothing unless the flag is set.
     */
    private fun showVerifyYourAccountDialog(popupContent: CustomerVerificationPopup, verificationList: List<CustomerVerificationOptionV2>) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.showVerifyYourAccountDialog(popupContent, BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper{
            if (it != null && it.tag == StringTable.decode(46455)) {
                SessionManager.getInstance().setVerificationRequested(true)
                verificationFlow(verificationList)
                bottomSheetDialog.dismiss()
            }
        }).build())
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }

    /**
     * Shows the moved section with its info icon hidden; the upgrade button opens the app or
     * store.
     */
    private fun showWeMovedToStcBank() {
        binding.downGradedMoveToBankSection.root.visibility = VISIBLE
        binding.downGradedMoveToBankSection.moveInformIcon.visibility = GONE
        binding.downGradedMoveToBankSection.upgradeButton.setClickHandler {
            handleOpenStcBank()
        }
        binding.downGradedMoveToBankSection.moveDescription.text = getString(R.string.account_moved_to_stc_bank)
    }

    /**
     * Only TransactionAdapter2 knows about privacy, so any other adapter, or none, is left alone.
     */
    private fun toggleTransactionsVisibility(isVisible: Boolean) {
        val adapter: RecyclerView.Adapter<*>? = binding.transactionsInclude.transactionsList.adapter
        if (adapter != null && adapter is TransactionAdapter2) {
            adapter.updatePrivacy(isVisible)
        }
    }

    /**
     * Visibility is read before animateChange posts its delayed change, so the transactions are
     * toggled at once. Example: a visible layout plays the hide animation, becomes invisible after
     * 300 ms, and transactions get false immediately; a hidden one becomes visible after 700 ms
     * and gets true.
     */
    fun toggleVisibility() {
        if (binding.layoutPrivate.visibility == View.VISIBLE) {
            animateChange(View.INVISIBLE, hideAnimation, 300)
        } else {
            animateChange(View.VISIBLE, unhideAnimation, 700)
        }
        toggleTransactionsVisibility(!(binding.layoutPrivate.visibility == View.VISIBLE))
    }

    // Applies the new visibility once the delay has passed, while the privacy animation plays.
    private fun animateChange(viewVisibility: Int, rawRid: Int, delay: Long) {
        mainWeakHandler?.postDelayed({
            // If the fragment has stopped by the time the delay ends, the visibility change is
            // skipped.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.layoutPrivate.visibility = viewVisibility
            }
        }, delay)

        binding.privacyAnimationView.setAnimation(rawRid)
        binding.privacyAnimationView.playAnimation()
        // All animator listeners are removed before showListener is added, so repeated toggles
        // leave exactly one listener.
        binding.privacyAnimationView.removeAllAnimatorListeners()
        binding.privacyAnimationView.addAnimatorListener(showListener)
    }

    /**
     * true means progress-tracker mode: segments, total and amount are visible, the image wraps
     * its content, and the description is white. false means create-card mode: only the button is
     * shown, the image is fixed at 100 x 76 dp, and the description is charcoal grey.
     */
    private fun updateRiyadhSeasonCashbackConstraints(isShowing: Boolean) {
        binding.riyadhSeasonCashback.riyadhCreateCard.visibility = if (!isShowing)VISIBLE else GONE
        binding.riyadhSeasonCashback.progressLayout.visibility = if (isShowing) VISIBLE else GONE
        binding.riyadhSeasonCashback.riyadhTotalText.visibility = if (isShowing) VISIBLE else GONE
        binding.riyadhSeasonCashback.riyadhLineBottom.visibility = if (isShowing) VISIBLE else GONE
        binding.riyadhSeasonCashback.riyadhAmount.visibility = if (isShowing) VISIBLE else GONE

        val riyadhImage = if (isShowing) R.drawable.riyadh_cahsback else R.drawable.no_cashback
        binding.riyadhSeasonCashback.riyadhImage.setImageDrawable(
                AppCompatResources.getDrawable(
                        requireContext(),
                        riyadhImage
                ))
        val params =
            binding.riyadhSeasonCashback.riyadhImage.layoutParams as ConstraintLayout.LayoutParams
        if (isShowing) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.marginEnd = ThemeUtils.dpToPx(requireContext(), 12f)
        } else {
            params.width = ThemeUtils.dpToPx(requireContext(), 100f)
            params.height = ThemeUtils.dpToPx(requireContext(), 76f)
            params.marginEnd = -1
        }
        binding.riyadhSeasonCashback.riyadhImage.layoutParams = params
        binding.riyadhSeasonCashback.riyadhDescription.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        if (isShowing)
                            R.color.WHITE else R.color.charcoalGrey
                )
        )
    }

    /**
     * Runs only when the session says verification was requested and at least one option is
     * pending. It starts the first option's flow, and a null type on that option does nothing.
     */
    private fun verificationFlow(verificationList: List<CustomerVerificationOptionV2>) {
        if (SessionManager.getInstance().isVerificationRequested() && verificationList.isNotEmpty()) {
            verificationList.first().verificationType?.let{
                directToVerificationType(it)
            }
        }
    }

    /**
     * Layout resource for the base class; onCreateView binds to the view it produces.
     */
    override fun getLayoutResId()= R.layout.fragment_home

    /**
     * Does nothing when no preferred account or detail exists. balance is formatted as the current
     * value, currentBalance as pending, and the customer maximum as the total. The !! throws if
     * that format call returns null. Tapping the sheet's action shows progress and dismisses.
     */
    fun onBalanceInfoClicked(customerAccounts: CustomerAccounts, customerMaximumLimit: String?) {
        var accountDetails: CustomerAccountDetail? = null
        val bottomSheet =
                BottomSheetDialog.create(requireActivity())

        AccountHelper.findPreferredAccount(customerAccounts.accounts)?.let {
            accountDetails=it.accountDetail
        }

        accountDetails?.let {
            val currentBalance = CurrencyFormatter.formatCurrency(
                    CurrencyFormatter.parseAmount(
                            accountDetails?.balance
                    ), false, requireContext()
            ).toString()
            val pendingBalance = CurrencyFormatter.formatCurrency(
                    CurrencyFormatter.parseAmount(
                            accountDetails?.currentBalance
                    ), false, requireContext()
            ).toString()
            val totalBalance = CurrencyFormatter.formatAmount( customerMaximumLimit, false, requireActivity() )
            bottomSheet.showTransparent(requireActivity())
            bottomSheet.showBalanceInfo(BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper{
                showProgress(true)
                bottomSheet.dismiss()
            }).build(), currentBalance, pendingBalance, customerAccounts.availableLimit, totalBalance!!)
            bottomSheet.show()
        }
    }

    /**
     * A null name means success: the response is cached for later views and drawn. Otherwise the
     * name is posted as an alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onCardCampainStatusEvent(event: CardCampaignStatusError) {
        if (event.name == null) {
            cardCampaignStatusResponse = event.response
            event.response?.run {
                setRiyadhSeasonCashbackUi(this)
            }
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * Hides progress first. On success, the popup type decides the sheet: transfer options need a
     * non-null options list, and pending items or close account open the close-wallet sheet. Other
     * types do nothing, and errors post the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onCloseWalletOptionsEvent(event: WalletCloseError) {
        showProgress(false)
        if (event.name == null) {
            event.walletResponse?.run {
                when (popupType) {
                    CustomerCloseWalletResponse.PopupTypeEnum.TRANSFERMONEYOPTIONS -> {
                        availableServiceOptions?.let {
                            showMethodsToClearBalanceOptionsDialog(it, this)
                        }
                    }
                    CustomerCloseWalletResponse.PopupTypeEnum.PENDINGITEMS, CustomerCloseWalletResponse.PopupTypeEnum.CLOSEACCOUNT -> {
                        showCloseWalletDialogs(this)
                    }
                    else -> Unit
                }
            }
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * Success needs both a null name and isEnabled true. Any other combination posts the name as
     * an alert, even when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onConfirmCloseWalletEvent(event: BooleanOption) {
        showProgress(false)
        if (event.name == null && event.isEnabled) {
            navigateToLeavingUserFragment()
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * Continues only for a non-empty contact list. event.name holds the transaction as JSON and is
     * parsed back before being sent with the members to qattah creation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onContactMultipleSelectedEvent(event: TaggedList) {
        showProgress(false)
        (event.items as List<LocalContact>?)?.run {
            if (isNotEmpty()) {
                val transferMemo = JsonUtils.fromJson(event.name, TransactionInfo::class.java) as TransactionInfo
                val meta = CreateQattahVM(qattahMemebers = this, transactionInfo = transferMemo, navigationDestinationId = ViewIds.HOME_DESTINATION)
                navController.navigate(HomeDirections.actionToCreateQattah(JsonUtils.toJson(meta)))
            }
        }
    }

    /**
     * Result listeners are registered on parentFragmentManager with this fragment as lifecycle
     * owner. One refreshes accounts, one resets any Moven child category and reloads the current
     * tab, and one routes by call-verification status. The pre-order flag is reset so
     * onCustomerVerification may show its popup once again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleFragmentResultListeners()
        parentFragmentManager.setFragmentResultListener(StringTable.decode(46480), this) { _, _ ->
            onRefresh()
        }
        parentFragmentManager.setFragmentResultListener(StringTable.decode(46481), this) { _, _ ->
            // Reset any active Moven category
            childFragmentManager.fragments.firstOrNull { it is MovenHomeFragment }
                ?.let { if (it is MovenHomeFragment) it else null }
                ?.resetMovenCategory()

            // Refresh transactions
            refreshTransactions(pendingTabOpened)
        }
        // Android 13 (TIRAMISU) added the typed getParcelable, and older versions use the untyped
        // call. A missing or unconfirmed status opens call verification, and a confirmed one opens
        // the transaction as a contact transfer.
        parentFragmentManager.setFragmentResultListener(StringTable.decode(46482), this) { _, bundle ->
            val status =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(StringTable.decode(46316), CallVerificationConfirmationStatus::class.java)
                } else {
                    bundle.getParcelable<CallVerificationConfirmationStatus>(StringTable.decode(46316))
                }

            if (status?.isConfirmed == true) {
                navController.navigate(
                    CategoryNavFactory.transactionDetailDirections(
                        GsonHelper.toJson(
                            obj =
                                TransactionVM(
                                    id = status.transactionId,
                                    action = Action.CONTACT_TRANSFER,
                                ),
                        ),
                        -1,
                        false,
                    ),
                )
            } else {
                navController.navigate(
                    CategoryNavFactory.callVerificationDirections(
                        ScreenTypeCallVerification.Home,
                    ),
                )
            }
        }

        CustomerStore.instance.setPreOrderCard(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class creates the view, and the binding is attached to it; every later binding
        // access relies on this assignment.
        binding = FragmentHomeBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    /**
     * On success the customer details reload at once. Transactions reload 250 ms later, only if
     * the fragment is still started, so a stopped fragment does not touch its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountListEvent(event: AccountListDirections) {
        if (event.name == null) {
            loadCustomerDetails()

            mainWeakHandler?.postDelayed({
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    refreshTransactions(pendingTabOpened)
                }
            }, 250L)
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * Stops the refresh spinner for both outcomes. On success it stores a status text keyed by the
     * saved language id, then reloads like the account-list event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        binding.swipeRefreshLayout.isRefreshing = false

        if (event.name == null) {
            CustomerStore.instance.setStatusText(
                LocaleManager.getInstance().getSavedLanguageId(requireContext()),
            )

            loadCustomerDetails()

            mainWeakHandler?.postDelayed({
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    refreshTransactions(pendingTabOpened)
                }
            }, 250L)
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    override fun onDestroyView() {
        // Removes unreadCountLive observers owned by the fragment itself. Observers registered
        // with viewLifecycleOwner are removed by LiveData when that lifecycle is destroyed.
        CustomerStore.instance.unreadCountLive.removeObservers(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFawazeerEvent(event: ReservedMarker) {
        // Eligible only when the allowed services contain this action and the action is also
        // listed in StringTable2.INSTANCE.names. If either check fails, no event is sent to the
        // view model.
        val isMawedEligible =
            CustomerStore.instance
                .getAllowedServices()
                ?.find { it.action == StringTable.decode(46488) }
                ?.let { service ->
                    service.takeIf { it.action in StringTable2.INSTANCE.names }
                }

        if (isMawedEligible != null) {
            homeViewModel.onEvent(EmptyState.INSTANCE)
        }
    }

    /**
     * A null status only hides progress. Status id 2 takes one route, and every other id opens the
     * code screen with the status as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetCampaignStatusResponseEvent(event: CampaignStatusEvent) {
        showProgress(false)
        event.status?.let { status ->
            when (status.campaignDetails.campaignStatusId) {
                2 -> {
                    navController.navigate(NavDirectionsProvider.openLogoutDirections())
                }
                else -> {
                    navController.navigate(NavDirectionsProvider.openCodeDirections(status.toJson()))
                }
            }
        }
    }

    /**
     * Hides progress first, then posts the error name or routes the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxDetailEvent(event: GiftBoxDetailResult) {
        showProgress(false)

        if (event.name != null) {
            postErrorTypeAlerterEvent(event.name)
        } else {
            handleGiftBoxDetailResponse(event)
        }
    }

    /**
     * Success reloads the open tab so the hidden transaction disappears; failure posts the event
     * name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideTransactionResponseEvent(event: HideTransactionEvent) {
        showProgress(false)
        if (event.isSuccess) {
            refreshTransactions(pendingTabOpened)
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomingQattahResponseEvent(event: IncomingQattahEvent) {
        showProgress(false)
    }

    /**
     * Reloads customer details only when the init event carries info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitAppEvent(event: InitState) {
        if (event.initInfo != null) {
            loadCustomerDetails()
        }
    }

    /**
     * When the error carries a key-signing value, the resolved value from handleError is passed
     * back to onErrorResolved. Otherwise the resolution restarts Nafath with a fresh bundle and
     * the Request direction.
     */
    override fun onNafathError(
        errorResponse: StcError,
        directionType: DirectionType,
        nafathCallbackResponse: NafathCallbackResponse?,
        onErrorResolved: Function1<String?, Unit>?,
    ) {
        if (errorResponse.forbidden?.keySigning != null) {
            AppRepository.getInstance().handleError(errorResponse, {
                onErrorResolved?.invoke(it as String?)
            }, null, true)
        } else {
            AppRepository.getInstance().handleError(errorResponse, {
                NafathLauncher.startNafath(this.requireContext(), nafathBundle = getNafathBundle(), nafathCallback = this, directionType = DirectionType.Request)
            }, null, true)
        }
    }

    /**
     * Checks inactivity and restarts the customer session when returning from Nafath.
     */
    override fun onNafathResume() {
        InactivityMonitor.getInstance().checkInactivity()
        CustomerService.getInstance().startSession(false)
    }

    /**
     * Records the success and asks CustomerService to update settings with false.
     */
    override fun onNafathVerificationSuccess(nafathCallbackResponse: NafathCallbackResponse?) {
        AnalyticsTracker.instance.onIamSuccess()
        CustomerService.getInstance().updateSetting(false)
    }

    override fun onNavigationBackFromNafath() {
        CustomerStore.instance.setBusy(false)
    }

    /**
     * Hides progress. A message is posted as an alert. Otherwise the close-account redirect key
     * picks pending items, transfer options or the upgrade dialog, and any other key does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptOutBankValidateOptOutCloseWalletEvent(event: WalletCloseValidationException) {
        showProgress(false)
        event.message?.let { postErrorTypeAlerterEvent(it) } ?: run {
            // Handle based on close account redirect key
            val cameFrom = event.getResponse()?.closeAccountRedirectKey

            when (cameFrom) {
                WebUrlBuilder.instance.homeUrl -> showPendingItemsDialog()
                WebUrlBuilder.instance.privacyUrl -> showTransferBalanceOptionsDialog()
                WebUrlBuilder.instance.termsUrl -> showUpgradeAccountDialog()
                else -> { }
            }
        }
    }

    /**
     * Accounts load only after checkAccountVerification lets the action through; an unverified
     * user gets the verify dialog instead.
     */
    fun onQrGameClicked() {
        checkAccountVerification {
            showProgress(true)
            ServiceLineLoader.getInstance().loadAccounts()
        }
    }

    /**
     * A ticket opens with the returned data. On failure the busy flag is cleared before the alert,
     * so the app is not left busy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRayahStartValidationResponseEvent(event: RayahStartValidationEvent) {
        showProgress(false)
        if (event.rayah != null) {
            navController.navigate(TicketNavigation.openTicketById(event.rayah.toJson()))
        } else {
            CustomerStore.instance.setBusy(false)

            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * The account observer stops the spinner through onRefreshCustomerAccounts. The campaign
     * config is fetched again only when the init config enables card campaigns and the cached
     * response says a campaign is available.
     */
    override fun onRefresh() {
        hostActivity.loadAccounts(true).observe(viewLifecycleOwner) { accounts ->
            onRefreshCustomerAccounts(this, accounts as CustomerAccounts?)
        }
        if (CustomerStore.instance.initConfig != null) {
            if (CustomerStore.instance.initConfig.isEnableCheckCardCampaign == true) {
                if (cardCampaignStatusResponse?.campaignAvaliable == true) {
                    ConfigFetcher2.getInstance().fetchConfig()
                }
            }
        }

        CustomerStore.instance.setOnboardingFlag(true)
    }

    /**
     * Reloads details and the current tab only when a customer exists. Incoming qattahs are
     * skipped for downgraded users, and downgraded or closing users get the reduced screen again
     * on each resume.
     */
    override fun onResume() {
        super.onResume()

        if (CustomerStore.instance.hasCustomer()) {
            loadCustomerDetails()
            refreshTransactions(pendingTabOpened)
        }

        if (!isDownGradedFlow()) {
            fetchIncomingQattah()
        }

        if (isDownGradedFlow() || isAccountClosureFlow) {
            hideScreenContent()
        }
    }

    /**
     * Acts only on enabled events. When the preference is still false it navigates if the view is
     * started, then saves true even when the navigation was skipped or failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBetaFlow(flagHolder: ShowBetaFlowEvent) {
        if (flagHolder.enabled) {
            val bankOnboardingShown =
                loadPreference(
                    requireContext(),
                    BANK_ONBOARDING_ADS_POPUP,
                    defaultValue = false,
                )

            if (!bankOnboardingShown) {
                try {
                    if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        NavigationUtils.navigateSafely(this, CategoryNavFactory.counterDirections(0))
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                savePreference(requireContext(), BANK_ONBOARDING_ADS_POPUP, value = true)
            }
        }
    }

    /**
     * Registration here is paired with unregister in onStop, so non-sticky events posted while
     * stopped are missed. The sticky campaign update is delivered on registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)

        if (CustomerStore.instance.privacyModeLive.value == true) {
            setupSensors()
            setupPrivacyMode()
        }
    }

    /**
     * Unregisters first so no event handler runs during teardown. With privacy on, the current
     * visibility is saved, both sensors are released and the swipe listener is removed before
     * super.onStop.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)

        if (PrivacyPrefs.lazyInstance().value.isAnyEnabled) {
            PrivacyPrefs.lazyInstance().value.setVisible(binding.layoutPrivate.visibility == View.VISIBLE)

            // Unregister listeners when going out of home screen
            unRegisterProximitySensor()
            unRegisterAccelerometerSensor()

            binding.layoutBalance.setOnTouchListener(null)
        }

        super.onStop()
    }

    /**
     * Every branch hides progress. A transaction with available accounts opens the pair screen
     * with a decoded key, and one without opens the string target; a result without a transaction
     * posts its name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(result: TopUpCardResult?) {
        if (result == null) {
            showProgress(false)
        } else if (result.transaction != null) {
            showProgress(false)

            val transaction = result.transaction

            if (!CollectionUtils.isEmpty(transaction.availableAccounts)) {
                val payloadJson = transaction.toJson()
                navController.navigate(NavDirectionsProvider.openPairDetails(payloadJson, StringTable.decode(46506)))
            } else {
                navController.navigate(NavDirectionsProvider.openStringTarget(transaction.toJson()))
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(result.name)
        }
    }

    /**
     * Sticky events are delivered on register even if posted earlier. The event is removed after
     * handling so the next onStart does not deliver it again; it is removed on failure too.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCardCampainStatusEvent(event: CardCampaignUpdateEvent) {
        if (event.name == null) {
            if (CustomerStore.instance.initConfig != null) {
                if (CustomerStore.instance.initConfig.isEnableCheckCardCampaign == true) {
                    if (cardCampaignStatusResponse?.campaignAvaliable == true) {
                        ConfigFetcher2.getInstance().fetchConfig()
                    }
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Hides progress, opens the close-wallet sheet when a response exists on success, and
     * otherwise posts the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateCloseWalletEvent(validateCloseWalletEvent: CloseWalletResult) {
        showProgress(false)
        if (validateCloseWalletEvent.name == null) {
            validateCloseWalletEvent.response?.let { showCloseWalletDialogs(it) }
        } else {
            postErrorTypeAlerterEvent(validateCloseWalletEvent.name)
        }
    }

    /**
     * Runs in order: hide the toolbar, attach account and privacy observers, wire the views, pick
     * and apply themes, watch the unread badge, set up the campaign card and run-the-world image,
     * add the banner unless in grace period, post the beta and opt-out checks, and collect
     * close-account state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        binding.transactionsInclude.transactionsList.overScrollMode = View.OVER_SCROLL_NEVER
        // When the session has no accounts, earlier observers for this view owner are removed
        // before one new observer is added. Only non-null accounts are stored.
        if (SessionManager.getInstance().isAccountsEmpty) {
            if (getHostActivity().accountsLive(true).hasObservers()) {
                getHostActivity().accountsLive(true)
                    .removeObservers(viewLifecycleOwner)
            }
            getHostActivity().accountsLive(true).observe(
                viewLifecycleOwner
            ) { customerAccounts: CustomerAccounts? ->
                customerAccounts?.let {
                    this.customerAccounts = it
                    setCustomerAccountInfo()
                }
            }
        }

        // Any change in privacy mode redraws the account area from the stored accounts.
        if (SessionManager.getInstance().privacyModeLive.hasObservers()) {
            SessionManager.getInstance().privacyModeLive.removeObservers(viewLifecycleOwner)
        }
        SessionManager.getInstance().privacyModeLive.observe(viewLifecycleOwner
        ) { value ->
            setCustomerAccountInfo()
        }
        setupView()
        if (SessionManager.getInstance().movenLive.value == true) {
            binding.movenLayout.visibility = View.VISIBLE
        }

        // If several categories share a type, the last one wins.
        (SessionManager.getInstance().serviceCategories as List<ThemeOption>?)?.forEach { cat ->
            if (cat.type == StringTable.decode(46512)) {
                dashboardTheme = cat
            }
            if (cat.type == StringTable.decode(46513)) {
                balanceTheme = cat
            }
        }
        applyThemeSettings()
        AnalyticsTracker.getInstance().onHome()
        if (SessionManager.getInstance().unreadCountLive.hasObservers()) {
            SessionManager.getInstance().unreadCountLive.removeObservers(viewLifecycleOwner)
        }
        SessionManager.getInstance().unreadCountLive.observe(
            viewLifecycleOwner,
            { unreadCount ->
                if (unreadCount == null || unreadCount as Int <= 0)
                    binding.newFeature.setVisibility(View.GONE)
                else
                    binding.newFeature.setVisibility(View.VISIBLE)
            })
        binding.balanceInfoImage.setOnClickListener(ClickListenerWrapper {
            customerAccounts?.let {
                onBalanceInfoClicked(
                    it,
                    customerMaximumLimit
                )
            }
        })

        // Card campaign cashback UI setup
        if (SessionManager.getInstance().initConfig?.isEnableCheckCardCampaign == true && !isDownGradedFlow()) {
            // The field outlives the view, so a recreated view reuses the cached status instead of
            // fetching again.
            if (cardCampaignStatusResponse == null) {
                ConfigFetcher2.getInstance().fetchConfig()
            } else {
                setRiyadhSeasonCashbackUi(cardCampaignStatusResponse!!)
            }
        }
        collectViewFlow {
            launch {
                SessionManager.getInstance().initConfig?.let { config ->
                    if (config.isRunTheWorldCampaign == true || config.isEnableCheckCardCampaign == true) {
                        // The image is shown when the user is registered and eligible, or
                        // registered with both campaign flags on. runOnUiThread keeps the view
                        // changes on the main thread.
                        ConfigFetcher2.getInstance().runTheWorldInfo?.let { info ->
                            serverConfig = info

                            val isRegistered: Boolean = info.isRunTheWorldRegistrationDone
                            val isEligible: Boolean = info.isRunTheWorldEligible
                            val isEnableCampaignRunTheWorld =
                                SessionManager.getInstance().initConfig?.isRunTheWorldCampaign
                            val isEnableCampaignCheckCard =
                                SessionManager.getInstance().initConfig?.isEnableCheckCardCampaign

                            if ((isRegistered && isEligible) || (isRegistered && (isEnableCampaignCheckCard == true) && (isEnableCampaignRunTheWorld == true))) {
                                activity?.runOnUiThread {
                                    binding.runTheWorldImageView.clearAnimation()
                                    binding.runTheWorldImageView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

        }

        if (!isGracePeriodFlow()) {
            composeBannerSetup(view)
        }

        // Posting defers both checks until the view has been attached; each check re-checks the
        // view and lifecycle because the post may run later.
        view.post {
            checkBetaFlow()
            checkOptOutJourney()
        }
        observeCloseAccountUiState()
    }

    /**
     * Does nothing before setupSensors. getDefaultSensor returns null on devices without that
     * sensor, and registerListener then registers nothing.
     */
    fun registerProximitySensor() {
        mSensorManager?.registerListener(
            mWaveDetector,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun unRegisterProximitySensor() {
        mSensorManager?.unregisterListener(mWaveDetector)
    }

    /**
     * The accelerometer uses SENSOR_DELAY_UI, a faster rate than the proximity sensor's
     * SENSOR_DELAY_NORMAL.
     */
    fun registerAccelerometerSensor() {
        mSensorManager?.registerListener(
            mShakeDetector,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    fun unRegisterAccelerometerSensor() {
        mSensorManager?.unregisterListener(mShakeDetector)
    }

    /**
     * Turns the fab to 180 degrees over 300 ms with overshoot, using a hardware layer only while
     * the animation runs.
     */
    fun rotateFabForward() {
        binding.fab.animate()
            .rotation(180f)
            .withLayer()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    fun rotateFabBackward() {
        // Unlike the forward turn, this is skipped once the fragment is below STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.fab.animate()
                .rotation(0f)
                .withLayer()
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .start()
        }
    }
}

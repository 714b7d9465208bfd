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
import app.support.ColorPalette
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
import app.support.clickable
import app.support.newFragmentHelper
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.CustomerVerificationPopup
import io.swagger.client.models.CardCampaignStatusResponse
import io.swagger.client.models.CustomerIDExpiryPopup
import io.swagger.client.models.ThemeOption
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountViewModel

/**
 * Home screen fragment. It is also the swipe-to-refresh listener and the HomeCallbacks target, so
 * those callbacks arrive on this instance.
 */
class HomeFragment : Hilt_HomeFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    HomeCallbacks {

    private var hideAnimation = AnimationAssets.hide
    private var unhideAnimation = AnimationAssets.unhide

    private var binding by newFragmentHelper()

    private var verificationList: List<Any> = emptyList()

    /**
     * Both view models are scoped to this fragment and created lazily on first access. Reading
     * them before the fragment is attached throws.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    private val BANK_ONBOARDING_ADS_POPUP = StringTable.get(46204)

    private val closeAccountViewModel: DowngradedUserCloseAccountViewModel by viewModels()

    private val qattahNotificationListener = QattahSelectionListener(this)
    private val showListener = PrivacyAnimationListener(this)

    private var scannedQrText: String? = null
    private var balanceTheme: ThemeOption? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * path that reads it must run after the assignment.
     */
    lateinit var dashboardTheme: ThemeOption

    private var idExpiredShowed = false
    private var gracePeriodIntroShowed = false
    private var betaOnboardingShowed = false
    private var pendingTabOpened = false

    private var isAccountClosureFlow = false
    private var cardCampaignStatusResponse: io.swagger.client.models.CardCampaignStatusResponse? =
        null
    private var customerVerificationStatus: Boolean? = null
    private var customerMaximumLimit: String? = null
    private var customerAccounts: io.swagger.client.model.CustomerAccounts? = null

    private var mSensorManager: SensorManager? = null
    private var mShakeDetector: ShakeDetector? = null
    private var mSwipeDetector: SwipeGestureListener? = null
    private var mWaveDetector: SensorEventListener? = null

    private var popupContent: CustomerVerificationPopup? = null
    private var renewIDPopUpContent: CustomerIDExpiryPopup? = null
    private var recyclerViewOfverificationServicesList: RecyclerView? = null
    private var verificationServicesAdapter: VerificationOptionsAdapter? = null

    /**
     * Banner with a stretched background image and stacked text on top. Only the bottom row reacts
     * to taps.
     */
    @Composable
    fun BannerComposable(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // The clip applies to every child, so the background image also gets the 8dp rounded
        // corners. The Box takes its size from its largest child, normally the full-width image.
        Box(
            modifier = modifier.fillMaxWidth().clip(shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the drawable to the exact bounds and ignores its aspect ratio.
            // This image is the first child, so everything after it is drawn on top.
            Image(
                painter = painterResource(id = DrawableRes.ic_home_screen_bg),
                contentScale = ContentScale.FillBounds,
                contentDescription = StringTable.get(46205),
                modifier = Modifier.fillMaxWidth(),
            )

            // Content on top of the background
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The dimension's Dp number is reused as an sp amount, so a resource worth 19
                // becomes 19.sp and follows the user's font scale. includeFontPadding keeps the
                // extra font padding, and removing it shifts the text up.
                Text(
                    text = stringResource(id = StringRes.coming_soon),
                    style = TextStyle(
                        fontSize = dimensionResource(id = DimenRes.text_size_19ssp).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(FontRes.sf_pro_display_bold)),
                        color = ColorPalette.textColor(),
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
                // The title and the switcher share one row, so the switching words sit right after
                // the title on the same baseline area.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = StringRes.banner_title),
                        style = TextStyle(
                            fontSize = dimensionResource(id = DimenRes.text_size_19ssp).value.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(FontRes.sf_pro_display_bold)),
                            color = ColorPalette.textColor(),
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
                        // The four strings are passed in this order, so reordering them changes
                        // the sequence handed to the switcher.
                        AnimatedTextSwitcher(
                            textList = listOf(
                                stringResource(id = StringRes.manage),
                                stringResource(id = StringRes.cards),
                                stringResource(id = StringRes.and),
                                stringResource(id = StringRes.benefits),
                            ),
                        )
                    }
                }
            }

            // Declared last, so this row draws over the column. Its own BottomCenter alignment
            // overrides the Box's TopStart. clickable comes before fillMaxWidth and padding, so
            // the tap area covers the full width and the 32dp bottom padding. indication = null
            // means taps show no ripple.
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
                        color = ColorPalette.textColor(),
                        lineHeight = dimensionResource(id = DimenRes.text_size_26ssp).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true,
                        ),
                    ),
                    modifier = Modifier,
                )
                // The 1dp start padding keeps the action icon just clear of the preceding text.
                Image(
                    painter = painterResource(id = DrawableRes.ic_banner_action),
                    contentDescription = StringTable.get(46206),
                    modifier = Modifier.padding(start = dimensionResource(id = DimenRes.margin_1dp)),
                )
            }
        }
    }

}

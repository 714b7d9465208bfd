/*
 * Shows a device-trust screen in Jetpack Compose for one TrustedDeviceInfo. At the top is a
 * scrollable column with a header image, a title and a description, then a shadowed card with the
 * device's name and make, its OS name, a badge and a last-login value. The constructor's four
 * references are fixed for the life of the object, and Content reads them again on each
 * recomposition. At the bottom are two actions that lead away from the screen: the back label pops
 * the navigation stack down to ViewIds.rootDestination, and the confirm button hands a single
 * event to the view model. Content is an extension on BoxScope, so it can only be called from
 * inside a Box content lambda.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import io.swagger.client.model.TrustedDeviceInfo
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel

/**
 * Keeps the screen's inputs as private read-only references, so Content takes no parameters. The
 * Context is used only to format the last-login value, and the NavController and view model are
 * reached only through the companion helpers.
 */
class TrustDeviceContent2(
    private val deviceInfo: TrustedDeviceInfo,
    private val context: Context,
    private val navController: NavController,
    private val viewModel: TrustDeviceViewModel
) {
    /**
     * The outer column fills the Box below the status bar and stacks its children from the bottom.
     * The scrollable inner column is weighted, so the two action composables sit at the bottom
     * edge and the content above them scrolls when it is taller than the space left.
     */
    @Composable
    fun BoxScope.Content() {
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(ColorPalette3.background()),
            Arrangement.Bottom,
            Alignment.CenterHorizontally
        ) {
            // Here weight(1f) gives this column all the height the buttons leave free. The padding
            // comes after verticalScroll in the chain, so it belongs to the scrolled content and
            // scrolls away with it instead of staying fixed around the viewport.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .padding(dimensionResource(R.dimen.screen_padding)),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.trust_device_header),
                    contentDescription = StringTable.decode(60844)
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.image_bottom_spacing)))
                // Each font size is a dimension resource converted with .value.sp, which reuses
                // the dp number as sp: a 20dp resource becomes 20sp, so the text scales with the
                // user's font-size setting while the resource itself is declared in dp.
                Text(
                    stringResource(R.string.trust_device_title),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = ColorPalette3.titleColor(),
                        fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
                // Padding on an empty Spacer applies to all four sides, so the gap is twice the
                // resource: an 8dp title_bottom_spacing gives a 16dp gap, where the spacer after
                // the image uses height for a single gap.
                Spacer(Modifier.padding(dimensionResource(R.dimen.title_bottom_spacing)))
                Text(
                    stringResource(R.string.trust_device_description),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = ColorPalette3.bodyTextColor(),
                        fontSize = dimensionResource(R.dimen.description_text_size).value.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(R.dimen.description_line_height).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
                // The card_elevation dimension is reused as the gap above the card, so the space
                // matches the shadow depth. In the card below, shadow comes before background, and
                // Modifier.shadow clips by default when the elevation is above zero, so the white
                // fill takes the rounded card shape.
                Spacer(Modifier.height(dimensionResource(R.dimen.card_elevation)))
                // Card
                Box(
                    modifier = Modifier
                        .shadow(
                            dimensionResource(R.dimen.card_elevation),
                            RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
                            spotColor = ColorPalette3.shadowColor(),
                        )
                        .wrapContentHeight().background(Color.White),
                    contentAlignment = Alignment.TopStart
                ) {

                    Column(
                        Modifier,
                        Arrangement.Top,
                        Alignment.Start
                    ) {
                        // The card_corner_radius dimension is also used as the row's side inset,
                        // which keeps the icon and badge clear of the rounded corners.
                        Row(
                            Modifier.padding(
                                start = dimensionResource(R.dimen.card_corner_radius),
                                top = dimensionResource(R.dimen.card_top_padding),
                                end = dimensionResource(R.dimen.card_corner_radius),
                            ),
                            Arrangement.Start,
                            Alignment.Top
                        ) {
                            // A fixed square for the device icon. The background is drawn before
                            // the padding is applied, so the tinted rounded square fills the whole
                            // size and the image inside is inset by device_icon_padding.
                            Box(
                                Modifier
                                    .width(dimensionResource(R.dimen.device_icon_size))
                                    .height(dimensionResource(R.dimen.device_icon_size)).background(
                                        ColorPalette3.iconBackgroundColor(),
                                        RoundedCornerShape(dimensionResource(R.dimen.device_icon_corner_radius))
                                    ).padding(dimensionResource(R.dimen.device_icon_padding)),
                                Alignment.TopStart
                            ) {
                                val resource4 = painterResource(R.drawable.device_icon)
                                Image(
                                    resource4,
                                    contentDescription = StringTable.decode(60845)
                                )
                            }

                            // The gap between the icon and the text column reuses the
                            // device_icon_corner_radius dimension as its start padding.
                            Column(
                                Modifier.padding(start = dimensionResource(R.dimen.device_icon_corner_radius)),
                                Arrangement.Top,
                                Alignment.Start
                            ) {
                                // A null name and a null make both fall back to the same
                                // StringTable entry, so the tile text never has to deal with null.
                                val deviceName = deviceInfo.deviceName ?: StringTable.decode(60846)
                                val deviceMake = deviceInfo.deviceMake ?: StringTable.decode(60846)
                                // The emptiness test runs on the value after the null fallback, so
                                // for a null name it checks the substituted text rather than the
                                // null itself.
                                val tileData = if (deviceName.isEmpty()) {
                                    deviceMake
                                } else {
                                    // With deviceName "X1" and deviceMake "Acme" the tile reads
                                    // "X1" + separator + "Acme". An empty make still gets the
                                    // separator appended, because only the name is checked.
                                    deviceName + StringTable.decode(60847) + deviceMake
                                }
                                Text(
                                    tileData,
                                    Modifier,
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = ColorPalette3.errorContent(),
                                        fontSize = dimensionResource(R.dimen.device_name_text_size).value.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center,
                                        platformStyle = PlatformTextStyle(
                                            includeFontPadding = true
                                        )
                                    )
                                )
                                Spacer(Modifier.height(dimensionResource(R.dimen.small_spacing)))
                                // A null osName falls back to the same StringTable entry used for
                                // a missing name or make.
                                Text(
                                    deviceInfo.osName ?: StringTable.decode(60846),
                                    Modifier,
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = ColorPalette3.secondaryTextColor(),
                                        fontSize = dimensionResource(R.dimen.secondary_text_size).value.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center,
                                        platformStyle = PlatformTextStyle(
                                            includeFontPadding = true
                                        )
                                    )
                                )
                            }
                            // The weighted spacer takes whatever width the row has left, so the
                            // badge is placed after it at the end of the row.
                            Spacer(Modifier.weight(1f))
                            // The badge has a fixed height and takes its width from its label. The
                            // background comes before the padding, so the rounded fill covers the
                            // padding around the text.
                            Box(
                                Modifier
                                    .wrapContentWidth()
                                    .height(dimensionResource(R.dimen.badge_height)).background(
                                        ColorPalette3.successContent(),
                                        RoundedCornerShape(dimensionResource(R.dimen.small_spacing))
                                    ).padding(
                                        start = dimensionResource(R.dimen.badge_horizontal_padding),
                                        top = dimensionResource(R.dimen.badge_vertical_padding),
                                        end = dimensionResource(R.dimen.badge_horizontal_padding),
                                        bottom = dimensionResource(R.dimen.badge_vertical_padding)
                                    )
                            ) {
                                Text(
                                    text = stringResource(R.string.device_badge_label),
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = ColorPalette3.surface(),
                                        fontSize = dimensionResource(R.dimen.secondary_text_size).value.sp,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center,
                                        platformStyle = PlatformTextStyle(
                                            includeFontPadding = true
                                        )
                                    )
                                )
                            }
                        }
                        // Thin separator line between the device row and the details
                        Box(
                            Modifier
                                .padding(
                                    start = dimensionResource(R.dimen.details_padding),
                                    top = dimensionResource(R.dimen.details_padding),
                                    end = dimensionResource(R.dimen.details_padding)
                                )
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .background(ColorPalette3.dividerColor())
                        )
                        // The details section repeats the label-spacer-value pattern of the device
                        // row, with padding taken from details_padding.
                        Column(
                            Modifier.padding(dimensionResource(R.dimen.details_padding)),
                            Arrangement.Top,
                            Alignment.Start
                        ) {
                            Row(
                                Modifier,
                                Arrangement.Start,
                                Alignment.Top

                            ) {
                                // This label sets only a colour over the theme's bodyMedium style,
                                // so its size comes from the theme and not from a dimension
                                // resource.
                                Text(
                                    stringResource(R.string.last_login_label),
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = ColorPalette3.secondaryTextColor(),
                                        platformStyle = PlatformTextStyle(
                                            includeFontPadding = true
                                        )
                                    )
                                )

                                // Pushes the last-login value to the end of the row, across from
                                // its label.
                                Spacer(Modifier.weight(1f))
                                // A non-null lastLogin is passed to
                                // DateHelper.instance.formatRelativeDate together with the
                                // screen's Context. A null lastLogin skips the formatter and shows
                                // the StringTable fallback.
                                Text(
                                    deviceInfo.lastLogin?.let {
                                        DateHelper.instance.formatRelativeDate(context, it)
                                    } ?: StringTable.decode(60846),
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = ColorPalette3.textPrimary(),
                                        fontSize = dimensionResource(R.dimen.device_name_text_size).value.sp,
                                        platformStyle = PlatformTextStyle(
                                            includeFontPadding = true
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The back action is a styled text with a click lambda, not a button. It goes through
            // the companion helper, so the NavController is only used there.
            StyledText(stringResource(R.string.back_button_label)) {
                popToRoot(navController)
            }
            // Confirming only hands the event to the view model. The screen does not navigate or
            // change anything itself, so any result has to come back through the view model.
            ActionButton3(stringResource(R.string.confirm_button_label)) { fireViewEvent(viewModel) }

        }
    }

    /**
     * A companion object cannot see the class's fields, so each helper takes the dependency it
     * uses as a parameter.
     */
    companion object {
        private fun fireViewEvent(viewModel: TrustDeviceViewModel) {
            // The screen only sends UnregisterDeviceEvent; what confirming does is decided in
            // TrustDeviceViewModel.onEvent.
            viewModel.onEvent(UnregisterDeviceEvent)
        }

        /**
         * With inclusive false, popBackStack removes every destination above
         * ViewIds.rootDestination and leaves that destination on top. If it is not on the back
         * stack, nothing is popped and the call returns false, and that result is ignored here.
         */
        private fun popToRoot(navController: NavController) {
            navController.popBackStack(ViewIds.rootDestination, false)
        }
    }
}

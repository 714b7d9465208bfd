/*
 * Renders a leaderboard badge in a modal sheet and, on request, turns the badge into a bitmap for
 * sharing. LeaderboardBadge collects the view model's state and passes it to renderBadgeContent.
 * While that state has no share event, renderBadgeContent shows the card; once an event appears,
 * it swaps in a capture view instead. The share button sends OnShareClicked. The capture view then
 * draws itself to a bitmap, hands it with the event's title to onShare, and sends
 * OnScreenShotShared. The last two composables each build a piece on their own: a reward image
 * with its label, and a title row with a subtitle.
 */
@file:JvmName("LeaderboardBadgeComposables")

package app.support

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadgeRewardType
import sa.com.brasafen.ui.fawazeer.scoreboard.leaderboardbadge.LeaderboardBadgeViewModel

/**
 * Shows the badge as an elevated card inside a Box. Box stacks its children, so the Image,
 * declared after the Card, is drawn on top of it. The outer padding has no top inset. The card's
 * top padding (topPadding) and the image's top padding (contentPadding) differ, so the two are
 * offset vertically.
 */
@Composable
fun renderBadgeCard(badge: FawazeerLeaderboardBadge) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = DimenRes.contentPadding),
                end = dimensionResource(id = DimenRes.contentPadding),
                top = 0.dp,
                bottom = dimensionResource(id = DimenRes.cardBottomPadding)
            )
    ) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = ElevationRes.cardElevation)),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = DimenRes.topPadding),
                    start = dimensionResource(DimenRes.cardHorizontalPadding),
                    end = dimensionResource(DimenRes.cardHorizontalPadding),
                    bottom = dimensionResource(id = DimenRes.contentPadding)
                )
        ) {
            // This is the same content the capture view draws, so the shared bitmap shows what the
            // card holds, but without the card frame and the overlaid image.
            with(FawazeerBadgeContent(badge = badge)) { RewardBadgeContent() }
        }
        Image(
            painter = painterResource(id = DrawableRes.badgeCardImage),
            contentDescription = stringResource(StringRes.badgeImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = DimenRes.contentPadding))
        )
    }
}

/**
 * Hosts a View-based ComposeView so the badge can be rendered with View.drawToBitmap. The title is
 * not drawn; it is only passed through to onCapture.
 */
@Composable
private fun renderBadgeView(
    title: String,
    onCapture: (Bitmap, String) -> Unit,
    onDone: () -> Unit,
    badge: FawazeerLeaderboardBadge
) {
    val context = LocalContext.current
    // factory builds the ComposeView once for this AndroidView, and update then schedules the
    // capture on that view.
    AndroidView(
        factory = {
            // Create a new ComposeView for capturing
            ComposeView(context = context).apply {
                setContent {
                    Column { with(FawazeerBadgeContent(badge = badge)) { RewardBadgeContent() } }
                }
            }
        },
        update = { view ->
            // Post so the capture runs once the view has been laid out
            view.post {
                // drawToBitmap throws if the view has not been laid out, which is why this check
                // is needed. If the view is still not laid out when the posted runnable runs,
                // nothing is captured and onDone is not called, because this post does not retry.
                if (view.isLaidOut) {
                    val bitmap = view.drawToBitmap()
                    // onCapture runs before onDone, so the share handler already has the bitmap
                    // when the view model receives OnScreenShotShared.
                    onCapture(bitmap, title)
                    // Notify that the capture is done
                    onDone()
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
    )
}

/**
 * Lays out the title, then either the card or the capture view depending on the share event, then
 * the share button. Of the state object it receives, it reads only shareEvent.
 */
@Composable
fun renderBadgeContent(
    badge: FawazeerLeaderboardBadge,
    buttonMinimize: () -> Unit,
    generatedBitmap: OptionalPayload,
    onCapture: (Bitmap, String) -> Unit,
    onDone: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,

    ) {
    Text(
        text = stringResource(id = StringRes.badgeTitle),
        modifier = Modifier
            .padding(start = dimensionResource(id = DimenRes.contentPadding))
            .padding(end = dimensionResource(id = DimenRes.contentPadding))
            .padding(top = dimensionResource(id = DimenRes.topPadding))
            .padding(bottom = dimensionResource(id = DimenRes.titleBottomPadding)),
        style = AppTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        ),
        color = ColorPalette3.textTitle()
    )

    // A null event means normal display. Any non-null event switches this slot to capture mode.
    when (generatedBitmap.shareEvent) {
        null -> {
            // Show the actual badge card
            renderBadgeCard(badge)
        }

        else -> {
            // If the event exists but its value is null, neither the card nor the capture view is
            // shown. The value is cast to String and used as the bitmap's title, so a value of any
            // other type makes the cast throw.
            generatedBitmap.shareEvent?.value?.let { bitmapEvent ->
                renderBadgeView(
                    title = bitmapEvent as String,
                    badge = badge,
                    onCapture = onCapture,
                    onDone = onDone
                )
            }
        }
    }

    // Despite its name, buttonMinimize is wired in LeaderboardBadge to the OnShareClicked event,
    // so this button starts the capture flow.
    ActionButton3(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = StringRes.badgeButtonText),
        onClickButton = {
            buttonMinimize()
        }
    )
}

/**
 * Connects the view model to the sheet. uiState is collected with lifecycle awareness, so
 * collection pauses while the lifecycle is below STARTED. onShare receives the captured bitmap and
 * title unchanged, and onDismiss is called whenever the sheet asks to be dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderboardBadge(
    viewModel: LeaderboardBadgeViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onShare: (Bitmap, String) -> Unit,
    badge: FawazeerLeaderboardBadge,
) {

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ModalSheet(
        onDismissRequest = {
            onDismiss()
        },
        content = {
            renderBadgeContent(
                badge = badge,
                buttonMinimize = { viewModel.onEvent(LeaderboardBadgeEvent.OnShareClicked) },
                generatedBitmap = uiState,
                onCapture = { bitmap, title -> onShare(bitmap, title) },
                onDone = { viewModel.onEvent(LeaderboardBadgeEvent.OnScreenShotShared) }
            )
        }
    )
}

/**
 * Picks the image and label from the reward type. PLATINUM_CARD gets the platinum pair, and every
 * other type gets the default pair. Both choices test the same condition, so the image and label
 * always match.
 */
@Composable
fun LeaderboardBadgeRewardType(type: FawazeerLeaderboardBadgeRewardType) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(
                id = if (type == FawazeerLeaderboardBadgeRewardType.PLATINUM_CARD) {
                    DrawableRes.platinumCardImage
                } else {
                    DrawableRes.defaultRewardImage
                }
            ),
            contentDescription = stringResource(StringRes.rewardImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(id = DimenRes.topPadding))
        )

        Text(
            text = if (type == FawazeerLeaderboardBadgeRewardType.PLATINUM_CARD) {
                stringResource(id = StringRes.platinumCardReward)
            } else {
                stringResource(id = StringRes.defaultReward)
            },
            modifier = Modifier
                .padding(top = dimensionResource(id = DimenRes.rewardTextTopPadding))
                .padding(bottom = dimensionResource(id = DimenRes.verticalPadding)),
            style = AppTheme.typography.bodySmall.copy(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            ),
            color = ColorPalette3.textPrimary()
        )
    }
}

/**
 * Builds a title row, made of the given title plus a fixed suffix string, with a fixed subtitle
 * centred below it.
 */
@Composable
fun LeaderboardBadgeTitle(title: String) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts in this row align by baseline, so the larger title and the smaller suffix
        // share one text line despite their different sizes.
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(id = DimenRes.verticalPadding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {

            // The font size comes from a dimension resource whose dp number is reused as sp. For
            // example, a 20dp resource gives 20.sp, so the size then follows the user's font scale
            // rather than only the screen density.
            Text(
                text = title,
                modifier = Modifier.alignByBaseline()
                    .padding(top = dimensionResource(id = DimenRes.topPadding)),
                color = ColorPalette3.textPrimary(),
                style = AppTheme.typography.titleLarge.copy(
                    fontSize = (dimensionResource(id = DimenRes.titleTextSize).value).sp,
                    fontWeight = FontWeight.Bold, platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                )
            )

            // Keeps a fixed gap between the title and its suffix. The gap is set in dp, so it does
            // not grow with font scale.
            Spacer(modifier = Modifier.width(dimensionResource(id = DimenRes.titleSpacing)))


            Text(
                text = stringResource(id = StringRes.titleSuffix),
                modifier = Modifier.alignByBaseline()
                    .padding(top = dimensionResource(id = DimenRes.topPadding)),
                style = AppTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold, platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                ),
                color = ColorPalette3.textPrimary()
            )
        }


        // The subtitle sits under the row. The Column centres it horizontally, and only bottom
        // padding separates it from whatever follows.
        Text(
            text = stringResource(id = StringRes.titleSubtitle),
            modifier = Modifier.padding(
                bottom = dimensionResource(id = DimenRes.verticalPadding)
            ),
            style = AppTheme.typography.bodySmall.copy(
                platformStyle = PlatformTextStyle(

                    includeFontPadding = true
                )
            ),
            color = ColorPalette3.textPrimary()
        )
    }
}

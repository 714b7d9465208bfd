/*
 * Shows the winner badge in a modal sheet and, once the view model exposes share text, turns that
 * badge into a shareable image. renderWinnerScreen collects the view model's state and passes each
 * snapshot to renderWinnerContent. That function shows the plain badge card until shareEvent is
 * set, and then hosts a ComposeView through AndroidView. After layout, that view is drawn to a
 * bitmap and handed with the text to onShare, and only then is ScreenshotSharedEvent sent back to
 * the view model.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge
import sa.com.brasafen.ui.fawazeer.scoreboard.winnerbadge.WinnerBadgeViewModel

/**
 * Box draws its children in order, so the image, declared after the card, is painted over it; both
 * start from the top-left of the padded area.
 */
@Composable
fun renderWinnerBadge(badge: FawazeerWinnerBadge) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(DimenRes.contentPadding),
                end = dimensionResource(DimenRes.contentPadding),
                bottom = dimensionResource(DimenRes.badgeBottomPadding)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier.padding(
                start = dimensionResource(DimenRes.cardHorizontalPadding),
                top = dimensionResource(DimenRes.topPadding),
                end = dimensionResource(DimenRes.cardHorizontalPadding),
                bottom = dimensionResource(DimenRes.contentPadding)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(ElevationRes.cardElevation)
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(DimenRes.contentPadding))
            ) { with(WinnerBadgeContent2(badge)) { renderBadge() } }
        }
        Image(
            painter = painterResource(DrawableRes.winnerBadgeImage),
            contentDescription = stringResource(StringRes.winnerBadgeImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(DimenRes.contentPadding)
                )
        )
    }
}

/**
 * The view model defaults to the Hilt instance of the nearest ViewModelStoreOwner, and each new
 * state it emits recomposes renderWinnerContent with that snapshot.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun renderWinnerScreen(
    viewModel: WinnerBadgeViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onShare: (Bitmap, String) -> Unit,
    badge: FawazeerWinnerBadge
) {
    // Collection pauses while the lifecycle is below STARTED, so the composable reads the newest
    // value when collection resumes.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Dismissing the sheet calls onClose directly, while the button below only sends
    // EmptyPayload (share) to the view model.
    ModalSheet(
        onDismissRequest = { onClose() }
    ) {
        renderWinnerContent(
            uiState = uiState.value,
            viewModel = viewModel,
            badge = badge,
            onShare = onShare
        )
    }
}

/**
 * Holds no state of its own: what it shows depends on uiState and badge, and user actions go back
 * through viewModel.onEvent.
 */
@Composable
fun renderWinnerContent(
    uiState: OptionalPayload,
    viewModel: WinnerBadgeViewModel,
    badge: FawazeerWinnerBadge,
    onShare: (Bitmap, String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringRes.winnerBadgeTitle),
            modifier = Modifier.padding(
                start = dimensionResource(DimenRes.contentPadding),
                top = dimensionResource(DimenRes.topPadding),
                end = dimensionResource(DimenRes.contentPadding),
                bottom = dimensionResource(DimenRes.titleBottomPadding)
            ),
            color = ColorPalette3.titleColor(),
            style = AppTheme.typography().titleMedium.copy(
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
        // The badge shows until share content exists. If shareEvent is present but its value is
        // null, this slot renders nothing.
        if (uiState.shareEvent == null) {
            renderWinnerBadge(badge = badge)
        } else {
            // The event's value must be a String, because the cast throws ClassCastException for
            // any other type.
            uiState.shareEvent?.value?.let { shareText ->
                renderShareView(
                    shareText = shareText as String,
                    onShare = onShare,
                    onImageReady = {
                        viewModel.onEvent(ScreenshotSharedEvent.INSTANCE)
                    },
                    badge = badge
                )
            }
        }
        ActionButton3(
            text = stringResource(StringRes.closeButtonText),
            modifier = Modifier.fillMaxWidth(),
            onClickButton = {
                viewModel.onEvent(EmptyPayload.INSTANCE)
            }
        )
    }
}

/**
 * Hosts the badge as a classic View so it can be drawn to a bitmap. The factory builds the
 * ComposeView once per AndroidView instance, and update runs after creation and again when
 * AndroidView re-applies it. Each update schedules a capture with the current text and callbacks.
 */
@Composable
private fun renderShareView(shareText: String, onShare: (Bitmap, String) -> Unit, onImageReady: () -> Unit, badge: FawazeerWinnerBadge) {
    val context = LocalContext.current
    AndroidView(
        factory = { ctx ->
            createComposeView(
                context = context,
                ctx = ctx,
                badge = badge,
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        update = { view ->
            postWhenLaidOut(onShare, shareText, onImageReady, view)
        }
    )
}

/**
 * The content is set once here with the badge passed at creation. Because the factory runs once
 * per AndroidView, a different badge reaches this view only if the AndroidView is recreated.
 */
private fun createComposeView(
    context: Context,
    ctx: Context,
    badge: FawazeerWinnerBadge,
): ComposeView {
    val composeView = ComposeView(context)
    composeView.setContent {
        WinnerBadgeContent(badge).renderContent(androidx.compose.runtime.currentComposer, 0)
    }
    return composeView
}

/**
 * Defers the capture to a later turn of the main thread's message queue, which gives the freshly
 * attached view a chance to be measured and laid out before drawWhenLaidOut checks it.
 */
private fun postWhenLaidOut(
    onShare: (Bitmap, String) -> Unit,
    shareText: String,
    onImageReady: () -> Unit,
    view: ComposeView
) {
    view.post {
        drawWhenLaidOut(view, onShare, shareText, onImageReady)
    }
}

// Captures the rendered badge as a bitmap once the view has been laid out.
private fun drawWhenLaidOut(
    view: ComposeView,
    onShare: (Bitmap, String) -> Unit,
    shareText: String,
    onImageReady: () -> Unit
) {
    // drawToBitmap throws IllegalStateException when the view is not laid out, hence the check. If
    // layout has not happened when the posted block runs, nothing is captured, onShare is not
    // called and the view model gets no ScreenshotSharedEvent.
    if (view.isLaidOut) {
        // The bitmap is sized to the view's laid-out width and height.
        val bitmap = view.drawToBitmap()
        onShare(bitmap, shareText)
        // Runs only after onShare has been handed the bitmap, so ScreenshotSharedEvent (shared) follows the
        // share.
        onImageReady()
    }
}

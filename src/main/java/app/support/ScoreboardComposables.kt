/*
 * Builds the score screen in Compose by reading the view model's state, sending it events, and
 * choosing among loading placeholders, an error dialog and a lazy list of badge, score and streak
 * items. A winner overlay, a badge loader and an error alert are layered on top of that choice.
 * When the state holds a share name and a score, an AndroidView hosts a ComposeView that draws the
 * score. After a posted layout check it is captured as a bitmap, handed to onShare, and reported
 * back as an event. Private extensions at the end map each UI callback to exactly one view-model
 * event.
 */
package app.support

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards
import sa.com.brasafen.ui.fawazeer.scoreboard.myscore.FawazeerMyScoreViewModel

/**
 * Root screen composable. The model defaults to a Hilt-scoped instance, and onShare receives the
 * captured score bitmap together with the share name.
 */
@Composable
fun scoreboardScreen(
    model: FawazeerMyScoreViewModel = hiltViewModel(),
    onShare: (Bitmap, String) -> Unit
) {
    // The state is collected with lifecycle awareness, so the screen stops receiving updates while
    // the lifecycle is below the started state.
    val ui by model.uiState.collectAsStateWithLifecycle()

    // This runs during composition, so the event is sent again on every recomposition until the
    // state reports isRefreshing.
    if (!ui.isRefreshing) {
        model.onEvent(FawazeerMyScoreEvent.GetMyScore)
    }

    // The capture view is composed only when both the share value and the score are non-null. Its
    // completion callback sends OnScreenShotShared through onRetryClicked.
    ui.shareEvent?.value?.let { name ->
        ui.myScore?.let { score ->
            bitmapShareView(score, name, onShare) { model.onRetryClicked() }
        }
    }

    when {
        // While loading, two shimmer placeholders share the column height equally through
        // weight(1f). The second one is offset by the top padding.
        ui.isLoading -> Column(
            modifier = Modifier
                .padding(dimensionResource(DimenRes.defaultSpacing))
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This Box is the first placeholder. It carries no top padding, so it sits flush with
            // the column's content padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .withComposed()
                    .weight(1f)
                    .background(
                        ColorPalette3.placeholderColor(),
                        RoundedCornerShape(dimensionResource(DimenRes.placeholderCornerRadius))
                    )
            )
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(DimenRes.defaultSpacing))
                    .fillMaxWidth()
                    .withComposed()
                    .weight(1f)
                    .background(
                        ColorPalette3.placeholderColor(),
                        RoundedCornerShape(dimensionResource(DimenRes.placeholderCornerRadius))
                    )
            )
        }

        // The when branches are checked in order, so loading takes priority over an error, and an
        // error over content. If no branch matches, for example when data is still null and
        // loading is false, this block draws nothing.
        ui.hasError -> {
            // In the error state, only the confirm dialog is shown. Confirming it sends the
            // retry event.
            ConfirmDialogs.ShowConfirmDialog {
                // onInfoClicked maps to FawazeerMyScoreEvent.OnRetryClicked.
                model.onInfoClicked()
            }
        }

        // Content is drawn only when both the score and the streak awards are present, so all list
        // items except the optional badge item are shown.
        ui.myScore != null && ui.streakAwards != null ->
            scoreboardContent(
                ui = ui,
                onViewAllClick = { model.onViewAllClicked() },
                onBadgeClicked = { model.onCloseClicked() }
            )
    }

    // The winner overlay is outside the when, so it can appear above any of the three branches.
    // Closing it sends OnCloseWinnerBadge through onBadgeClicked.
    ui.winnerBadge?.let { badge ->
        renderWinnerScreen(
            onClose = { model.onBadgeClicked() },
            onShare = onShare,
            badge = badge
        )
    }

    // The loader shows while the winner badge loads, independent of the loading, error and
    // content branches.
    showLottieLoading(isLoading = ui.isBadgeLoading)

    // The error alert is driven by the error value, independently of the hasError branch, so both
    // the confirm dialog and this alert can be shown together.
    ui.error?.let {
        ErrorDialog.Alert(
            message = it.message
        )
    }
}

/**
 * Creates the view that will be captured. The ComposeView is built on ctx and renders the score
 * content in its own composition, separate from the screen's composition.
 */
private fun createScoreComposeView(
    ctx: android.content.Context,
    myScore: FawazeerMyScore,
    factoryContext: android.content.Context
): ComposeView {
    return androidx.compose.ui.platform.ComposeView(ctx).apply {
        setContent {
            MyScoreComposable(myScore).renderScore(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * Hosts the score as a classic View so that drawToBitmap can capture it. The factory runs once per
 * AndroidView instance, while update runs on the first composition and again on any recomposition
 * that changes its captured values.
 */
@Composable
private fun bitmapShareView(
    myScore: FawazeerMyScore,
    message: String,
    onShare: (Bitmap, String) -> Unit,
    onShared: () -> Unit,
) {
    val context = LocalContext.current
    AndroidView(
        factory = { ctx ->
            createScoreComposeView(context, myScore, ctx)
        },
        modifier = Modifier
            .padding(horizontal = dimensionResource(DimenRes.horizontalPadding))
            .fillMaxWidth()
            .background(Color.White),
        update = { composeView -> bindCaptureView(onShare, message, onShared, composeView) }
    )
}

private fun bindCaptureView(
    onShare: (Bitmap, String) -> Unit,
    message: String,
    onAlertDismiss: () -> Unit,
    composeView: ComposeView
) {
    // Posting defers the capture until after the current frame's layout pass has been queued, so
    // the view has usually been measured by the time the capture runs.
    composeView.post { captureWhenLaidOut(composeView, onShare, message, onAlertDismiss) }
}

private fun captureWhenLaidOut(
    composeView: ComposeView,
    onShare: (Bitmap, String) -> Unit,
    message: String,
    onAlertDismiss: () -> Unit
) {
    // drawToBitmap from core-ktx throws if the view is not laid out, and this check prevents that.
    // When the view is not laid out, nothing is shared and no event is sent on this pass.
    if (composeView.isLaidOut) {
        onShare.invoke(
            composeView.drawToBitmap(),
            message
        )
        // This is reported only after onShare has returned, so the screenshot-shared event follows the handoff
        // of the bitmap.
        onAlertDismiss.invoke()
    }
}

/**
 * Wraps ScoreSummaryContent in a white, elevated card with vertical padding. isClickable defaults
 * to true, and info is passed as the content's click handler.
 */
@Composable
fun scoreCard(
    myScore: FawazeerMyScore,
    isClickable: Boolean = true,
    info: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(vertical = dimensionResource(DimenRes.defaultSpacing), horizontal = 0.dp)
            .background(Color.White),
        shape = RoundedCornerShape(dimensionResource(DimenRes.smallSpacing)),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(ElevationRes.cardElevation))
    ) {
        with(ScoreSummaryContent(
            score = myScore,
            isClickable = isClickable,
            onClick = info
        )) { composeContent() }
    }
}

/**
 * The streak card has only bottom padding, so it stacks directly under a preceding card that
 * provides its own spacing.
 */
@Composable
fun streakAwardsCard(streakAwards: FawazeerStreakAwards) {
    Card(
        modifier = Modifier
            .padding(
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(DimenRes.defaultSpacing),
                start = 0.dp
            )
            .background(Color.White),
        shape = RoundedCornerShape(dimensionResource(DimenRes.smallSpacing)),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(ElevationRes.cardElevation))
    ) {
        with(AwardsStreakContent(awards = streakAwards)) { RenderContent() }
    }
}

/**
 * Formats text into a string resource and styles its first occurrence in medium weight. For
 * example, with "You won 50 today" and text "50", start is 8 and end is 10. Empty text gives an
 * empty range at 0. The formatted string must contain text for the range to be valid.
 */
@Composable
fun buildHighlightedText(text: String): AnnotatedString {
    val fullText = stringResource(StringRes.highlightedTextFormat, text)
    val highlightStyle = SpanStyle(
        fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.mediumFont)),
        fontWeight = FontWeight.Medium
    )
    val start = fullText.indexOf(text)
    val end = start + text.length

    return AnnotatedString(
        fullText,
        spanStyles = listOf(
            AnnotatedString.Range(highlightStyle, start, end)
        )
    )
}

/**
 * Both branches pass the same text into the format string, and only the resource chosen depends on
 * isSuccess.
 */
@Composable
private fun pickCaption(isSuccess: Boolean, text: String): String =
    if (isSuccess) stringResource(StringRes.resultCaptionSuccess, text) else stringResource(StringRes.resultCaptionFailure, text)

/**
 * On success, the span styles everything after the first occurrence of text to the end of the
 * string, not the text itself. For example, with "Score 5 points" and text "5", start is 7 and end
 * is 14, so " points" is styled. On failure, the raw text is returned with no format and no spans.
 */
@Composable
private fun buildCaption(isSuccess: Boolean, text: String): AnnotatedString = if (isSuccess) {
    val fullText = stringResource(StringRes.successCaptionFormat, text)
    val highlightStyle = SpanStyle(
        fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
        fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.mediumFont)),
        fontWeight = FontWeight.Medium
    )
    val start = fullText.indexOf(text) + text.length
    val end = fullText.length

    AnnotatedString(
        fullText,
        spanStyles = listOf(
            AnnotatedString.Range(highlightStyle, start, end)
        )
    )
} else {
    AnnotatedString(text)
}

/**
 * Public entry point that forwards all arguments unchanged. With the default isSuccess of false,
 * the caption shows msb as plain text.
 */
@Composable
fun drawImageCardWrapper(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String,
    msb: String,
    description: String,
    isSuccess: Boolean = false,
) {
    buildImageCard(
        modifier,
        painter,
        contentDescription,
        msb,
        description,
        isSuccess
    )
}

@Composable
private fun buildImageCard(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String,
    msb: String,
    description: String,
    isSuccess: Boolean,
) {
    // The caller's modifier is extended here, so any size or padding it sets is applied before the
    // rounded background is drawn.
    Column(
        modifier = modifier
            .background(ColorPalette3.background(), RoundedCornerShape(dimensionResource(DimenRes.imageCardCornerRadius))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(top = dimensionResource(DimenRes.imageTopPadding))
        )
        // The caption's base font, size and weight apply everywhere, and the success span
        // overrides size, family and weight only inside its range.
        Text(
            text = buildCaption(isSuccess, msb),
            color = ColorPalette3.primaryText(),
            fontSize = dimensionResource(DimenRes.captionTextSize).value.sp,
            modifier = Modifier
                .padding(top = dimensionResource(DimenRes.captionTopPadding))
                .fillMaxWidth(),
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.mediumFont)),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        Text(
            text = description,
            color = ColorPalette3.secondaryText(),
            fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
            modifier = Modifier
                .padding(
                    top = dimensionResource(DimenRes.descriptionTopPadding),
                    bottom = dimensionResource(DimenRes.defaultSpacing),
                    start = dimensionResource(DimenRes.smallSpacing),
                    end = dimensionResource(DimenRes.smallSpacing)
                ),
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.regularFont)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Public wrapper that only forwards to drawResultRow. drawable must be a valid drawable resource
 * id, because painterResource loads it directly.
 */
@Composable
fun resultRow(
    isSuccess: Boolean,
    rightsObj: String,
    score: String,
    drawable: Int
) {
    drawResultRow(isSuccess, rightsObj, score, drawable)
}

@Composable
private fun drawResultRow(
    isSuccess: Boolean,
    rightsObj: String,
    score: String,
    drawable: Int
) {
    Column(
        modifier = Modifier.padding(bottom = dimensionResource(DimenRes.resultRowBottomPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(drawable),
            contentDescription = stringResource(StringRes.resultIconDescription),
            modifier = Modifier
                .size(dimensionResource(DimenRes.resultIconSize))
        )
        Text(
            text = rightsObj,
            color = ColorPalette3.primaryText(),
            fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
            modifier = Modifier
                .padding(top = dimensionResource(DimenRes.smallSpacing)),
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.regularFont)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = AppTheme.typography().bodySmall.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
        // Colour and caption format both follow isSuccess, so a success row differs from a failure
        // row in both wording and colour.
        Text(
            text = pickCaption(isSuccess, score),
            color = if (isSuccess) ColorPalette3.successContent() else ColorPalette3.secondaryText(),
            fontSize = dimensionResource(DimenRes.resultCaptionTextSize).value.sp,
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.regularFont)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = AppTheme.typography().bodySmall.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
    }
}

/**
 * Adds list items in a fixed order: the winning item first, then the score item, then the streak
 * awards. Each item is skipped when its data is null.
 */
private fun buildScoreboardItems(
    ui: FawazeerMyScoreState,
    onViewAllClick: () -> Unit,
    onBadgeClicked: () -> Unit,
    lazyListScope: LazyListScope
) {
    ui.myScore?.let { score ->
        if (score.hasBadge == true) {
            lazyListScope.item {
                // Tapping the winning item runs onBadgeClicked, which scoreboardScreen wires to
                // onCloseClicked. That sends GetWinnerBadge.
                with(DrawWinningItem(
                    onItemClick = onBadgeClicked,
                    drawData = ui
                )) { renderItem() }
            }
        }
    }

    ui.myScore?.let { score ->
        lazyListScope.item {
            // Tapping the score item runs onViewAllClick, which scoreboardScreen wires to send
            // OnShareClicked.
            with(ScoreItemContent(
                item = score,
                onClick = onViewAllClick
            )) { Content() }
        }
    }

    ui.streakAwards?.let { awards ->
        lazyListScope.item {
            StreakAwardsItemRenderer(awards = awards).Content(this)
        }
    }
}

@Composable
fun scoreboardContent(
    ui: FawazeerMyScoreState,
    onViewAllClick: () -> Unit,
    onBadgeClicked: () -> Unit,
) {
    // The list fills the available space, so it takes the place of the loading column rather than
    // sharing space with it.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = dimensionResource(DimenRes.horizontalPadding))
            .fillMaxSize()
            .background(Color.White),
    ) {
        buildScoreboardItems(ui, onViewAllClick, onBadgeClicked, this)
    }
}

@Composable
fun actionCard(
    onClick: () -> Unit,
    text: String,
) {
    // Children of a Box are drawn in order, so the image is painted over the card. Its smaller top
    // padding places it above the card's top edge.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Card(
            onClick = onClick,
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(ElevationRes.cardElevation)),
            modifier = Modifier
                .padding(
                    top = dimensionResource(DimenRes.defaultSpacing),
                    bottom = dimensionResource(DimenRes.smallSpacing)
                )
        ) {
            // The banner receives text as its winning amount, and tapping anywhere on the card
            // runs onClick.
            with(BannerComposable(drawWinningAmount = text)) { content() }
        }
        Image(
            painter = painterResource(id = DrawableRes.actionImage),
            contentDescription = stringResource(id = StringRes.actionImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(DimenRes.smallSpacing))
        )
    }
}

/**
 * Sends OnRetryClicked. It is used by the error branch's confirm dialog.
 */
private fun FawazeerMyScoreViewModel.onInfoClicked() = onEvent(FawazeerMyScoreEvent.OnRetryClicked)

/**
 * Sends GetWinnerBadge. It is used for the winning item's tap.
 */
private fun FawazeerMyScoreViewModel.onCloseClicked() = onEvent(FawazeerMyScoreEvent.GetWinnerBadge)

/**
 * Sends OnScreenShotShared. It is used after the captured bitmap has been handed to onShare.
 */
private fun FawazeerMyScoreViewModel.onRetryClicked() = onEvent(FawazeerMyScoreEvent.OnScreenShotShared)

/**
 * Sends OnShareClicked. It is used for the score item's tap.
 */
private fun FawazeerMyScoreViewModel.onViewAllClicked() = onEvent(FawazeerMyScoreEvent.OnShareClicked)

/**
 * Sends OnCloseWinnerBadge. It is used when the winner overlay is closed.
 */
private fun FawazeerMyScoreViewModel.onBadgeClicked() = onEvent(FawazeerMyScoreEvent.OnCloseWinnerBadge)

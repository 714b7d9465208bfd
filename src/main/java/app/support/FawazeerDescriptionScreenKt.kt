/*
 * Renders a terms-acceptance screen whose content comes from a view model state and whose user
 * actions go back to the view model as events. FawazeerDescriptionScreen collects the view model's
 * uiState, passes it to renderFawazeerContent, and afterwards handles the one-shot events for
 * navigation and opening a URL. renderFawazeerContent lays out a scrolling body above a fixed
 * bottom card and an action button. That card shows either renderHeader or renderTermsCheckbox,
 * depending on state.showCheckBox. The underlined terms text comes from buildUnderlinedTerms, and
 * onTermsAnnotationClick maps a tap offset back onto its tagged span.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.fawazeer.description.FawazeerDescriptionViewModel
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute

/**
 * Has no layout container of its own, so the image and text are emitted straight into the caller's
 * Row and sit side by side there.
 */
@Composable
private fun renderHeader() {
    // The spacing dimensions are read once here and reused in both padding modifiers below.
    val spacingMedium = dimensionResource(id = R.dimen.spacing_medium)
    val spacingSmall = dimensionResource(id = R.dimen.spacing_small)
    val spacingTiny = dimensionResource(id = R.dimen.spacing_tiny)
    Image(
        painter = painterResource(id = R.drawable.ic_fawazeer_pill),
        contentDescription = stringResource(id = R.string.header_icon_content_description),
        modifier = Modifier.padding(
            start = spacingMedium,
            top = spacingSmall,
            bottom = spacingSmall,
        ),
    )
    Text(
        text = stringResource(id = R.string.header_text),
        modifier = Modifier.padding(
            start = spacingTiny,
            top = spacingSmall,
            end = spacingMedium,
            bottom = spacingSmall,
        ),
        color = ColorPalette3.accent(),
        style = AppTheme.typography.bodySmall.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = true,
            ),
        ),
    )
}

/**
 * Shows the checkbox and the clickable terms sentence side by side within the caller's Row.
 */
@Composable
private fun renderTermsCheckbox(
    state: FawazeerDescriptionState,
    onTermsClick: () -> Unit,
    onTermsCheckedChange: () -> Unit,
) {
    val spacingSmallMedium = dimensionResource(id = R.dimen.spacing_small_medium)
    val checkedColor = ColorPalette3.checkedColor()
    val uncheckedColor = ColorPalette3.uncheckedColor()
    val textColor = ColorPalette3.textPrimary()
    // The new boolean passed by Checkbox is ignored. The checked mark is driven only by
    // state.isAccepted, so the box changes only when the view model publishes a new state after
    // onTermsCheckedChange.
    Checkbox(
        checked = state.isAccepted,
        onCheckedChange = { onTermsCheckedChange() },
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = uncheckedColor,
            checkmarkColor = Color.White,
        ),
    )
    // The same AnnotatedString instance is displayed and handed to the click handler, so a tap
    // offset always indexes into the exact text that was laid out.
    val annotatedString = buildUnderlinedTerms()
    ClickableText(
        modifier = Modifier.padding(end = spacingSmallMedium),
        style = AppTheme.typography.bodyMedium.copy(
            color = textColor,
        ),
        text = annotatedString,
        onClick = { offset ->
            onTermsAnnotationClick(
                text = annotatedString,
                onTermsClick = onTermsClick,
                offset = offset,
            )
        },
    )
}

/**
 * Stateless layout driven entirely by state. The three callbacks are the only way user actions
 * leave this function, so the caller decides what each one does.
 */
@Composable
fun renderFawazeerContent(
    state: FawazeerDescriptionState,
    onAcceptTermsClick: () -> Unit,
    onTermsClick: () -> Unit,
    onTermsCheckedChange: () -> Unit,
) {
    // Remembered so the scroll position survives recompositions caused by state changes.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .background(ColorPalette3.screenBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column whatever height the bottom card and button leave over.
            // Only the upper content scrolls, while the card and button stay at the foot of the
            // screen.
            Column(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_large))
                    .weight(1f)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_fawazeer_description_illustration),
                    contentDescription = stringResource(id = R.string.image_content_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.illustration_height)),
                )
                Text(
                    text = stringResource(id = R.string.title_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_horizontal),
                            top = dimensionResource(id = R.dimen.title_top_spacing),
                            end = dimensionResource(id = R.dimen.spacing_horizontal),
                            bottom = dimensionResource(id = R.dimen.spacing_medium),
                        ),
                    color = ColorPalette3.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.titleMedium.copy(
                        fontSize = dimensionResource(id = R.dimen.title_font_size).value.sp,
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true,
                        ),
                    ),
                )
                Text(
                    text = stringResource(id = R.string.subtitle_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_horizontal),
                            top = dimensionResource(id = R.dimen.spacing_medium),
                            end = dimensionResource(id = R.dimen.spacing_horizontal),
                            bottom = dimensionResource(id = R.dimen.spacing_large),
                        ),
                    textAlign = TextAlign.Center,
                    color = ColorPalette3.textSecondary(),
                    style = AppTheme.typography.bodyMedium.copy(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true,
                        ),
                    ),
                )
                Row(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing_horizontal),
                        top = dimensionResource(id = R.dimen.spacing_large),
                        end = dimensionResource(id = R.dimen.spacing_horizontal),
                        bottom = dimensionResource(id = R.dimen.spacing_medium),
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_identity_document),
                        contentDescription = stringResource(id = R.string.important_icon_content_description),
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing_medium)),
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.important_text),
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalette3.textPrimary(),
                            style = AppTheme.typography.labelMedium.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = true,
                                ),
                            ),
                        )
                        Text(
                            text = stringResource(id = R.string.important_subtitle),
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalette3.textSecondary(),
                            style = AppTheme.typography.bodyMedium.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = true,
                                ),
                            ),
                        )
                    }
                }
                Row(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing_horizontal),
                        top = dimensionResource(id = R.dimen.row_top_spacing),
                        end = dimensionResource(id = R.dimen.spacing_horizontal),
                        bottom = dimensionResource(id = R.dimen.spacing_large),
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_number),
                        contentDescription = stringResource(id = R.string.second_icon_content_description),
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing_medium)),
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.second_text),
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalette3.textPrimary(),
                            style = AppTheme.typography.labelMedium.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = true,
                                ),
                            ),
                        )
                        Text(
                            text = stringResource(id = R.string.second_subtitle),
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalette3.textSecondary(),
                            style = AppTheme.typography.bodyMedium.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = true,
                                ),
                            ),
                        )
                    }
                }
            }
            // Sits outside the scrolling column, so the card and button stay visible whatever the
            // scroll position.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Padding is applied before clip and background, so the rounded background fills
                // only the inset area and the outer spacing-large margin stays unpainted.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = dimensionResource(id = R.dimen.spacing_large))
                        .clip(
                            RoundedCornerShape(
                                dimensionResource(id = R.dimen.spacing_medium),
                            ),
                        )
                        .background(
                            if (state.showCheckBox) {
                                ColorPalette3.cardBackground()
                            } else {
                                ColorPalette3.cardBackgroundDisabled()
                            },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(
                        modifier = Modifier.padding(
                            all = dimensionResource(id = R.dimen.spacing_small_medium),
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When showCheckBox is true the card shows the header; otherwise it shows
                        // the checkbox with the terms text.
                        if (state.showCheckBox) {
                            renderHeader()
                        } else {
                            renderTermsCheckbox(
                                state = state,
                                onTermsClick = onTermsClick,
                                onTermsCheckedChange = onTermsCheckedChange,
                            )
                        }
                    }
                }

                // The label follows the same showCheckBox switch as the card content, so label and
                // card always change together.
                val buttonText = stringResource(
                    id = if (state.showCheckBox) {
                        R.string.primary_button_text
                    } else {
                        R.string.continue_button_text
                    },
                )
                ActionButton3(
                    text = buttonText,
                    modifier = Modifier,
                    onClickButton = {
                        onAcceptTermsClick()
                    },
                    isEnabled = state.showCheckBox || state.isAccepted,
                )
            }
        }
        // The error event is consumed once per event, and the alert stays composed until the next
        // event, which starts a fresh alert.
        key(state.errorMessageEvent) {
            // If consume() yields null, nothing is shown. The key block means a different
            // errorMessageEvent instance discards the remembered result and calls consume() again.
            remember { state.errorMessageEvent?.consume() }?.let { error ->
                ErrorDialog.Alert(
                    message = error.message,
                )
            }
        }
    }
    // Placed after the Box, and called on every composition with the current isLoading flag.
    showLottieLoading(isLoading = state.isLoading)
}

/**
 * Connects the view model to the stateless content and turns the view model's one-shot events into
 * navigation and URL opening.
 */
@Composable
fun FawazeerDescriptionScreen(
    onNavigateToDashboard: (FawazeerRoute) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: FawazeerDescriptionViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted while stopped is seen on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Captured during composition because UrlOpener.openUrl needs a Context inside the event
    // handler below.
    val context = LocalContext.current

    // Runs during composition: every recomposition that sees stateIdle false sends IdleState
    // again, until the view model reports an idle state.
    if (!uiState.stateIdle) {
        viewModel.onEvent(FawazeerDescriptionEvent.IdleState)
    }

    // Tapping the underlined terms sends AcceptTermsCheckBoxClicked, toggling the checkbox sends
    // RetryClicked, and the bottom button sends ContinueClicked.
    renderFawazeerContent(
        state = uiState,
        onAcceptTermsClick = { viewModel.onEvent(FawazeerDescriptionEvent.ContinueClicked) },
        onTermsClick = { viewModel.onEvent(FawazeerDescriptionEvent.AcceptTermsCheckBoxClicked) },
        onTermsCheckedChange = { viewModel.onEvent(FawazeerDescriptionEvent.RetryClicked) },
    )

    // These handlers run after the content on each composition. Each event is passed to
    // consumeIfAvailable, and its payload reaches the lambda.
    uiState.navigateToDashboardEvent?.consumeIfAvailable { args ->
        onNavigateToDashboard(FawazeerRoute.Dashboard(args))
    }
    uiState.openTermsUrlEvent?.consumeIfAvailable { url ->
        UrlOpener.openUrl(context, url)
    }
    uiState.navigateBackEvent?.consumeIfAvailable { onNavigateBack() }
}

/**
 * Builds the terms sentence by formatting the template with termsText and styling the first
 * occurrence of termsText as an underlined, accent-coloured span.
 */
@Composable
private fun buildUnderlinedTerms(): AnnotatedString {
    val termsText = stringResource(id = R.string.terms_and_conditions_text)
    val fullTemplate = stringResource(
        id = R.string.accept_terms_and_condetions_template,
        termsText,
    )
    val linkColor = ColorPalette3.accent()
    // indexOf finds the first match only. If termsText is 20 characters long and starts at index
    // 10, the span covers 10 up to, but not including, 30.
    val termsStart = fullTemplate.indexOf(termsText)
    val termsEnd = termsStart + termsText.length
    // The tag is produced by StringTable.decode. onTermsAnnotationClick compares span tags with
    // its own decoded value, so a span responds to taps only when the two values are equal.
    val termsTag = StringTable.decode(81904)

    // The terms part is marked by a tagged span style, which the click handler looks up.
    return AnnotatedString(
        text = fullTemplate,
        spanStyles = listOf(
            AnnotatedString.Range(
                item = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline,
                ),
                start = termsStart,
                end = termsEnd,
                tag = termsTag,
            ),
        ),
    )
}

/**
 * Plain helper, not composable, called from ClickableText's onClick with the character offset of
 * the tap.
 */
private fun onTermsAnnotationClick(
    text: AnnotatedString,
    onTermsClick: () -> Unit,
    offset: Int,
) {
    // A span counts only if its tag equals this decoded value.
    val termsTag = StringTable.decode(81900)
    // The range end is exclusive. For a span from 10 to 30, offsets 10 through 29 match, while 30
    // and above do not. Only the first matching span is used.
    val termsRange = text.spanStyles.firstOrNull { range ->
        range.tag == termsTag && offset >= range.start && offset < range.end
    }
    // A tap outside every matching span does nothing, so tapping the rest of the sentence never
    // calls onTermsClick.
    if (termsRange != null) {
        onTermsClick()
    }
}

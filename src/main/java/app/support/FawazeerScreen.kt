/*
 * Draws a quiz question screen in Jetpack Compose from the uiState of a FawazeerQuestionViewModel,
 * and sends user input back only through model.onEvent. questionScreen collects the state, asks
 * for a load once, and passes the state plus event-sending callbacks to drawQuestionScreen.
 * drawQuestionScreen turns state flags into fade alphas and reacts to one-shot actions in the
 * state. It does so by setting feedback configs on two animation controllers, by closing the
 * screen, or by navigating. It lays out a scrolling column of result header, remaining-time
 * summary, question card and category art above one bottom button slot. The other private
 * composables each draw one part from plain values, so data runs one way from the view model
 * through the state into the composables.
 */
package app.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.support.ComposeStateHolders.composedWith
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute
import sa.com.brasafen.ui.fawazeer.question.FawazeerQuestionViewModel

/**
 * Entry point of the screen. closeScreen and navigate are not called here. They are handed down
 * and run only when the state carries the matching one-shot action, so the view model decides when
 * the screen closes or moves on.
 */
@Composable
fun questionScreen(
    model: FawazeerQuestionViewModel = hiltViewModel(),
    closeScreen: () -> Unit,
    navigate: (FawazeerRoute) -> Unit
) {
    // Delegating with by means every read of state, including reads inside the effect below, sees
    // the value current at the moment of that read.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The load event is sent once when the screen enters composition, unless the state already
    // reports it is completed.
    LaunchedEffect(Unit) {
        // Because the key is Unit, this runs once each time the screen enters composition. A later
        // change of isCompleted does not run the check again.
        if (!state.isCompleted) model.onEvent(EmptySingleton.INSTANCE)
    }
    // Submit sends the submit event and Done the navigate-back event; their outcomes come back in
    // the state as the actions handled in the LaunchedEffect below.
    drawQuestionScreen(
        state = state,
        closeScreen = closeScreen,
        navigate = navigate,
        onSubmitClicked = { sendPrimaryEvent(model) },
        onDoneClicked = { sendSecondaryEvent(model) },
        onItemSelected = { submitAnswer(model, it) }
    )
}

/**
 * Stateless apart from the scroll position and the two animation controllers. Everything else is
 * read from state, so the same state always draws the same layout.
 */
@Composable
private fun drawQuestionScreen(
    state: QuestionUiState,
    closeScreen: () -> Unit,
    navigate: (FawazeerRoute) -> Unit,
    onSubmitClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onItemSelected: (FawazeerAnswer) -> Unit
) {
    // Remembered so the scroll offset survives recomposition. It is attached only to the content
    // column, not to the bottom button.
    val scrollState = rememberScrollState()

    // Applied to the answers Surface, so the feedback configs set for both correct and wrong
    // answers move the answer list.
    val questionAnimationController = ComposeStateHolders.rememberComposeState()
    // Applied to the result header. Its getCurrent() value also picks the header's enter
    // animation: slide while it is null, fade otherwise.
    val resultAnimationController = ComposeStateHolders.rememberComposeState()

    // Each of the three alphas moves between 0 and 1 over 1000 ms. Remaining time follows
    // showAnswerUI, golden time follows showLuckyTimeComponents, and the result title follows
    // whether a status message is present.
    val remainingTimeAlpha by animateFloatAsState(
        targetValue = if (state.showAnswerUI) 1f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = stringResource(StringRes.remainingTimeAlphaLabel)
    )
    val goldenTimeAlpha by animateFloatAsState(
        targetValue = if (state.showLuckyTimeComponents) 1f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = stringResource(StringRes.goldenTimeAlphaLabel)
    )
    // When statusMessage turns null, the header below is no longer composed at all. The fade
    // toward 0 only matters while a message is still present.
    val resultTitleAlpha by animateFloatAsState(
        targetValue = if (state.statusMessage != null) 1f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = stringResource(StringRes.resultTitleAlphaLabel)
    )

    // The effect is keyed on the whole state, so it restarts for every new state value. Each run
    // checks the answer result, the close action and the hidden-result action in that order.
    LaunchedEffect(state) {
        // Only a correct answer sets a config on resultAnimationController. Both outcomes set one
        // on questionAnimationController, and the wrong-answer config also passes alpha 0.1 and an
        // offsetY of -20 instead of 5.
        state.trailingAction?.consumeIfAvailable { isCorrect ->
            if (isCorrect) {
                // Setting this controller also changes the visible argument of drawAnimatedResult,
                // which is computed from resultAnimationController.getCurrent().
                resultAnimationController.setCurrent(FeedbackConfig(1, 100f, scale = 0.1f, radius = 10f))
            }
            questionAnimationController.setCurrent(
                if (isCorrect) {
                    FeedbackConfig(2, scale = 0.1f, offsetY = 5f, count = 1)
                } else {
                    // A wrong answer gets a negative rotation and count 2. A correct answer
                    // gets a positive rotation and count 1.
                    FeedbackConfig(2, 500f, -15f, scale = 0.1f, alpha = 0.1f, offsetY = -20f, count = 2)
                }
            )
        }
        // Checked after the answer result in the same run. A state that carries several actions at
        // once has all of them handled, in this order.
        state.primaryAction?.consumeIfAvailable {
            closeScreen.invoke()
        }
        // Handled last, so a state holding both a primary action and this event calls closeScreen
        // before navigating to SubmitSuccess.
        state.hideResultEvent?.consumeIfAvailable {
            navigate(FawazeerRoute.SubmitSuccess)
        }
    }

    // Outer Box lets the loading overlay and the error dialog be drawn on top of the whole
    // ConstraintLayout.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette3.background())
        ) {
            // Two references only. The scrolling content is pinned between the parent top and the
            // button top, and whichever bottom button is visible fills the bottomButton slot.
            val (content, bottomButton) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomButton.top)
                        // fillToConstraints makes the column exactly as tall as the gap from the
                        // parent top to the button top. This gives verticalScroll a bounded
                        // viewport instead of letting the column grow under the button.
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both children align to TopCenter inside this Box, so the result header and the
                // remaining-time column overlap rather than stack.
                Box {
                    state.statusMessage?.let { item ->
                        drawAnimatedResult(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .composedWith(resultAnimationController),
                            item = item,
                            alpha = resultTitleAlpha,
                            visible = resultAnimationController.getCurrent() == null
                        )
                    }
                    // Composed only while remainingTime is non-null, but its fade follows
                    // showAnswerUI. A non-null remainingTime with showAnswerUI false is therefore
                    // laid out yet fully transparent.
                    state.remainingTime?.let { title ->
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            drawSummaryColumn(
                                modifier = Modifier.alpha(remainingTimeAlpha),
                                pt = title
                            )
                            // This and the goldenTimeAlpha target both follow showLuckyTimeComponents, so the
                            // message slides in and fades at the same time.
                            AnimatedVisibility(visible = state.showLuckyTimeComponents) {
                                // hours, minutes and seconds become leading, middle and trailing,
                                // in that order, for the golden-time message.
                                StringTriple(state.hours, state.minutes, state.seconds).let { time ->
                                    drawGoldenTimeMessage(
                                        modifier = Modifier.alpha(goldenTimeAlpha),
                                        leading = time.first,
                                        middle = time.second,
                                        trailing = time.third
                                    )
                                }
                            }
                        }
                    }
                }
                // The card Column and the category art below are both children of this TopCenter
                // Box. The art is drawn over the top edge of the card, which the inner top padding
                // leaves room for.
                Box(
                    modifier = Modifier.padding(top = dimensionResource(DimenRes.questionCardTopPadding)),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = dimensionResource(DimenRes.questionCardInnerTopPadding))
                            .fillMaxSize()
                            .shadow(dimensionResource(DimenRes.questionCardShadow), RectangleShape)
                            .padding(
                                start = dimensionResource(DimenRes.questionCardPadding),
                                top = dimensionResource(DimenRes.questionCardPadding),
                                end = dimensionResource(DimenRes.questionCardPadding),
                                bottom = dimensionResource(DimenRes.questionCardBottomPadding)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SheetHeader()
                        Text(
                            text = stringResource(state.index),
                            modifier = Modifier.padding(top = dimensionResource(DimenRes.questionTextTopPadding)),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = ColorPalette3.textSecondary(),
                                fontFamily = FontFamily(Font(FontRes.regular)),
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                        // points go in as value and rewards as extra. drawDetailRow substitutes a
                        // fallback text for either one when it is null.
                        drawDetailRow(state.points, state.rewards)
                        Surface(
                            modifier = Modifier
                                .padding(top = dimensionResource(DimenRes.sectionVerticalPadding))
                                .fillMaxWidth()
                                .composedWith(questionAnimationController)
                                .wrapContentSize(),
                            shape = RoundedCornerShape(dimensionResource(DimenRes.answersCornerRadius)),
                            elevation = dimensionResource(DimenRes.answersElevation)
                        ) {
                            // Each pick in the list goes through onItemSelected to submitAnswer,
                            // which sends it to the view model as an event.
                            drawAnswerList(state.body, state.multipleAnswer, state.options, onItemSelected)
                        }

                        // The info row is shown only while the result is hidden.
                        if (state.hideResultMode) {
                            drawInfoRow(modifier = Modifier)
                        }
                    }
                    // The badge fades with goldenTimeAlpha, which follows showLuckyTimeComponents
                    // rather than showGoldenTimeGem. With the gem on and lucky components off, the
                    // badge is laid out but transparent.
                    if (state.showGoldenTimeGem) {
                        drawCategoryBadge(
                            state.alpha,
                            state.questionCategory,
                            state.highlighted,
                            Modifier.alpha(goldenTimeAlpha)
                        )
                    } else {
                        drawCategoryBackground(state.questionCategory)
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(androidx.compose.ui.graphics.Color.White)
                )
            }

            // The submit button is shown while showAnswerUI holds, and the done button while
            // showResultUI holds. Both use the bottomButton reference, so they share one slot at
            // the bottom.
            AnimatedVisibility(
                visible = state.showAnswerUI,
                modifier = Modifier.constrainAs(bottomButton) {
                    bottom.linkTo(parent.bottom)
                },
                enter = fadeIn(),
                exit = fadeOut(tween(durationMillis = 100))
            ) {
                // Both buttons exit with a 100 ms fade but enter with the default fadeIn. When
                // showAnswerUI turns false and showResultUI turns true together, submit is gone
                // quickly while done fades in.
                with(AnimatedActionButton(state, onSubmitClicked)) { render() }
            }

            AnimatedVisibility(
                visible = state.showResultUI,
                modifier = Modifier.constrainAs(bottomButton) {
                    bottom.linkTo(parent.bottom)
                },
                enter = fadeIn(),
                exit = fadeOut(tween(durationMillis = 100))
            ) {
                // Reuses the bottomButton reference with only a bottom link, so it takes the same
                // place the submit button had.
                LabelButton(stringResource(StringRes.done), onClick = onDoneClicked)
            }
        }
        // Drawn after the ConstraintLayout inside the outer Box, so the loading overlay sits on
        // top of the content.
        showLottieLoading(state.loading)
        // The error is read straight from errorEvent.value without consuming it, so the dialog
        // call is made on every composition while the value stays non-null.
        val error: StcError? = state.errorEvent?.value
        if (error != null) {
            ErrorDialog.showError(error)
        }
    }

    // Emitted outside the outer Box, into the caller's layout after the screen, at full width. It
    // stays for as long as state.correct is true.
    if (state.correct) {
        drawLottieAnimation(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * progress drives both the ring fill and the progress controller's config. colors become a linear
 * gradient for the ring. type picks the icon: BONUS and WEEKLY have their own, and any other
 * value, null included, uses the default icon.
 */
@Composable
private fun drawCategoryBadge(
    progress: Float,
    type: FawazeerCategoryType?,
    colors: List<Color>,
    modifier: Modifier
) {
    Box(
        modifier = Modifier
            .padding(top = dimensionResource(DimenRes.badgeTopPadding))
            .background(ColorPalette3.surface(), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        val progressController = ComposeStateHolders.rememberComposeState()
        // Runs on every composition of the badge, so each new progress value is handed to the
        // controller as well as to the indicator. 3000f is passed as the second positional
        // argument.
        progressController.setCurrent(FeedbackConfig(1, 3000f, progress))
        CircularProgressIndicator(
            progress,
            Modifier
                .size(dimensionResource(DimenRes.badgeProgressSize))
                .composedWith(progressController)
                .align(Alignment.TopCenter),
            Brush.linearGradient(colors),
            ColorPalette3.surface(),
            dimensionResource(DimenRes.progressStrokeWidth)
        )
        Image(
            painter = painterResource(
                if (type == FawazeerCategoryType.BONUS) DrawableRes.icCategoryBonus
                else if (type == FawazeerCategoryType.WEEKLY) DrawableRes.icCategoryWeekly
                else DrawableRes.icCategoryDefault
            ),
            contentDescription = stringResource(StringRes.categoryIconDescription),
            modifier = Modifier
                .width(dimensionResource(DimenRes.categoryIconSize))
                .height(dimensionResource(DimenRes.categoryIconSize))
                .align(Alignment.Center)
                .padding(dimensionResource(DimenRes.spacingSmall)),
            contentScale = ContentScale.Fit
        )
    }
    // The frame is emitted beside the badge box and takes the caller's modifier
    Image(
        painter = painterResource(DrawableRes.badgeFrame),
        contentDescription = stringResource(StringRes.badgeFrameDescription),
        modifier = modifier
    )
}

/**
 * Separator drawn between the three time values in drawSummaryColumn. The dimension's dp number is
 * reused as an sp size; for example, a 12dp resource gives 12.sp, which then scales with the
 * user's font size.
 */
@Composable
private fun drawCenteredLabel() {
    Text(
        modifier = Modifier.padding(horizontal = dimensionResource(DimenRes.separatorPadding)),
        text = stringResource(StringRes.unitSeparator),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium.copy(
            color = ColorPalette3.textGray,
            fontSize = dimensionResource(DimenRes.separatorTextSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.medium)),
            fontWeight = FontWeight.Medium,
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        )
    )
}

/**
 * visible picks the enter animation. When true, each text slides down from twice its own height
 * above, over 2000 ms; a 20 px line starts at -40 px. When false, each text only fades in. Only
 * the detail text has a slide-out exit.
 */
@Composable
private fun drawAnimatedResult(modifier: Modifier, item: StatusMessage, alpha: Float, visible: Boolean) {
    Column(
        modifier = modifier.padding(top = dimensionResource(DimenRes.headerTopPadding)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenRes.spacingSmall))
    ) {
        // Starts false so that each AnimatedVisibility below first composes hidden. Its enter
        // animation can then play when the flag flips.
        var layoutHeight by remember { mutableStateOf(false) }
        Text(
            text = stringResource(item.code),
            modifier = Modifier.alpha(alpha),
            color = ColorPalette3.textSecondary(),
            fontSize = dimensionResource(DimenRes.resultTitleTextSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.regular)),
            fontWeight = FontWeight.Normal,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        Row(
            modifier = Modifier.padding(top = dimensionResource(DimenRes.contentPadding)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            // The message uses LinearEasing, while the detail slide uses the default easing of
            // tween. The two texts therefore move at different speeds over the same 2000 ms.
            AnimatedVisibility(
                visible = layoutHeight,
                enter = if (visible) {
                    slideInVertically(
                        initialOffsetY = { -it * 2 },
                        animationSpec = tween(durationMillis = 2000, easing = LinearEasing)
                    )
                } else {
                    fadeIn()
                }
            ) {
                // A null message or detail shows as an empty Text, keeping the Row's two slots in
                // place.
                Text(text = item.message.orEmpty())
            }
            AnimatedVisibility(
                visible = layoutHeight,
                enter = if (visible) {
                    slideInVertically(
                        initialOffsetY = { -it * 2 },
                        animationSpec = tween(durationMillis = 2000)
                    )
                } else {
                    fadeIn()
                },
                exit = slideOutVertically(
                    targetOffsetY = { -it * 2 },
                    animationSpec = tween(durationMillis = 2000)
                )
            ) {
                Text(text = item.detail.orEmpty())
            }
        }
        // Set after the first composition has passed false to both AnimatedVisibility calls. The
        // write triggers a recomposition where they see true and run their enter animations once
        // per entry into composition.
        layoutHeight = true
    }
}

@Composable
private fun drawGoldenTimeMessage(modifier: Modifier, leading: String, middle: String, trailing: String) {
    // marker is the value a time part holds when it is to be left out of the message.
    val marker = aHf.a(18343)
    // Builds the message from the parts that differ from the marker value
    var message = if (middle != marker) {
        stringResource(StringRes.middlePartFormat, middle)
    } else {
        aHf.a(18344)
    }
    // Four cases. If both leading and middle differ from marker, the message is leading format
    // plus middle format. If leading differs and middle equals marker, it is leading format plus
    // the fixed text. If leading equals marker and middle differs, it is middle format alone. If
    // both equal marker, it is trailing format alone, so trailing is used only when the other two
    // are left out.
    if (leading != marker) {
        message = stringResource(StringRes.leadingPartFormat, leading) + message
    } else if (middle == marker) {
        message = stringResource(StringRes.trailingPartFormat, trailing)
    }
    Row(
        modifier = modifier.padding(
            start = dimensionResource(DimenRes.contentPadding),
            top = dimensionResource(DimenRes.contentPadding),
            end = dimensionResource(DimenRes.contentPadding)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableRes.icGoldenTime),
            contentDescription = stringResource(StringRes.goldenTimeIconDescription),
            modifier = Modifier.padding(end = dimensionResource(DimenRes.contentPadding))
        )
        // The gradient brush spans the whole text, while formatHighlightedText only changes weight
        // and font for the highlighted part.
        Text(
            text = formatHighlightedText(message),
            style = MaterialTheme.typography.bodySmall.copy(
                brush = Brush.linearGradient(
                    listOf(
                        ColorPalette3.luckyGradientStart,
                        ColorPalette3.luckyGradientQuarter,
                        ColorPalette3.luckyGradientMiddle,
                        ColorPalette3.luckyGradientThreeQuarter,
                        ColorPalette3.luckyGradientEnd
                    )
                ),
                fontFamily = FontFamily(Font(FontRes.regular)),
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
    }
}

/**
 * Formats text into a highlight string, then places that into the full message template. The span
 * is found with indexOf, so it covers the first occurrence. For example, fullText "Only 5m left"
 * with highlightedText "5m" gives start 5 and end 7.
 */
@Composable
private fun formatHighlightedText(text: String): AnnotatedString {
    val highlightedText = stringResource(StringRes.highlightFormat, text)
    val fullText = stringResource(StringRes.highlightedMessageFormat, highlightedText)
    val style = SpanStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(FontRes.medium))
    )
    val startIndex = fullText.indexOf(highlightedText)
    val endIndex = startIndex + highlightedText.length
    return AnnotatedString(
        text = fullText,
        spanStyles = listOf(AnnotatedString.Range(style, startIndex, endIndex))
    )
}

/**
 * Public and also used by drawQuestionScreen. iterations of Int.MAX_VALUE keeps the animation
 * looping for as long as it stays composed, and the progress lambda lets LottieAnimation read each
 * frame's value when drawing.
 */
@Composable
fun drawLottieAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(RawAssets.overlayAnimation))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = Int.MAX_VALUE
    )
    LottieAnimation(
        modifier = modifier,
        composition = composition,
        progress = { progress },
        alignment = Alignment.TopCenter
    )
}

/**
 * The first padding acts as a margin outside the rounded background, and the second as inner
 * spacing inside it. The order of these three modifiers sets that split.
 */
@Composable
private fun drawInfoRow(modifier: Modifier = Modifier) {

    Row(
        modifier = modifier
            .padding(vertical = dimensionResource(DimenRes.sectionVerticalPadding))
            .background(
                color = ColorPalette3.answerBg,
                shape = RoundedCornerShape(dimensionResource(DimenRes.cornerRadius))
            )
            .padding(
                horizontal = dimensionResource(DimenRes.infoRowHorizontalPadding),
                vertical = dimensionResource(DimenRes.infoRowVerticalPadding)
            ),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableRes.icInfo),
            contentDescription = aHf.a(18364),
            modifier = Modifier.padding(end = dimensionResource(DimenRes.infoIconEndPadding))
        )
        Text(
            text = stringResource(StringRes.infoMessage),
            fontSize = dimensionResource(DimenRes.labelTextSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.regular)),
            fontWeight = FontWeight.Normal,
            color = ColorPalette3.textGray,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Shows pt.first, pt.second and pt.third with a separator after the first two.
 * Arrangement.Absolute.Left keeps this left-to-right order in right-to-left locales too. The row's
 * top padding reuses the progressStrokeWidth dimension.
 */
@Composable
private fun drawSummaryColumn(modifier: Modifier, pt: StringTriple) {
    Column(
        modifier = modifier.padding(top = dimensionResource(DimenRes.headerTopPadding)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringRes.summaryTitle),
            style = MaterialTheme.typography.bodySmall.copy(
                color = ColorPalette3.textSecondary(),
                fontFamily = FontFamily(Font(FontRes.regular)),
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
        Row(
            modifier = Modifier.padding(top = dimensionResource(DimenRes.progressStrokeWidth)),
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.Top
        ) {
            drawHeader(pt.first)
            drawCenteredLabel()
            drawHeader(pt.second)
            drawCenteredLabel()
            drawHeader(pt.third)
        }
    }
}

@Composable
private fun drawHeader(value: String) {
    // value goes to ContentSwitch and is also read inside its content lambda, so each change of
    // value passes through ContentSwitch.
    ContentSwitch(value) {
        Text(text = value)
    }
}

/**
 * Internal, so other files in the module can call it. The border comes before the background in
 * the chain and uses the same rounded shape, so the gradient outline is drawn over the
 * background's edge. A null item falls back to aHf.a(18369).
 */
@Composable
internal fun drawBorderedGradientLabel(
    modifier: Modifier = Modifier,
    item: String?,
    colors: List<Color>,
    title: Color,
    iconRes: Int
) {
    val gradientBrush = Brush.linearGradient(
        colors = colors
    )
    Row(
        modifier = modifier
            .border(
                dimensionResource(DimenRes.borderWidth),
                gradientBrush,
                RoundedCornerShape(dimensionResource(DimenRes.cornerRadius))
            )
            .background(
                color = ColorPalette3.answerBg,
                shape = RoundedCornerShape(dimensionResource(DimenRes.cornerRadius))
            )
            .padding(dimensionResource(DimenRes.contentPadding)),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(StringRes.labelIconDescription),
            modifier = Modifier.padding(end = dimensionResource(DimenRes.separatorPadding))
        )
        Text(
            text = item ?: aHf.a(18369),
            color = title,
            fontSize = dimensionResource(DimenRes.labelTextSize).value.sp,
            fontFamily = FontFamily(Font(FontRes.medium)),
            fontWeight = FontWeight.Medium,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

@Composable
private fun drawDetailRow(value: String?, extra: String?) {
    // extra is wrapped in detailExtraFormat only when present; otherwise aHf.a(18365) is used. The
    // result is the first argument of detailTextFormat below, ahead of value.
    val extraText = extra?.let { stringResource(StringRes.detailExtraFormat, it) } ?: aHf.a(18365)
    Row(
        modifier = Modifier.padding(top = dimensionResource(DimenRes.contentPadding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableRes.icDetail),
            contentDescription = stringResource(StringRes.labelIconDescription),
            modifier = Modifier.padding(end = dimensionResource(DimenRes.contentPadding))
        )
        Text(
            text = stringResource(StringRes.detailTextFormat, extraText, value ?: aHf.a(18366)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = ColorPalette3.textGray,
                fontFamily = FontFamily(Font(FontRes.regular)),
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
    }
}

/**
 * Uses the same type mapping as drawCategoryBadge, once for the background and once for the icon.
 * FillBounds stretches the background to the Box, whose size comes from the fixed-size icon inside
 * it.
 */
@Composable
private fun drawCategoryBackground(type: FawazeerCategoryType?) {
    Box(
        modifier = Modifier.paint(
            painter = painterResource(
                if (type == FawazeerCategoryType.BONUS) DrawableRes.bgCategoryBonus
                else if (type == FawazeerCategoryType.WEEKLY) DrawableRes.bgCategoryWeekly
                else DrawableRes.bgCategoryDefault
            ),
            contentScale = ContentScale.FillBounds
        ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(
                if (type == FawazeerCategoryType.BONUS) DrawableRes.icCategoryBonus
                else if (type == FawazeerCategoryType.WEEKLY) DrawableRes.icCategoryWeekly
                else DrawableRes.icCategoryDefault
            ),
            contentDescription = stringResource(StringRes.categoryIconDescription),
            modifier = Modifier
                .width(dimensionResource(DimenRes.categoryIconSize))
                .height(dimensionResource(DimenRes.categoryIconSize)),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Wraps the chosen answer in a FawazeerAnswerState event. The answer is not sent anywhere until
 * the separate submit event follows.
 */
private fun submitAnswer(model: FawazeerQuestionViewModel, answer: FawazeerAnswer) {
    model.onEvent(
        FawazeerAnswerState(answer)
    )
}

private fun sendPrimaryEvent(model: FawazeerQuestionViewModel) {
    // Sent as a shared singleton instance, so each click delivers the same event object.
    model.onEvent(SubmitFawazeerAnswerEvent.INSTANCE)
}

private fun sendSecondaryEvent(model: FawazeerQuestionViewModel) {
    // Like the submit event, one shared instance is sent on every Done click.
    model.onEvent(NavigateToFawazeerDashboardQuestionEvent.INSTANCE)
}

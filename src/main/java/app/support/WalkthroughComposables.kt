/*
 * Builds a paged walkthrough inside a modal bottom sheet. WalkthroughScreen collects the view
 * model's state, asks it to load items while they are null, and once a list exists passes it to
 * BottomSheet, which hosts PagerContent inside ModalSheet. PagerContent lays out a HorizontalPager
 * above a footer of page dots and a single button, and each page renders one PaddedItemLayout
 * through WalkthroughContent. Page changes, the final button press and dismissal travel back up as
 * callbacks. WalkthroughScreen turns them into PageChanged and Close events, after calling onDone
 * or onSkip.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import sa.com.brasafen.ui.fawazeer.walkthrough.WalkthroughViewModel

/**
 * Wraps PagerContent in ModalSheet. items supplies both the pages and their count, titleRes is a
 * string resource used as the footer button label, and content receives (totalPages, currentPage)
 * each time a page is composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    titleRes: Int,
    items: List<PaddedItemLayout>,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    content: (Int, Int) -> Unit
) {
    // Skipping the partially expanded state leaves the sheet with only expanded and hidden
    // positions, so hide() goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Scope bound to this composition; a hide animation launched from it is cancelled if
    // BottomSheet leaves the composition.
    val scope = rememberCoroutineScope()
    // onDismiss goes to ModalSheet unchanged, but the pager's final press goes through the hide
    // job. invokeOnCompletion fires when that job ends for any reason, cancellation included, so
    // onClick still runs if the hide animation is interrupted.
    ModalSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        content = {
            PagerContent(
                buttonText = stringResource(titleRes),
                walkthroughList = items,
                totalPages = items.size,
                onClick = {
                    // Hide the sheet first, then report the click
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onClick() }
                },
                onPageChange = content
            )
        }
    )
}

/**
 * Draws one indicator. The dot for the pager's current page is activeDotWidth wide and dotSize
 * high in the accent colour; every other dot is a dotSize square in the inactive colour. Because
 * it reads state.currentPage, each dot switches form as the current page changes.
 */
@Composable
private fun PageDot(
    state: PagerState,
    index: Int
) = if (state.currentPage == index) {
    // Padding comes before clip and background, so the gap around each dot stays uncoloured.
    Box(
        modifier = Modifier
            .padding(dimensionResource(DimenRes.dotPadding))
            .clip(RectangleShape)
            .background(ColorPalette3.accentColor())
            .width(dimensionResource(DimenRes.activeDotWidth))
            .height(dimensionResource(DimenRes.dotSize))
    )
} else {
    Box(
        modifier = Modifier
            .padding(dimensionResource(DimenRes.dotPadding))
            .clip(RectangleShape)
            .background(ColorPalette3.inactiveDotColor())
            .size(dimensionResource(DimenRes.dotSize))
    )
}

/**
 * Renders one icon-and-label row. item.first is a drawable resource drawn inside a rounded, tinted
 * square, and item.second is a string resource shown beside it, filling the remaining width.
 */
@Composable
fun WalkthroughRow(item: Pair<Int, Int>) =
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(DimenRes.rowHorizontalPadding),
                vertical = dimensionResource(DimenRes.rowVerticalPadding)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(dimensionResource(DimenRes.rowIconSize))
                .height(dimensionResource(DimenRes.rowIconSize))
                .background(
                    ColorPalette3.iconBackgroundColor(),
                    RoundedCornerShape(dimensionResource(DimenRes.rowIconCornerRadius))
                ), contentAlignment = Alignment.Center
        ) {
            // ContentScale.None draws the drawable at its intrinsic size instead of scaling it to
            // fit the rowIconSize box.
            Image(
                painter = painterResource(id = item.first),
                contentDescription = stringResource(id = StringRes.rowIconDescription),
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.None
            )
        }
        // Font sizes come from dimension resources converted by numeric value, so a 14dp dimen
        // becomes 14.sp and then follows the user's font scale.
        Text(
            text = stringResource(id = item.second),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(DimenRes.rowTextStartPadding)),
            style = TextStyle(
                color = ColorPalette3.primaryTextColor(),
                fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontRes.regular)),
                lineHeight = dimensionResource(DimenRes.rowLineHeight).value.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            )
        )
    }

/**
 * Stacks one page's parts top to bottom in a ConstraintLayout: two accent texts, an image, a
 * headline, a description and a LazyColumn whose items come from LazyItemsBuilder. The fields
 * topPadding, bottomPadding, endPadding and spacing are used as string resource IDs, and
 * startPadding as a drawable resource ID.
 */
@Composable
fun WalkthroughContent(
    walkthrough: PaddedItemLayout,
) = ConstraintLayout(modifier = Modifier.fillMaxSize()) {
    // Each reference is linked below the previous one, forming a single vertical chain; changing a
    // top.linkTo target changes the stacking order.
    val (topPaddingText,
        bottomPaddingText,
        walkthroughPlaceholder,
        walkthroughText,
        walkthroughDesc,
        walkthroughRows) = createRefs()

    Text(
        text = stringResource(id = walkthrough.topPadding),
        modifier = Modifier
            .constrainAs(topPaddingText) {
                // No top constraint is given, so this text sits at the parent's top, offset only
                // by titleTopPadding; linking both sides centres it horizontally.
                linkTo(parent.start, parent.end)
            }
            .padding(top = dimensionResource(DimenRes.titleTopPadding)),
        style = TextStyle(
            color = ColorPalette3.accentColor(),
            fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(FontRes.medium)),
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(DimenRes.contentLineHeight).value.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )
    )

    // Styled like the text above and placed directly under it, with sectionSpacing between them.
    Text(
        text = stringResource(id = walkthrough.bottomPadding),
        modifier = Modifier
            .constrainAs(bottomPaddingText) {
                top.linkTo(topPaddingText.bottom)
                linkTo(parent.start, parent.end)
            }
            .padding(top = dimensionResource(DimenRes.sectionSpacing)),
        style = TextStyle(
            color = ColorPalette3.accentColor(),
            fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(FontRes.medium)),
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(DimenRes.contentLineHeight).value.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )
    )

    Box(
        modifier = Modifier.constrainAs(walkthroughPlaceholder) {
            top.linkTo(bottomPaddingText.bottom)
            // Only the start edge is anchored to the parent's start, so the image box sits at the
            // start edge instead of being centred.
            start.linkTo(parent.start)
        }, contentAlignment = Alignment.TopStart
    ) {
        // wrapContentSize lets the image measure at its own size inside the width that
        // fillMaxWidth claims, centred within it.
        Image(
            painter = painterResource(id = walkthrough.startPadding),
            contentDescription = stringResource(id = StringRes.walkthroughImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        )
    }

    // The headline uses headlineTextSize and the primary text colour, which sets it apart from the
    // accent texts above the image.
    Text(
        text = stringResource(id = walkthrough.endPadding),
        modifier = Modifier
            .constrainAs(walkthroughText) {
                top.linkTo(walkthroughPlaceholder.bottom)
                linkTo(
                    parent.start,
                    parent.end
                )
            }
            .padding(top = dimensionResource(DimenRes.titleTopPadding)),
        style = TextStyle(
            color = ColorPalette3.primaryTextColor(),
            fontSize = dimensionResource(DimenRes.headlineTextSize).value.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(FontRes.medium)),
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(DimenRes.contentLineHeight).value.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )
    )
    Text(
        text = stringResource(id = walkthrough.spacing),
        modifier = Modifier
            .constrainAs(walkthroughDesc) {
                top.linkTo(walkthroughText.bottom)
                linkTo(parent.start, parent.end)
            }
            .padding(top = dimensionResource(DimenRes.descriptionTopPadding)),
        style = TextStyle(
            color = ColorPalette3.secondaryTextColor(),
            fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontRes.regular)),
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(DimenRes.contentLineHeight).value.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )
    )
    // The list is the last link of the chain, and its contentBottomPadding keeps the final row off
    // the page's lower edge; its items are built from the same walkthrough by LazyItemsBuilder.
    LazyColumn(modifier = Modifier
        .constrainAs(walkthroughRows) {
            top.linkTo(walkthroughDesc.bottom)
            linkTo(parent.start, parent.end)
        }
        .padding(
            top = dimensionResource(DimenRes.sectionSpacing),
            bottom = dimensionResource(DimenRes.contentBottomPadding)
        ),
        content = LazyItemsBuilder(walkthrough)
    )
}

/**
 * Runs a HorizontalPager of totalPages pages above a footer holding one dot per page and a single
 * button. totalPages must not exceed walkthroughList.size, because each page index reads the list
 * directly; BottomSheet passes items.size.
 */
@Composable
fun PagerContent(
    buttonText: String,
    walkthroughList: List<PaddedItemLayout>,
    totalPages: Int,
    onClick: () -> Unit,
    onPageChange: (Int, Int) -> Unit
) {
    // Remembered across recompositions; with no initial page given, the pager starts at page 0.
    val pagerState = rememberPagerState(pageCount = {
        totalPages
    })
    // Scope for the button's scroll animation, bound to this composition.
    val coroutineScope = rememberCoroutineScope()
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        val (pager, bottom) = createRefs()

        // Each page composition calls onPageChange with pagerState.currentPage rather than the
        // page being composed, and calls it again on every recomposition of that page, so a
        // receiver can see the same pair repeatedly.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager) {
                // The pager fills the space between the parent's top and the footer's top, so the
                // footer's height decides how much room the pages get.
                linkTo(top = parent.top, bottom = bottom.top)
            },
            pageContent = { page ->
                // Page content
                onPageChange(totalPages, pagerState.currentPage)

                val item = walkthroughList[page]
                WalkthroughContent(
                    walkthrough = item
                )
            }
        )

        // The footer is pinned to the parent's bottom and centred horizontally; background comes
        // before padding, so its colour also covers the padded area.
        Column(
            modifier = Modifier
                .background(ColorPalette3.footerBackgroundColor())
                .constrainAs(bottom) {
                    linkTo(start = parent.start, end = parent.end)
                    this.bottom.linkTo(parent.bottom)
                }
                .padding(
                    bottom = dimensionResource(DimenRes.contentBottomPadding),
                    top = dimensionResource(DimenRes.sectionSpacing)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One PageDot per page, so the dot count follows totalPages and zero pages draws
                // no dots.
                repeat(totalPages) {
                    PageDot(
                        state = pagerState,
                        index = it
                    )
                }
            }
            // onClick runs only on the last page (or with no pages), before the scroll is launched.
            // In BottomSheet it starts hiding the sheet; on earlier pages the press only advances.
            TextButton(
                onClick = {
                    if (pagerState.currentPage + 1 >= totalPages) onClick()
                    coroutineScope.launch {
                        // The target is the next page when one exists, otherwise totalPages. With
                        // 3 pages, a press on page 1 scrolls to page 2. A press on page 2 gives 3,
                        // one past the last index, and in that same press onClick has already
                        // fired.
                        pagerState.let {
                            it.animateScrollToPage(
                                (it.currentPage + 1).takeIf { next ->
                                    next < totalPages
                                } ?: totalPages
                            )
                        }
                    }
                }, modifier = Modifier.fillMaxWidth()
            ) {
                // The label is the same text on every page.
                Text(text = buttonText)
            }
        }
    }
}

/**
 * Connects the view model to the sheet. It loads items while none are held, shows BottomSheet only
 * while items is non-null, and forwards page changes, dismissal and completion as events; onSkip
 * and onDone run before the Close event is sent.
 */
@Composable
fun WalkthroughScreen(
    viewModel: WalkthroughViewModel = hiltViewModel(),
    onSkip: () -> Unit,
    onDone: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so values
    // emitted in the background are picked up only once collection resumes.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val items = currentState(state).items
    // Keyed on items, the effect reruns whenever the list changes. It re-reads the state inside,
    // so Load is sent only if items is still null when the effect runs, for example on first
    // composition or after the list becomes null again.
    LaunchedEffect(items) {
        if (currentState(state).items == null) {
            viewModel.onEvent(event = WalkthroughEvent.Load)
        }
    }

    val walkthroughList = currentState(state).items
    // Nothing is shown while items is null, so the sheet first appears once Load has produced a
    // list; page is a string resource ID used as the button label.
    if (walkthroughList != null) {
        BottomSheet(
            titleRes = currentState(state).page,
            items = walkthroughList,
            onDismiss = {
                onSkip()
                viewModel.onEvent(event = WalkthroughEvent.Close)
            },
            onClick = {
                onDone()
                viewModel.onEvent(event = WalkthroughEvent.Close)
            },
            content = { totalPages, currentPage ->
                viewModel.onEvent(
                    WalkthroughEvent.PageChanged(
                        totalPages,
                        currentPage
                    )
                )
            }
        )
    }

    currentState(state).items
}

/**
 * Reads the State's value at call time; a read made during composition makes the caller recompose
 * when uiState emits a new value.
 */
private fun currentState(s: State<SearchState>) = s.value

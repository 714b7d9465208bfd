/*
 * Renders a leaderboard screen with Jetpack Compose. LeaderboardScreen collects the view model's
 * UI state, requests the first load while no leaderboard info exists, and shows a loading
 * animation, a retry dialog or LeaderboardContent. LeaderboardContent places a lazy list built by
 * buildLeaderboardList above an optional pinned card for the current user, then adds reward
 * sheets, loading indicators, a badge dialog and an error alert, all driven by the same state. The
 * ranked list is split around the current user, who stays visible as a sticky header. User actions
 * in the screen go back to the view model as fixed events through onEvent.
 */
package app.support

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeadeboardReward
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadgeRewardType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser
import sa.com.brasafen.ui.fawazeer.scoreboard.leaderboard.FawazeerLeaderboardViewModel

/**
 * A full-width white card with large top corners and small bottom corners that holds only
 * LeaderboardHeaderRow; it is added just before the ranked rows.
 */
@Composable
fun PlaceholderCard() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = DimenRes.cardHorizontalPadding)),
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = DimenRes.cardCornerLarge),
            topEnd = dimensionResource(id = DimenRes.cardCornerLarge),
            bottomEnd = dimensionResource(id = DimenRes.cardCornerSmall),
            bottomStart = dimensionResource(id = DimenRes.cardCornerSmall),
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = ElevationRes.cardElevation),
        ),
    ) {
        LeaderboardHeaderRow()
    }
}

/**
 * The modifier argument is passed to the inner LeaderboardTopUserItem, not to the card, so the
 * card itself always gets only the 4 dp bottom padding and the pinned elevation.
 */
@Composable
fun PinnedUserCard(
    modifier: Modifier,
    topUser: FawazeerLeaderboardTopUser,
) {
    Card(
        modifier = Modifier.padding(
            bottom = 4.dp,
        ),
        shape = RoundedCornerShape(dimensionResource(id = DimenRes.cardCornerSmall)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = ElevationRes.pinnedCardElevation),
        ),
    ) {
        LeaderboardTopUserItem(modifier, topUser)
    }
}

/**
 * One ranked row: a full-width white card with horizontal padding but zero vertical padding, so
 * consecutive rows in the list sit directly against each other.
 */
@Composable
fun TopUserCard(topUser: FawazeerLeaderboardTopUser) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = DimenRes.cardHorizontalPadding),
                vertical = 0.dp,
            ),
        shape = RoundedCornerShape(dimensionResource(id = DimenRes.cardCornerSmall)),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = ElevationRes.cardElevation),
        ),
    ) {
        // The Card's column scope is passed explicitly as the argument to TopUserItem's Content.
        TopUserItem(topUser = topUser).Content(this)
    }
}

/**
 * Uses the row paddings, large corners and row elevation rather than the card values used by
 * TopUserCard.
 */
@Composable
fun CurrentUserCard(topUser: FawazeerLeaderboardTopUser) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = DimenRes.rowHorizontalPadding),
                vertical = dimensionResource(id = DimenRes.rowVerticalPadding),
            ),
        shape = RoundedCornerShape(dimensionResource(id = DimenRes.cardCornerLarge)),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = ElevationRes.rowElevation),
        ),
    ) {
        // Content is invoked with the TopUserRow instance as its receiver, unlike TopUserCard,
        // which passes the card scope as an argument.
        with(TopUserRow(topUser)) { Content() }
    }
}

/**
 * When imageUrl is null the image is not composed at all; only the image, not the instruction
 * text, responds to onBannerClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PromoBanner(
    imageUrl: String? = null,
    onBannerClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = DimenRes.bannerHorizontalPadding)),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ColorPalette3.leaderboardBackground()),
        ) {
            // Both references are created on every composition, so the text's constraint can name
            // imgLogo whether or not the image is composed.
            val (imgLogo, txtInstructions) = createRefs()

            imageUrl?.let {
                GlideImage(
                    model = imageUrl,
                    contentDescription = stringResource(id = StringRes.bannerImageDescription),
                    modifier = Modifier
                        .clickable(onClick = onBannerClick)
                        .constrainAs(imgLogo) {
                            // The image runs from the parent top down to the instruction text,
                            // while the text links back to the image bottom, chaining the two
                            // vertically.
                            top.linkTo(parent.top)
                            bottom.linkTo(txtInstructions.top)
                        }
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = DimenRes.rowHorizontalPadding)),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // The instruction text is centered across the full width and keeps the platform font
            // padding because includeFontPadding is true.
            Text(
                text = stringResource(id = StringRes.leaderboardInstructions),
                modifier = Modifier
                    .constrainAs(txtInstructions) {
                        top.linkTo(imgLogo.bottom)
                    }
                    .padding(vertical = dimensionResource(id = DimenRes.instructionsVerticalPadding))
                    .fillMaxWidth(),
                color = ColorPalette3.instructionsText(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodySmall.copy(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true,
                    ),
                ),
            )
        }
    }
}

/**
 * Public entry point; the choice of layout is made in RewardSectionByType.
 */
@Composable
fun RewardSection(
    onRewardInfoClicked: () -> Unit,
    leaderboardInfo: FawazeerLeaderboardInfo?,
) {
    RewardSectionByType(
        onRewardInfoClicked = onRewardInfoClicked,
        leaderboardInfo = leaderboardInfo,
    )
}

@Composable
private fun RewardSectionByType(
    onRewardInfoClicked: () -> Unit,
    leaderboardInfo: FawazeerLeaderboardInfo?,
) {
    // Null info, or any reward type other than MONEY, falls through to the points card; for
    // example leaderboardInfo = null gives PointsRewardCard(onRewardInfoClicked, null).
    if (leaderboardInfo?.rewardType == FawazeerLeaderboardBadgeRewardType.MONEY) {
        MoneyRewardCard(onRewardInfoClicked, leaderboardInfo)
    } else {
        PointsRewardCard(onRewardInfoClicked, leaderboardInfo)
    }
}

/**
 * Card and image share a TopStart Box and the image is emitted second, so it is drawn over the top
 * of the card; the card's top padding sets how far the card starts below the image's top.
 */
@Composable
private fun MoneyRewardCard(
    onRewardInfoClicked: () -> Unit,
    leaderboardInfo: FawazeerLeaderboardInfo?
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = DimenRes.rewardVerticalPadding)),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            onClick = { onRewardInfoClicked() },
            modifier = Modifier.padding(
                start = dimensionResource(id = DimenRes.rewardCardHorizontalPadding),
                end = dimensionResource(id = DimenRes.rewardCardHorizontalPadding),
                top = dimensionResource(id = DimenRes.rewardCardTopPadding),
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = ElevationRes.cardElevation),
            ),
        ) {
            // Receives the info as given, which may be null.
            LeaderboardInfoCard(leaderboardInfo)
        }

        Image(
            painter = painterResource(id = DrawableRes.rewardHeaderImage),
            contentDescription = stringResource(id = StringRes.rewardImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = DimenRes.rewardVerticalPadding)),
        )
    }
}

/**
 * Same stacking as the money layout, but the vertical spacing comes from bottom padding on the
 * card rather than top padding on the Box.
 */
@Composable
private fun PointsRewardCard(
    onRewardInfoClicked: () -> Unit,
    leaderboardInfo: FawazeerLeaderboardInfo?
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            onClick = { onRewardInfoClicked() },
            modifier = Modifier.padding(
                start = dimensionResource(id = DimenRes.rewardCardHorizontalPadding),
                end = dimensionResource(id = DimenRes.rewardCardHorizontalPadding),
                top = dimensionResource(id = DimenRes.rewardCardTopPadding),
                bottom = dimensionResource(id = DimenRes.rewardVerticalPadding),
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = ElevationRes.cardElevation),
            ),
        ) {
            // Called here with only the info, unlike the three-argument LeaderboardBadge used for
            // the user badge dialog.
            LeaderboardBadge(leaderboardInfo)
        }

        Image(
            painter = painterResource(id = DrawableRes.rewardHeaderImage),
            contentDescription = stringResource(id = StringRes.rewardImageDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = DimenRes.rewardVerticalPadding)),
        )
    }
}

@Composable
fun LeaderboardScreen(
    viewModel: FawazeerLeaderboardViewModel = hiltViewModel(),
    bottomBarLambda: (Bitmap, String) -> Unit,
) {
    // The state is collected with lifecycle awareness, and each new value recomposes this
    // function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on leaderboardInfo, the effect runs again whenever that value changes; a load is sent
    // only while it is null, so loaded info never triggers another request, but info turning null
    // again does.
    LaunchedEffect(key1 = uiState.leaderboardInfo) {
        if (uiState.leaderboardInfo == null) {
            viewModel.onEvent(LoadLeaderboardInfoEvent.INSTANCE)
        }
    }

    when {
        // Branch order decides precedence: loading over error, error over content; for example
        // loading = true with an error set shows only the animation.
        uiState.loading -> {
            FadeAnimatedVisibility(visible = true)
        }

        uiState.error != null -> {
            // The dialog's confirm action sends the same load event as the initial effect, so
            // confirming retries the load.
            ConfirmDialogs.ShowConfirmDialog {
                viewModel.onEvent(LoadLeaderboardInfoEvent.INSTANCE)
            }
        }

        else -> {
            // Each callback forwards one fixed event to the view model; the pairing of callback
            // name and event is exactly as written here.
            LeaderboardContent(
                state = uiState,
                onRetry = { viewModel.onEvent(LoadLeaderboardRewardsEvent.INSTANCE) },
                onHelp = { viewModel.onEvent(CloseRewardBottomSheetEvent.INSTANCE) },
                onClose = { viewModel.onEvent(SentinelSingleton.INSTANCE) },
                onRefresh = { viewModel.onEvent(EmptyAdapter.INSTANCE) },
                bottomBarLambda = bottomBarLambda,
            )
        }
    }
}

@Composable
fun LeaderboardContent(
    state: LeaderboardState,
    onRetry: () -> Unit,
    onHelp: () -> Unit,
    onClose: () -> Unit,
    onRefresh: () -> Unit,
    bottomBarLambda: (Bitmap, String) -> Unit,
) {
    Column {
        // weight(1f) gives the list all height left over after the pinned card, which keeps that
        // card at the bottom of the Column.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .background(color = ColorPalette3.leaderboardBackground()),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            buildLeaderboardList(state, onRetry, onClose)
        }

        // Shown only when info exists, isCurrentUserIncluded is exactly false and currentUser is
        // non-null; a null flag shows nothing, and the false check lets leaderboardInfo be read
        // without a safe call.
        if (state.leaderboardInfo?.isCurrentUserIncluded == false) {
            state.leaderboardInfo.currentUser?.let { topUserInfo ->
                PinnedUserCard(
                    modifier = Modifier,
                    topUser = topUserInfo,
                )
            }
        }
    }

    // Non-null entries show the rewards sheet, whose callback sends the event wired to onHelp.
    state.entries?.let { badges -> showRewardsSheet(badges as List<FawazeerLeadeboardReward>, onHelp) }

    // The loading indicator is called twice, once for the refreshing flag and once for the
    // finished flag.
    showLottieLoading(state.refreshing)

    // Dismissing the badge dialog calls onRefresh; sharing hands the bitmap and string straight to
    // bottomBarLambda.
    state.userBadge?.let {
        LeaderboardBadge(
            onDismiss = { onRefresh() },
            onShare = bottomBarLambda,
            badge = it,
        )
    }

    showLottieLoading(state.finished)

    // loadError is a separate field from uiState.error, which LeaderboardScreen handles before
    // this composable is reached.
    state.loadError?.let { error ->
        ErrorDialog.Alert(error.message)
    }
}

/**
 * Items are added in a fixed order: an optional winner item, the help item, the header card, then
 * the ranked users.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.buildLeaderboardList(
    state: LeaderboardState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // Holds the first top-user entry whose isCurrentUser is exactly true, or null if there is
    // none; its rank splits the list below.
    val leaderboardInfo: FawazeerLeaderboardTopUser? =
        state.leaderboardInfo?.topUsers?.find { it.isCurrentUser == true }

    // Added only when isLeaderboardWinner is exactly true; its click sends the event wired to
    // onClose.
    if (state.leaderboardInfo?.isLeaderboardWinner == true) {
        item {
            WinnerBadgeContent(
                state = state,
                onClick = onClose,
            )
        }
    }

    // Always added, whatever the state, and its click calls onRetry.
    item {
        GameDailyTasksHelp(state = state, onClick = onRetry)
    }

    item {
        PlaceholderCard()
    }

    if (state.leaderboardInfo?.isCurrentUserIncluded == true) {
        // Users ranked above the current user, then the current user as a sticky header, then those below.
        val topUsers =
            state.leaderboardInfo.topUsers
                .filter {
                    // The elvis operator binds tighter than <, so each side is the rank or 0; with
                    // the current user at rank 5, ranks 1 to 4 pass, and an entry without a rank
                    // counts as 0 and passes too.
                    it.rank?.toInt() ?: 0 <
                            (leaderboardInfo?.rank?.toInt() ?: 0)
                }
        items(topUsers) { topUser ->
            TopUserCard(topUser = topUser)
        }

        // The header stays pinned at the top of the viewport while the rows after it scroll;
        // stickyHeader is why the experimental opt-in is needed.
        stickyHeader {
            LeaderboardTopUserItem2(topUser = leaderboardInfo)
        }

        val topUsersAfter =
            state.leaderboardInfo.topUsers
                .filter {
                    // Entries with a rank equal to the current user's match neither filter, so the
                    // current user appears once, in the sticky header.
                    it.rank?.toInt() ?: 0 >
                            (leaderboardInfo?.rank?.toInt() ?: 0)
                }
        items(topUsersAfter) { topUser ->
            TopUserCard(topUser = topUser)
        }
    } else {
        // Without the split, every entry is listed in the order given and no sticky header is
        // added; null info gives an empty list, which leaves only the fixed items above.
        val topUsers = state.leaderboardInfo?.topUsers ?: emptyList<FawazeerLeaderboardTopUser>()

        items(topUsers) { topUser ->
            TopUserCard(topUser = topUser)
        }
    }
}

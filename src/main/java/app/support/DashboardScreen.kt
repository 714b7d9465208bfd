package app.support

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarDay
import sa.com.brasafen.ui.fawazeer.dashboard.FawazeerDashboardViewModel
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute

@Composable
fun DashboardScreen(
    onNavigate: (FawazeerRoute) -> Unit,
    onBack: () -> Unit,
    badgeContent: @Composable () -> Unit,
    viewModel: FawazeerDashboardViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so events are not consumed while the
    // screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Initial load
    LaunchedEffect(true) {
        // A null flagC means it is not known yet. EmptyBuffer is sent only then, and only once per
        // entry, because the effect key never changes.
        if (state.flagC == null) {
            viewModel.onEvent(EmptyBuffer)
        }

        viewModel.onEvent(EmptyPlaceholder)
        viewModel.onEvent(EmptyStatusKey)

    }

    dashboardContent(
        state = state,
        questionCardOnClick = { question ->
            viewModel.onEvent(MessageState3(question.order.toString()))
        },

        onClickCalendarItem = { day, index ->
            viewModel.onEvent(
                CodedMessage(
                    day.questionDate,
                    index
                )
            )
        },

        onClickCalendarIcon = { viewModel.onEvent(NoOpSession) },
        onViewMyScoreClicked = { viewModel.onEvent(ErrorState2) },
        onAvatarClicked = { viewModel.onEvent(BooleanArgs(true)) },
        onRetryProfile = { viewModel.onEvent(NullEntry) },
        onRetryCalendar = { viewModel.onEvent(NullByteBuf) },
        )

    // Side Effects & Observers
    state.primary?.consumeIfAvailable { args -> onNavigate(FawazeerRoute.Question(args)) }
    // Navigation runs only when consumeIfAvailable hands over args, so recomposing the screen does
    // not repeat the navigation.
    state.secondary?.consumeIfAvailable { args -> onNavigate(FawazeerRoute.Scoreboard(args)) }

    // Calendar Bottom Sheet
    state.calendar?.let {
        showCalendarSheet(
            it,
            onFilterChange = { date ->
                viewModel.onEvent(TextContent3(date))
            },
            onResetDate = {
                viewModel.onEvent(TextContent3(null))
            }
        )
    }

    // Profile bottom sheet
    if (state.flagA == true) {
        FawazeerEmojiBottomSheet(
            profile = state.profile,
            onDismiss = { viewModel.onEvent(BooleanArgs(false)) },
            onSave = {
                viewModel.onEvent(BooleanArgs(false))
                if (viewModel.uiState.value.flagC == false) {
                    viewModel.onEvent(EmptyLookup)
                }
            }
        )
    }

    // Shown when flagC is set and the profile bottom sheet is closed
    if (state.flagC == true && state.flagA == false) {
        WalkthroughScreen(
            onStartChaseScore = {
                viewModel.onEvent(NoneNode)
            },
            onGoHome = {
                viewModel.onEvent(NoneNode)
            }
        )
    }

    // Handle Back actions locally
    BackHandler(enabled = true) {
        onBack()
    }

    // Winner Celebration
    if (!state.pinnedValue) {
        val profile = state.profile
        if (profile != null && profile.isLeaderboardWinner()) {
            // Only when other dialogs are closed
            if (state.flagA == false && state.flagC == false) {
                viewModel.onEvent(LeaderboardWinnerSeen)
            }
        }
    }

    // Leaderboard Badge
    state.badge?.let { rank ->
        renderLeaderboardBadge(
            onViewDetails = { viewModel.onEvent(EmptyEncoder) },
            badgeContent = badgeContent,
            badge = rank
        )
    }
}

@Composable
fun dashboardContent(
    state: FawazeerGameState,
    questionCardOnClick: (QuestionModel) -> Unit,
    onClickCalendarItem: (CalendarDay, Int) -> Unit,
    onClickCalendarIcon: () -> Unit,
    onViewMyScoreClicked: () -> Unit,
    onAvatarClicked: () -> Unit,
    onRetryProfile: () -> Unit,
    onRetryCalendar: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Box stacks its children, so the loading dialog and error banner draw over the scrolling
    // content.
    Box(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(DashboardBackground)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Profile section: shimmer, error with retry, or the profile card
                if (state.isProfileLoading) {
                    ProfileLoadingShimmer(true)
                } else if (state.profileError != null) {
                    // An error with a null message leaves the profile area empty; it does not fall
                    // through to the profile card.
                    if (state.profileError?.message != null) {
                        ProfileErrorView(
                            Modifier.height(dimensionResource(Dimens.profileErrorHeight)),
                            onRetryProfile
                        )
                    }
                } else {
                    state.profile?.let { profile ->
                        if (state.isGameActive == true) {
                            // The card needs both a profile and isGameActive exactly true.
                            ProfileCard(profile, onViewMyScoreClicked, onAvatarClicked)
                        }
                    }
                }

                // Calendar and question cards section
                if (state.isQuestionsLoading) {
                    // While loading, QuestionCards still gets isQuestionsLoading, which is true
                    // here.
                    QuestionsLoadingShimmer(true)
                    QuestionCards(
                        state.isQuestionsLoading,
                        state.questions,
                        state.currentDay,
                        questionCardOnClick
                    )
                } else if (state.calendarError != null) {
                    if (state.calendarError?.message != null) {
                        CalendarErrorView(onRetryCalendar)
                    }
                } else {
                    if (state.isGameActive == true) {
                        CalendarHeader(state, onClickCalendarItem, onClickCalendarIcon)
                        QuestionCards(
                            state.showQuestions,
                            state.questions,
                            state.currentDay,
                            questionCardOnClick
                        )
                    }
                    // This depends only on showQuestions, not on isGameActive.
                    if (state.showQuestions) {
                        QuestionCards(
                            true,
                            state.questions,
                            state.currentDay,
                            questionCardOnClick
                        )
                    }
                }
            }
        }

        LoadingDialog(state.isLoading)

        // peekContent reads without consuming, so the banner stays across recompositions. Content
        // that is not null and not a StcError makes the cast throw.
        val error = state.errorEvent?.peekContent() as StcError?
        error?.message?.let { message ->
            ErrorBanner(message)
        }
    }
}

@Composable
private fun CalendarHeader(
    state: FawazeerGameState,
    onClickCalendarItem: (CalendarDay, Int) -> Unit,
    onClickCalendarIcon: () -> Unit,
) {
    Box(
        modifier = Modifier
            .shadow(
                elevation = dimensionResource(Dimens.headerElevation),
                ambientColor = HeaderShadowColor,
                spotColor = HeaderShadowColor
            )
            .fillMaxWidth()
            .background(HeaderBackground)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the strip whatever width the icon leaves.
            Box(modifier = Modifier.weight(1f)) {
                CalendarStrip(
                    state.calendarDays,
                    state.selectedDayIndex,
                    state.todayIndex,
                    onClickCalendarItem
                )
            }
            // The first padding sits outside clickable, so taps on that margin are ignored. The
            // shadow and background use the same rounded shape, and the last padding insets the
            // drawable inside the tile.
            Image(
                painter = painterResource(Drawables.calendarIcon),
                contentDescription = stringResource(Strings.calendarIconDescription),
                modifier = Modifier
                    .padding(dimensionResource(Dimens.calendarIconPadding))
                    .clickable { onClickCalendarIcon() }
                    .size(dimensionResource(Dimens.calendarIconSize))
                    .shadow(
                        dimensionResource(Dimens.calendarIconElevation),
                        RoundedCornerShape(dimensionResource(Dimens.calendarIconCornerRadius))
                    )
                    .background(
                        HeaderBackground,
                        RoundedCornerShape(dimensionResource(Dimens.calendarIconCornerRadius))
                    )
                    .padding(dimensionResource(Dimens.calendarIconInnerPadding))
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

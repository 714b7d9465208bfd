/*
 * Renders the game dashboard from one view-model state and sends each user action back to the view
 * model as an event. DashboardScreen collects uiState, sends startup events once, and hands the
 * state plus event-sending lambdas to the stateless dashboardContent. It then layers sheets, the
 * walkthrough and the badge dialog on top, each shown by a state field. Every event goes through
 * viewModel.onEvent, and the screen only sees the result when a new uiState value triggers
 * recomposition. Navigation happens only when the state carries a question or scoreboard click
 * event.
 */
package app.support

import android.content.Context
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
import androidx.compose.ui.platform.LocalContext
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

/**
 * Stateful entry point that owns the view model, which Hilt supplies by default. Navigation, back
 * and image sharing are left to the caller through the three function parameters.
 */
@Composable
fun DashboardScreen(
    onNavigate: (FawazeerRoute) -> Unit,
    onBack: () -> Unit,
    shareImage: (Context, String) -> Unit,
    viewModel: FawazeerDashboardViewModel = hiltViewModel()
) {
    // The flow is collected only while the lifecycle is at least STARTED, so events sent in the
    // background show up once the screen is visible again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Initial load
    LaunchedEffect(true) {
        // A null isHowToSVisible means it is not known yet. EmptyBuffer is sent only then, and only once per
        // entry, because the effect key never changes.
        if (state.isHowToSVisible == null) {
            viewModel.onEvent(EmptyBuffer.INSTANCE)
        }

        // These two events follow any EmptyBuffer event, in this fixed order, on every first
        // composition, whatever isHowToSVisible holds.
        viewModel.onEvent(EmptyPlaceholder.INSTANCE)
        viewModel.onEvent(EmptyStatusKey.INSTANCE)

    }

    // Each lambda turns one UI action into one event. For example, a question whose getOrder() is
    // 3 sends QuestionClickedEvent("3"), and tapping the second calendar day sends its
    // questionDate with index 1.
    dashboardContent(
        state = state,
        questionCardOnClick = { question ->
            viewModel.onEvent(QuestionClickedEvent(question.getOrder().toString()))
        },

        onClickCalendarItem = { day, index ->
            viewModel.onEvent(
                CodedMessage(
                    day.questionDate,
                    index
                )
            )
        },

        onClickCalendarIcon = { viewModel.onEvent(NoOpSession.INSTANCE) },
        onViewMyScoreClicked = { viewModel.onEvent(ViewMyScoreClickedEvent.INSTANCE) },
        onAvatarClicked = { viewModel.onEvent(BooleanArgs(true)) },
        onRetryProfile = { viewModel.onEvent(NullEntry.INSTANCE) },
        onRetryCalendar = { viewModel.onEvent(NullByteBuf.INSTANCE) },
        )

    // Side Effects & Observers
    state.fawazeerQuestionClickEvent?.consumeIfAvailable { args -> onNavigate(FawazeerRoute.Question(args)) }
    // A null event skips navigation; otherwise the args passed to the block become the route
    // argument.
    state.fauzeerScoreBoardClickEvent?.consumeIfAvailable { args -> onNavigate(FawazeerRoute.Scoreboard(args)) }

    // Calendar Bottom Sheet
    state.gameCalendar?.let {
        // The sheet shows while gameCalendar is non-null. Picking a date and dismissing both send
        // GameCalendarClosedEvent, and a null date marks a dismissal with no pick.
        FawazeerGameCalendarSheet(
            it,
            onDaySelected = { date ->
                viewModel.onEvent(GameCalendarClosedEvent(date))
            },
            onDismiss = {
                viewModel.onEvent(GameCalendarClosedEvent(null))
            }
        )
    }

    // Profile bottom sheet
    if (state.isEmojiSelectVisible == true) {
        // Shown only when isEmojiSelectVisible is exactly true, so null hides it. On success the
        // callback reads uiState.value rather than the captured state, so it checks
        // isHowToSVisible as it is at click time. EmptyLookup is sent only when that value is
        // false, not when it is null.
        FawazeerEmojiBottomSheet(
            dashboardProfileInfo = state.profile,
            onDismiss = { viewModel.onEvent(BooleanArgs(false)) },
            onEmojiSelectedSuucess = {
                viewModel.onEvent(BooleanArgs(false))
                if (viewModel.uiState.value.isHowToSVisible == false) {
                    viewModel.onEvent(EmptyLookup.INSTANCE)
                }
            }
        )
    }

    // Shown when isHowToSVisible is set and the profile bottom sheet is closed
    if (state.isHowToSVisible == true && state.isEmojiSelectVisible == false) {
        // Both flags must match exactly, so a null in either one hides the walkthrough. Done and
        // skip send the same event.
        WalkthroughScreen(
            onDone = {
                viewModel.onEvent(NoneNode.INSTANCE)
            },
            onSkip = {
                viewModel.onEvent(NoneNode.INSTANCE)
            }
        )
    }

    // Handle Back actions locally
    BackHandler(enabled = true) {
        // The handler is always enabled, so the system back press always goes to the caller's
        // onBack.
        onBack()
    }

    // Winner Celebration
    if (!state.pinnedValue) {
        // This check runs during composition, not inside an effect. It sends the event on every
        // recomposition where the conditions hold, until pinnedValue turns true or a condition
        // changes.
        val profile = state.profile
        if (profile != null && profile.isLeaderboardWinner) {
            // Only when other dialogs are closed
            if (state.isEmojiSelectVisible == false && state.isHowToSVisible == false) {
                // Both flags must be exactly false; null in either blocks the badge request.
                viewModel.onEvent(LoadLeaderboardBadgeEvent.INSTANCE)
            }
        }
    }

    // Leaderboard Badge
    state.badge?.let { rank ->
        val context = LocalContext.current
        // Shown while badge is non-null. Share ignores the callback's first argument and passes
        // the context captured from composition, plus the text, to shareImage.
        LeaderboardBadge(
            onDismiss = { viewModel.onEvent(EmptyEncoder.INSTANCE) },
            onShare = { _, text -> shareImage(context, text) },
            badge = rank
        )
    }
}

/**
 * Stateless layout: a scrolling column with a profile slot above a calendar-and-questions slot,
 * then a loading overlay and an error alert drawn over it.
 */
@Composable
fun dashboardContent(
    state: FawazeerGameState,
    questionCardOnClick: (DashboardQuestionItem) -> Unit,
    onClickCalendarItem: (CalendarDay, Int) -> Unit,
    onClickCalendarIcon: () -> Unit,
    onViewMyScoreClicked: () -> Unit,
    onAvatarClicked: () -> Unit,
    onRetryProfile: () -> Unit,
    onRetryCalendar: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Box(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette3.background())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Profile section: shimmer, error with retry, or the profile card
                if (state.isProfileLoading) {
                    // Loading takes priority, so neither the error view nor the profile card shows
                    // while this is true.
                    AnimationComposables.fadeVisibilityTwo(true)
                } else if (state.profileError != null) {
                    // An error whose message is null leaves the profile slot empty.
                    if (state.profileError?.message != null) {
                        ProfileErrorView(
                            Modifier.height(dimensionResource(Dimens.profileErrorHeight)),
                            onRetryProfile
                        )
                    }
                } else {
                    // A null profile also leaves the slot empty.
                    state.profile?.let { profile ->
                        if (state.isHowToSVisible == true) {
                            // The card needs both a profile and isHowToSVisible exactly true.
                            ProfileCard(profile, onViewMyScoreClicked, onAvatarClicked)
                        }
                    }
                }

                // Calendar and question cards section
                if (state.isCalendarLoading) {
                    // While loading, questionList still gets isCalendarLoading, which is true
                    // here.
                    AnimationComposables.fadeVisibilityOne(true)
                    questionList(
                        state.isCalendarLoading,
                        state.slidingtitle,
                        state.items,
                        questionCardOnClick
                    )
                } else if (state.error != null) {
                    // As with the profile, an error without a message shows nothing here.
                    if (state.error?.message != null) {
                        CalendarErrorView(onRetryCalendar)
                    }
                } else {
                    // The header appears only when isHowToSVisible is exactly true. Here the
                    // list's loading flag comes from isQuestionLoading, not from
                    // isCalendarLoading.
                    if (state.isHowToSVisible == true) {
                        CalendarHeader(state, onClickCalendarItem, onClickCalendarIcon)
                        questionList(
                            state.isQuestionLoading,
                            state.slidingtitle,
                            state.items,
                            questionCardOnClick
                        )
                    } else if (state.isQuestionLoading) {
                        // Without the block above, only the loading list shows.
                        questionList(
                            true,
                            state.slidingtitle,
                            state.items,
                            questionCardOnClick
                        )
                    }
                }
            }
        }

        // Drawn after the ConstraintLayout inside the same Box, so the overlay sits on top of the
        // content.
        showLottieLoading(state.isLoading)

        // value reads without consuming, so the banner stays across recompositions.
        val error: StcError? = state.errorCode?.value
        // The alert shows only for a non-null error with a non-null message.
        error?.message?.let { message ->
            ErrorDialog.Alert(message)
        }
    }
}

/**
 * Header strip with the day selector and a calendar button, styled as a card with its own shadow.
 */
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
                ambientColor = ColorPalette3.shadowColor(),
                spotColor = ColorPalette3.shadowColor()
            )
            .fillMaxWidth()
            .background(ColorPalette3.cardBackground())
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the day row all the width left over after the icon.
            Box(modifier = Modifier.weight(1f)) {
                DayQuestionsRow(
                    state.calendar,
                    state.score,
                    state.slidingPosition,
                    onClickCalendarItem
                )
            }
            // Modifier order sets the geometry. The outer padding comes before clickable, so that
            // margin does not respond to taps. size covers the shadowed, rounded background, and
            // the inner padding then shrinks only the drawn icon inside it.
            Image(
                painter = painterResource(Drawables.calendarIcon),
                contentDescription = stringResource(StringRes.calendarTitle),
                modifier = Modifier
                    .padding(dimensionResource(Dimens.calendarIconPadding))
                    .clickable { onClickCalendarIcon() }
                    .size(dimensionResource(Dimens.calendarIconSize))
                    .shadow(
                        dimensionResource(Dimens.calendarIconElevation),
                        RoundedCornerShape(dimensionResource(Dimens.calendarIconCornerRadius))
                    )
                    .background(
                        ColorPalette3.cardBackground(),
                        RoundedCornerShape(dimensionResource(Dimens.calendarIconCornerRadius))
                    )
                    .padding(dimensionResource(Dimens.calendarIconInnerPadding))
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/*
 * Holds the immutable state of the Fawazeer game screen: loading flags, calendar, profile, score,
 * question items, errors and visibility flags. One-shot values such as question and scoreboard
 * clicks, the slider position and error codes are wrapped in ConsumableEvent. Because it is a data
 * class, a new state can be derived with copy().
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarDay
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerQuestionArgs
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerScoreboardArgs

/**
 * The calendar, question and profile loading flags default to true, so each reads as loading until
 * it is set. The score defaults to -1, and the nullable Boolean flags default to null, which is
 * kept apart from false.
 */
data class FawazeerGameState(
    val fawazeerQuestionClickEvent: ConsumableEvent<FawazeerQuestionArgs>? = null,
    val fauzeerScoreBoardClickEvent: ConsumableEvent<FawazeerScoreboardArgs>? = null,
    val gameCalendar: FawazeerGameCalendar? = null,
    val isLoading: Boolean = false,
    val isCalendarLoading: Boolean = true,
    val isQuestionLoading: Boolean = true,
    val isProfileLoading: Boolean = true,
    val error: StcError? = null,
    val profileError: StcError? = null,
    val slidingPosition: ConsumableEvent<Int>? = null,
    val profile: FawazeerUserProfile? = null,
    val calendar: List<CalendarDay> = emptyList(),
    val score: Int = -1,
    val errorCode: ConsumableEvent<StcError>? = null,
    val items: List<DashboardQuestionItem> = emptyList(),
    val slidingtitle: String? = null,
    val isEmojiSelectVisible: Boolean? = null,
    val isGuidelineClicked: Boolean? = null,
    val isHowToSVisible: Boolean? = null,
    val badge: FawazeerLeaderboardBadge? = null,
    val pinnedValue: Boolean = false,
)

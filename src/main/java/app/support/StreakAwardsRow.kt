/*
 * Builds FlowRow content showing up to six streak awards, one resultRow each. Every row passes the
 * award's achieved flag and points, plus a title and an icon chosen by list position. The title is
 * the shared achieved string once achieved, or that position's ordinal string otherwise. The icon
 * is the achieved or not-achieved drawable for that slot.
 */
package app.support

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards

@OptIn(ExperimentalLayoutApi::class)
internal fun StreakAwardsRow(
    awards: FawazeerStreakAwards
): @Composable FlowRowScope.() -> Unit = {
    awards.awards.getOrNull(0)?.let {
        // Position alone picks the ordinal string and drawable, so list order decides which icon
        // each award gets. getOrNull skips missing indices, so a three-award list draws exactly
        // three rows.
        resultRow(
            it.isAchieved,
            stringResource(if (it.isAchieved) StringRes.streakAwardAchieved else StringRes.firstStreakAward),
            it.points,
            if (it.isAchieved) DrawableRes.firstStreakAwardAchieved else DrawableRes.firstStreakAwardNotAchieved,
        )
    }

    awards.awards.getOrNull(1)?.let {
        resultRow(
            it.isAchieved,
            stringResource(if (it.isAchieved) StringRes.streakAwardAchieved else StringRes.secondStreakAward),
            it.points,
            if (it.isAchieved) DrawableRes.secondStreakAwardAchieved else DrawableRes.secondStreakAwardNotAchieved,
        )
    }

    awards.awards.getOrNull(2)?.let {
        resultRow(
            it.isAchieved,
            stringResource(if (it.isAchieved) StringRes.streakAwardAchieved
            else StringRes.thirdStreakAward),
            it.points,
            if (it.isAchieved) DrawableRes.thirdStreakAwardAchieved else DrawableRes.thirdStreakAwardNotAchieved,
        )
    }

    awards.awards.getOrNull(3)?.let {
        resultRow(
            it.isAchieved,
            stringResource(if (it.isAchieved) StringRes.streakAwardAchieved else StringRes.fourthStreakAward),
            it.points,
            if (it.isAchieved) DrawableRes.fourthStreakAwardAchieved else DrawableRes.fourthStreakAwardNotAchieved,
        )
    }

    awards.awards.getOrNull(4)?.let {
        resultRow(
            it.isAchieved,
            stringResource(if (it.isAchieved) StringRes.streakAwardAchieved else StringRes.fifthStreakAward),
            it.points,
            if (it.isAchieved) DrawableRes.fifthStreakAwardAchieved else DrawableRes.fifthStreakAwardNotAchieved,
        )
    }

    awards.awards.getOrNull(5)?.let {
        // Index 5 is the last slot read, so with eight awards only the first six are drawn.
        resultRow(
            it.isAchieved,
            stringResource(if (it.isAchieved) StringRes.streakAwardAchieved else StringRes.sixthStreakAward),
            it.points,
            if (it.isAchieved) DrawableRes.sixthStreakAwardAchieved else DrawableRes.sixthStreakAwardNotAchieved,
        )
    }
}

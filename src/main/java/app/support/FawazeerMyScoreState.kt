/*
 * Holds one immutable snapshot of the Fawazeer my-score screen: loading, refreshing and
 * badge-loading flags, error flag and error, empty flag, the score, streak awards, winner badge
 * and a share event. Its defaults describe a screen that is not loading, has no error and holds no
 * data yet. Being a data class, a new state comes from copy with changed fields.
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge

data class FawazeerMyScoreState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val isEmpty: Boolean = false,
    val myScore: FawazeerMyScore? = null,
    val streakAwards: FawazeerStreakAwards? = null,
    val shareEvent: ConsumableEvent<String>? = null,
    val isRefreshing: Boolean = false,
    val winnerBadge: FawazeerWinnerBadge? = null,
    val isBadgeLoading: Boolean = false,
    val error: StcError? = null
) {
    /**
     * Lists every field in declaration order, each value joined between strings returned by aHf.a.
     */
    override fun toString(): String =
        aHf.a(41131) + isLoading +
                aHf.a(41132) + hasError +
                aHf.a(41133) + isEmpty +
                aHf.a(41134) + myScore +
                aHf.a(41135) + streakAwards +
                aHf.a(41136) + shareEvent +
                aHf.a(41137) + isRefreshing +
                aHf.a(41138) + winnerBadge +
                aHf.a(41139) + isBadgeLoading +
                aHf.a(41140) + error + aHf.a(41141)
}

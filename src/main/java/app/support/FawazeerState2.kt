package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge

/**
 * Hand-written toString covering all ten fields in declaration order. A field added to the
 * constructor stays out of the output until it gets its own label and value here.
 */
data class FawazeerState2(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isEmpty: Boolean = false,
    val myScore: FawazeerMyScore? = null,
    val streakAwards: FawazeerStreakAwards? = null,
    val pageState: ConsumableEvent? = null,
    val isEnabled: Boolean = false,
    val winnerBadge: FawazeerWinnerBadge? = null,
    val isCompleted: Boolean = false,
    val error: StcError? = null
) {
    override fun toString(): String =
        aHf.a(41131) + isLoading +
                aHf.a(41132) + isError +
                aHf.a(41133) + isEmpty +
                aHf.a(41134) + myScore +
                aHf.a(41135) + streakAwards +
                aHf.a(41136) + pageState +
                aHf.a(41137) + isEnabled +
                aHf.a(41138) + winnerBadge +
                aHf.a(41139) + isCompleted +
                aHf.a(41140) + error + aHf.a(41141)
}

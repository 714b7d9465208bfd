/*
 * Wraps one FawazeerStreakAwards value so that a lazy list item can render it by calling Content,
 * which draws streakAwardsCard.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards

class StreakAwardsItemRenderer(private val awards: FawazeerStreakAwards) {

    @Composable
    fun Content(scope: LazyItemScope) {
        streakAwardsCard(awards)
    }
}

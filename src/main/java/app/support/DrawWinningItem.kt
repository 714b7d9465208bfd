/*
 * DrawWinningItem renders one lazy-list row showing the draw winning amount as a clickable action
 * card.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DrawWinningItem(
    private val onItemClick: () -> Unit,
    private val drawData: FawazeerMyScoreState
) {
    /**
     * Throws when drawData.myScore is null, because of the !!.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        // Get draw winning amount
        val winningAmount: String = drawData.myScore!!.drawWinningAmount

        // Show the action card
        actionCard(
            onClick = onItemClick,
            text = winningAmount
        )
    }
}

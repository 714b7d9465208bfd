/*
 * Shows one score item as a scoreCard inside a lazy list item scope, with the stored click
 * callback passed as its info action.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore

class ScoreItemContent internal constructor(
    private val item: FawazeerMyScore,
    private val onClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        scoreCard(
            myScore = item,
            info = onClick,
        )
    }
}

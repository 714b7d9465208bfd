/*
 * Emits a PromoBanner in a lazy list item, with the LeaderboardState message as its image URL and
 * the stored action as its click handler.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemHolderContent(private val holder: LeaderboardState, private val action: () -> Unit) {

    @Composable
    fun renderContent(scope: LazyItemScope) {
        with(scope) {
            PromoBanner(
                imageUrl = holder.message,
                onBannerClick = action
            )
        }
    }
}

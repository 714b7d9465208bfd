/*
 * Chooses the composable for each pager page and forwards the bitmap and text that each screen
 * reports to the leaderboard callback.
 */
package app.support

import android.graphics.Bitmap
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class PagerPageContent3 internal constructor(private val leaderboard : (Bitmap, String) -> Unit) {

    @Composable
    fun PagerScope.PagerPage(page: Int) {
        // Any page index other than 0 or 1 renders nothing.
        when (page) {
            0 -> scoreboardScreen { bitmap, text -> leaderboard(bitmap, text) }
            1 -> LeaderboardScreen { bitmap, text -> leaderboard(bitmap, text) }
        }
    }
}

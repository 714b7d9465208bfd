package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the shake-and-win join screen to the game, with the campaign status as JSON
 * under the key the target's Args read.
 */
object ShakeWinNavigation {
    fun toShakeWin(campaignStatus: String?): NavDirections =
        DestinationDirections(R.id.action_shakeWinJoinPlay_to_shakeWin, Bundle().apply {
            putString(StringTable.decode(18414), campaignStatus)
        })
}

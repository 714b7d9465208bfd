package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the shake-and-win result to the prize details, with the campaign and the prize
 * as JSON under the keys the target's Args read.
 */
object ShakeWinResultNavigation {
    fun toPresentDetails(campaign: String?, prize: String?): NavDirections =
        DestinationDirections(R.id.action_shakeWinResult_to_claimGift, Bundle().apply {
            putString(StringTable.decode(69206), campaign)
            putString(StringTable.decode(69207), prize)
        })
}

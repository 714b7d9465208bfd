package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the shake-and-win animation to its result, with the campaign, the claimed and
 * winner flags and the present under the keys ShakeWinResultFragmentArgs reads.
 */
object CampaignNavigation {
    fun create(campaign: String?, prizeClaimed: Boolean, winner: Boolean, present: String?): NavDirections =
        DestinationDirections(R.id.action_shakeWinAnimation_to_shakeWinResult, Bundle().apply {
            putString(StringTable.decode(53508), campaign)
            putBoolean(StringTable.decode(53509), prizeClaimed)
            putBoolean(StringTable.decode(53510), winner)
            putString(StringTable.decode(53511), present)
        })
}

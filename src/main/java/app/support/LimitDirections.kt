package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card settings to the card limit, with the account id and the limit
 * setting JSON under the keys the limit screen's Args read.
 */
object LimitDirections {
    fun create(accountId: Int, limitSetting: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_cardLimit, Bundle().apply {
            putInt(StringTable.decode(51191), accountId)
            putString(StringTable.decode(51192), limitSetting)
        })
}

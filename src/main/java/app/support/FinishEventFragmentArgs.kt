package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card subscription update summary to the subscription success, with its text,
 * secondary text and whether the subscription was cancelled under the keys the success screen's
 * Args read.
 */
object FinishEventFragmentArgs {
    fun createDirections(text: String?, secondaryText: String?, isCancelled: Boolean): NavDirections =
        DestinationDirections(R.id.action_cardSubscriptionUpdateSummary_to_cardSubscriptionSuccess, Bundle().apply {
            putString(StringTable.decode(5325), text)
            putString(StringTable.decode(5326), secondaryText)
            putBoolean(StringTable.decode(5327), isCancelled)
        })
}

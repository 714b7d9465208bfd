package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the connected apps list to one app's details, with the app as JSON under the
 * key the target's Args read.
 */
object AppDetailsNavigation {
    fun toAppDetails(connectedApp: String?): NavDirections =
        DestinationDirections(R.id.action_connectedApps_to_connectedAppDetail, Bundle().apply {
            putString(StringTable.decode(931), connectedApp)
        })
}

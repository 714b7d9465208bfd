package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions of the qattah contact selector to the create screen (CreateQattahFragment), with the
 * qattah being created as JSON under the key CreateQattahFragmentArgs reads.
 */
object ShareQattahFragmentDirections {
    fun navigateToShareQattahFragment(createQattahVM: String): NavDirections =
        DestinationDirections(R.id.createQattahFragment, Bundle().apply {
            putString(StringTable.get(13087), createQattahVM)
        })
}

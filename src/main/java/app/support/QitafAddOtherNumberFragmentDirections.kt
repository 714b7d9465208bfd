package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the Qitaf other-number screen to the approval screen, with the mobile number
 * under the key the target's Args read.
 */
object QitafAddOtherNumberFragmentDirections {
    fun actionQitafAddOtherNumberFragmentToQitafApproveFragment(mobileNumber: String?): NavDirections =
        DestinationDirections(R.id.action_qitafAddOtherNumberFragment_to_qitafApproveFragment, Bundle().apply {
            putString(StringTable.get(84), mobileNumber)
        })
}

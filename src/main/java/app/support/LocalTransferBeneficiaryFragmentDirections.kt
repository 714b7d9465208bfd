package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the beneficiary list to the local transfer amount screen, with the chosen
 * beneficiary as JSON (null for a new one) under the key the target's Args read.
 */
object LocalTransferBeneficiaryFragmentDirections {
    fun actionLocalTransferBeneficiaryFragmentToLocalTransferAmountSelectionFragment(beneficiary: String?): NavDirections =
        DestinationDirections(R.id.action_localTransferBeneficiaryFragment_to_localTransferAmountSelectionFragment, Bundle().apply {
            putString(StringTable.decode(80489), beneficiary)
        })
}

package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the Musaned payment choice to each salary payment screen, with the receiver JSON
 * under the key each screen's Args read.
 */
object SelectPaymentDirections {
    fun toNormalSalaryDirections(receiver: String): NavDirections =
        DestinationDirections(R.id.action_musanedSelectPayment_to_normalSalary, Bundle().apply {
            putString(StringTable.decrypt(62136), receiver)
        })

    fun toDeductedSalaryDirections(receiver: String): NavDirections =
        DestinationDirections(R.id.action_musanedSelectPayment_to_deductedSalary, Bundle().apply {
            putString(StringTable.decrypt(48380), receiver)
        })

    fun toAdvanceSalaryDirections(receiver: String): NavDirections =
        DestinationDirections(R.id.action_musanedSelectPayment_to_advanceSalary, Bundle().apply {
            putString(StringTable.decrypt(64130), receiver)
        })

    fun toOtherSalaryDirections(receiver: String): NavDirections =
        DestinationDirections(R.id.action_musanedSelectPayment_to_otherSalary, Bundle().apply {
            putString(StringTable.decode(32975), receiver)
        })
}

package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the prepaid services screen to the SAWA recharge, SAWA packages and Quicknet
 * packages screens. Each carries the service code and the recipient number (null for a new one)
 * under the keys the target's Args read.
 */
object StcBillsPrepaidFragmentDirections {
    fun actionStcBillsPrepaidFragmentToSAWABalanceFragment(serviceName: String?, recipientNumber: String?): NavDirections =
        serviceDirections(
            R.id.action_stcBillsPrepaidFragment_to_SAWABalanceFragment,
            StringTable.decode(47408), StringTable.decode(47409), serviceName, recipientNumber
        )

    fun actionStcBillsPrepaidFragmentToStcBillsSAWAPackagesFragment(serviceName: String?, recipientNumber: String?): NavDirections =
        serviceDirections(
            R.id.action_stcBillsPrepaidFragment_to_stcBillsSAWAPackagesFragment,
            StringTable.decode(66678), StringTable.decode(66679), serviceName, recipientNumber
        )

    fun actionStcBillsPrepaidFragmentToStcBillsQuicknetPackagesFragment(serviceName: String?, recipientNumber: String?): NavDirections =
        serviceDirections(
            R.id.action_stcBillsPrepaidFragment_to_stcBillsQuicknetPackagesFragment,
            StringTable.decode(38655), StringTable.decode(38656), serviceName, recipientNumber
        )

    private fun serviceDirections(
        actionId: Int,
        serviceKey: String,
        numberKey: String,
        serviceName: String?,
        recipientNumber: String?
    ): NavDirections = DestinationDirections(actionId, Bundle().apply {
        putString(serviceKey, serviceName)
        putString(numberKey, recipientNumber)
    })
}

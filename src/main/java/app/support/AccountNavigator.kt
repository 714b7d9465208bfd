package app.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.swagger.client.model.CustomerAccount

/**
 * The QR scanners' way to an account's details (FragmentFactory.from): the account goes as its JSON
 * under the key AccountDetailsFragmentArgs reads, or null when the scanner has none.
 */
class AccountNavigator(private val fragment: Fragment) {

    fun navigateToAccount(account: CustomerAccount?) {
        val arguments = Bundle()
        arguments.putString(StringTable.get(39651), account?.let { JsonUtils.toJson(it) })
        fragment.findNavController().navigate(DestinationDirections(R.id.account_details_directions, arguments))
    }
}

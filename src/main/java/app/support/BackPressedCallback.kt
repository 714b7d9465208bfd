package app.support

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Back on the ticket success screen leaves it as its done button does: back to the done
 * destination, which stays on the stack.
 */
class BackPressedCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().popBackStack(ActionIds.done_destination, false)
    }
}

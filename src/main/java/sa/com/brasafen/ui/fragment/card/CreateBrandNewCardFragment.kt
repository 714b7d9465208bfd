/*
 * Shows a small, non-fullscreen dialog with two choices for the subscription passed in the
 * navigation arguments. Skip pops the back stack to R.id.skipDestination. Create goes to either
 * the upgrade-card or the regular card destination. The willCreateCard flag ties the create click
 * to onDismiss, so leaving by create does not also pop back to the skip destination.
 */
package sa.com.brasafen.ui.fragment.card

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

import app.support.CardDirections
import app.support.ClickListenerWrapper
import app.support.StringTable
import app.support.newFragmentHelper

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentCreateBrandNewCardBinding

class CreateBrandNewCardFragment : StcBaseDialogFragment() {

    private val args: CreateBrandNewCardFragmentArgs by navArgs()
    private var binding: FragmentCreateBrandNewCardBinding by newFragmentHelper()
    /**
     * Set only by the create button; onDismiss reads it to tell a create choice apart from every
     * other way the dialog closes.
     */
    private var willCreateCard = false

    override fun isFullscreen(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateBrandNewCardBinding.inflate(inflater, container, false)
        binding.skipButton.setOnClickListener(ClickListenerWrapper {
            navController.popBackStack(R.id.skipDestination, false)
        })
        binding.createNewCardButton.setOnClickListener(ClickListenerWrapper {
            // Set before navigate so that, if the navigation dismisses this dialog, onDismiss
            // already sees the flag and skips its own popBackStack.
            willCreateCard = true
            // The upgrade route is taken only when subscriptionType matches the
            // StringTable.get(46191) string; any other value takes the regular card route, and
            // both routes pass false.
            val directions: NavDirections = if (TextUtils.equals(
                    args.subscriptionType,
                    StringTable.get(46191)
                )
            ) {
                CardDirections.upgradeCardDirections(args.subscriptionId, false)
            } else CardDirections.cardDirections(args.subscriptionId, false)
            navController.navigate(directions)
        })
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissing without choosing to create a card goes back like the skip button
        if (!willCreateCard) {
            navController.popBackStack(R.id.skipDestination, false)
        }
        super.onDismiss(dialog)
    }
}

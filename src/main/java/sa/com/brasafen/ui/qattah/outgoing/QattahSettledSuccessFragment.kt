/*
 * Confirms that an outgoing qattah has been settled. onCreateView binds the view produced by the
 * base class, hides the toolbar and fills the description from the mobileNumber navigation
 * argument, then onViewCreated wires the navigation button. Both the navigation button and the
 * done button pop the back stack to qattah_outgoing_dest, so every screen above that destination
 * is removed.
 */
package sa.com.brasafen.ui.qattah.outgoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ActionIds
import app.support.ContactsRepository
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.StringRes
import app.support.autoCleared

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQattahSettledSuccessBinding

class QattahSettledSuccessFragment : StcBaseFragment() {

    private var binding: FragmentQattahSettledSuccessBinding by autoCleared()

    private val args: QattahSettledSuccessFragmentArgs by navArgs()

    override fun getLayoutResId() = LayoutIds.fragment_qattah_settled_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationButtonClickListener {
            // With inclusive set to false, qattah_outgoing_dest itself stays on the stack, which
            // matches what the done button does.
            navController.popBackStack(ActionIds.qattah_outgoing_dest, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        hideToolbar()
        // bind only wraps the view returned by super.onCreateView, so that view must have the
        // fragment_qattah_settled_success layout.
        binding = FragmentQattahSettledSuccessBinding.bind(view)
        // Show the contact's name when the number is known, otherwise the number itself
        binding.descriptionTxt.text = getString(
            StringRes.qattah_settled_description,
            ContactsRepository.resolve(requireContext()).getDisplayName(args.mobileNumber) ?: args.mobileNumber
        )
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            navController.popBackStack(ActionIds.qattah_outgoing_dest, false)
        })

        return binding.root
    }
}

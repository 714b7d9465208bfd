/*
 * Shows the confirmation screen after phone ownership verification; its done button leaves the
 * flow by returning to the same destination that the verification screen's "verify later" uses.
 */
package sa.com.brasafen.ui.fragment.accountverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPhoneNumberOwnershipVerificationSuccessBinding
import app.support.ActionIds
import app.support.LayoutIds

@AndroidEntryPoint
class PhoneNumberOwnershipVerificationSuccessFragment : StcBaseFragment() {

    private var _binding: FragmentPhoneNumberOwnershipVerificationSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_phone_number_ownership_verification_success
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the view the base class inflated from getLayoutResId.
        _binding = FragmentPhoneNumberOwnershipVerificationSuccessBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar shows no navigation icon on this screen.
        showNavigationIcon(false)
        binding.doneButton.setOnClickListener {
            // Pops back to return_destination with inclusive false, so that destination stays on
            // the stack and the verification screens above it are removed.
            navController.popBackStack(ActionIds.return_destination,false)
        }
    }
}

/*
 * Shows the introductory steps screen of the flow. Continue navigates to the service-methods
 * destination. The toolbar back icon notifies the shared callback and then finishes the host
 * activity. Views are bound in onCreateView, and listeners and toolbar state are set up in
 * onViewCreated.
 */
package sa.com.brasafen.ui.nafath.fragment.verificationsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.support.LayoutIds
import app.support.StringTable
import app.support.VerificationStepsDirections
import app.support.autoCleared
import app.support.navigateSafely
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentVerificationStepsBinding
import sa.com.brasafen.ui.nafath.activity.NafathViewModel

@AndroidEntryPoint
class VerificationStepsFragment : Hilt_VerificationStepsFragment() {

    /**
     * Assigned in onCreateView from the superclass's view; setListeners relies on it being set
     * first.
     */
    private var binding: FragmentVerificationStepsBinding by autoCleared()

    private val mNafathViewModel: NafathViewModel by activityViewModels()

    companion object {
        @Suppress("unused")
        private val TAG = StringTable.get(2766)
    }

    override fun getLayoutResId() = LayoutIds.FRAGMENT_VERIFICATION_STEPS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationStepsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener {
            findNavController().navigateSafely(VerificationStepsDirections.toServiceMethods())
        }
    }

    private fun initViews() {
        setTitle(StringTable.get(2767))
        hideToolbarDivider()
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        // Back here leaves the whole flow rather than popping the navigation stack. The callback,
        // when present, is told first and then the activity finishes; a null callback only skips
        // the notification.
        setNavigationButtonClickListener {
            mNafathViewModel.onNafathCallback?.onNavigationBackFromNafath()

            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initViews()
    }
}

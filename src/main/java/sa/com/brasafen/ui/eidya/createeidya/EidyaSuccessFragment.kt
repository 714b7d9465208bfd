/*
 * Shows a success screen without a toolbar and plays its animation half a second after the view is
 * created. Both the navigation button and the done button pop the back stack to the eidya start
 * destination, which stays on the stack.
 */
package sa.com.brasafen.ui.eidya.createeidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.ViewIds
import app.support.autoCleared

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaSuccessBinding

class EidyaSuccessFragment : StcBaseFragment() {
    private var binding: FragmentEidyaSuccessBinding by autoCleared()

    override fun getLayoutResId(): Int = LayoutIds.fragment_eidya_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEidyaSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        setNavigationButtonClickListener {
            // With false, the start destination itself stays on the stack and becomes the visible
            // screen.
            navController.popBackStack(ViewIds.eidya_start_destination, false)
        }

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            navController.popBackStack(ViewIds.eidya_start_destination, false)
        })

        // Playback starts 500 ms after the view is created.
        mainWeakHandler?.postDelayed({
            binding.animationView.playAnimation()
        }, 500L)
    }
}

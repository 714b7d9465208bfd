/*
 * Shows a confirmation screen with the toolbar hidden, where the done button and the navigation
 * button both leave through the same back-stack logic. Each pops back to the primary destination,
 * or to the fallback when the primary is absent.
 */
package sa.com.brasafen.ui.qattah.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreateQattahSuccessBinding
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.ViewIds
import app.support.newFragmentHelper

class CreateQattahSuccessFragment : StcBaseFragment() {

    private var binding: FragmentCreateQattahSuccessBinding by newFragmentHelper()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_create_qattah_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hiding happens after the base setup in onViewCreated, so the screen shows without a
        // toolbar.
        hideToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateQattahSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        // Falls back to the second destination when the first one is not on the back stack
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // popBackStack returns false when the destination is not on the stack, and passing
            // false for inclusive keeps the target itself visible.
            if (!navController.popBackStack(ViewIds.back_target_primary, false)) {
                navController.popBackStack(ViewIds.back_target_fallback, false)
            }
        })

        // The navigation button repeats the done button's logic, so both ways out land on the same
        // destination.
        setNavigationButtonClickListener {
            if (!navController.popBackStack(ViewIds.back_target_primary, false)) {
                navController.popBackStack(ViewIds.back_target_fallback, false)
            }
        }

        return binding.root
    }
}

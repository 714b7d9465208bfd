/*
 * Shows a screen with the toolbar hidden and a navigation button that does nothing, so the done
 * button is the only control leading away. The done button navigates with
 * NavActions.emptyNavAction().
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.NavActions
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLocalTransferAllBalanceSuccessBinding

class LocalTransferAllBalanceSuccessFragment : StcBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read before or
     * after the view exists.
     */
    private var _binding: FragmentLocalTransferAllBalanceSuccessBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentLocalTransferAllBalanceSuccess
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class creates the view, and this code binds it rather than inflating it.
        _binding = FragmentLocalTransferAllBalanceSuccessBinding.bind(super.onCreateView(inflater,
            container,
            savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        onBackPressed()

        // Navigation runs through navController with an action from NavActions, so no arguments
        // are passed onward.
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            navController.navigate(NavActions.emptyNavAction())
        })
    }

    // Navigation button does nothing on this screen
    private fun onBackPressed() {
        setNavigationButtonClickListener {
        }
    }
}

/*
 * Shows the Qitaf success screen without a toolbar and offers two ways out. The navigation button
 * pops back to home. The done button does the same when home is on the back stack; otherwise it
 * pops to splash and follows the done directions.
 */
package sa.com.brasafen.ui.fragment.qitaf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.SuccessDirections
import app.support.ViewIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQitafSuccessBinding

class QitafSuccessFragment : StcBaseFragment() {

    private var binding: FragmentQitafSuccessBinding by newFragmentHelper()

    override fun getLayoutResId() = LayoutIds.fragment_qitaf_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentQitafSuccessBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
        setNavigationButtonClickListener {
            navController.popBackStack(ViewIds.nav_home, false)
        }

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            try {
                // getBackStackEntry throws IllegalArgumentException when nav_home is not on the
                // back stack, so this call checks that home is present before popping to it.
                navController.getBackStackEntry(ViewIds.nav_home)
                navController.popBackStack(ViewIds.nav_home, false)
            } catch (e: IllegalArgumentException) {
                // With no home entry, the stack is cut back to nav_splash and the done destination
                // is opened from there.
                navController.popBackStack(ViewIds.nav_splash, false)
                navController.navigate(SuccessDirections.doneDirections())
            }
        })
    }
}

/*
 * Shows a completion screen whose only action is a done button, reusing the account-close success
 * layout and its binding.
 */
package sa.com.brasafen.ui.fragment.sharedaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAccountCloseSuccessBinding

class SharedAccountSuccessFragment : StcBaseFragment() {

    private var binding: FragmentAccountCloseSuccessBinding by newFragmentHelper()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_account_close_success
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Binds the view the base class inflated from getLayoutResId, so that layout must match
        // this binding.
        binding = FragmentAccountCloseSuccessBinding.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Done leaves this screen by moving up one level in the navigation graph.
        binding.doneButton.setOnClickListener(ClickListenerWrapper { navController.navigateUp() })
    }
}

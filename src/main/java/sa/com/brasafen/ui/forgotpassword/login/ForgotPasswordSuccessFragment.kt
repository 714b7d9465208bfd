/*
 * Shows the end screen of the login-side password reset with the toolbar hidden. Pressing the
 * confirm button or the navigation button restarts into MainActivity2 through
 * ContextProvider.restartActivity, and both paths pass null as the second argument.
 */
package sa.com.brasafen.ui.forgotpassword.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.ContextProvider
import app.support.MainActivity2
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentForgotPasswordSuccessBinding

class ForgotPasswordSuccessFragment : StcBaseFragment() {
    override fun getLayoutResId() = LayoutIds.fragment_forgot_password_success

    private var binding by newFragmentHelper<FragmentForgotPasswordSuccessBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // ViewBinding's bind looks up the layout's view ids inside the given view, so the view
        // from super.onCreateView must carry the fragment_forgot_password_success layout.
        binding = FragmentForgotPasswordSuccessBinding.bind(view)
        hideToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener(ClickListenerWrapper {
            ContextProvider.restartActivity(requireActivity(), null, MainActivity2::class.java)
        })

        // Performs the same restart as the confirm button, so leaving by either control ends in
        // the same state.
        setNavigationButtonClickListener {
            ContextProvider.restartActivity(requireActivity(), null, MainActivity2::class.java)
        }
    }
}

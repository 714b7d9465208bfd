/*
 * Shows a confirmation screen that reuses the password-success layout. On confirm, it hands the
 * birth date, identification and password from the navigation arguments to
 * ForgotPasswordConfirmationViewModel to register. When the view model's success LiveData emits,
 * the activity restarts into MainActivity2 with the new password as the second argument. Arguments
 * are read through navArgs, so the screen must be reached with
 * ForgotPasswordConfirmationFragmentArgs supplied.
 */
package sa.com.brasafen.ui.forgotpassword.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.support.LayoutIds
import app.support.ContextProvider
import app.support.MainActivity2
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentForgotPasswordSuccessBinding

class ForgotPasswordConfirmationFragment : StcBaseFragment() {
    override fun getLayoutResId() = LayoutIds.fragment_forgot_password_success

    private var binding by newFragmentHelper<FragmentForgotPasswordSuccessBinding>()

    private val args by navArgs<ForgotPasswordConfirmationFragmentArgs>()

    private val viewModel by viewModels<ForgotPasswordConfirmationViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentForgotPasswordSuccessBinding.bind(view)
        hideToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any emitted value triggers the restart, because the Boolean is never read. LiveData also
        // delivers its last value to a new observer, so a view recreated after success restarts
        // again at once.
        viewModel.success.observe(viewLifecycleOwner) {
            ContextProvider.restartActivity(requireActivity(), args.password, MainActivity2::class.java)
        }

        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked(args.day, args.month, args.year, args.identification, args.password)
        }
    }
}

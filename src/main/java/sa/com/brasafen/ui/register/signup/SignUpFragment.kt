/*
 * Hosts the sign-up screen as Compose content inside a fragment and carries out the navigation
 * that content asks for. onViewCreated hides the toolbar, logs the phone registration event, wires
 * back navigation and passes this fragment into SignUpContentComposable, which can then call the
 * public handlers. handleCustomerStatusResponse is the main branch point: a status with
 * confirmation lines shows a confirmation dialog whose listener gets the same sign-up fields, and
 * any other status goes straight to the password step. Each of the three handle methods clears the
 * progress indicator.
 */
package sa.com.brasafen.ui.register.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import app.support.AnalyticsTracker
import app.support.LayoutIds
import app.support.SessionManager
import app.support.SignUpContentComposable
import app.support.SignUpDirections
import app.support.SignUpNavigator
import app.support.SnackbarBuilder
import app.support.StringRes
import app.support.StringTable
import app.support.DrawableRes
import app.support.LineBuilder
import app.support.navigate
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses
import sa.com.brasafen.databinding.FragmentSignUpComposeContainerBinding

class SignUpFragment : StcBaseFragment() {

    private var binding: FragmentSignUpComposeContainerBinding by newFragmentHelper()

    override fun getLayoutResId(): Int = LayoutIds.fragment_sign_up_compose_container

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // bind attaches to the view the base class returned instead of inflating a new one, so
        // that view must contain the binding's views or binding fails.
        binding = FragmentSignUpComposeContainerBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        AnalyticsTracker.onRegistrationPhone().onRegistrationPhone()

        setNavigationButtonClickListener { onBackNavigationClicked() }

        binding.composeView.apply {
            // Disposal follows the view tree lifecycle, so the composition is released whenever
            // the fragment's view is destroyed, even if the fragment itself lives on in the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                SignUpContentComposable(this@SignUpFragment).Content()
            }
        }
    }

    /**
     * Returns navigateUp's result, which is false when there is no destination to go back to.
     */
    fun onBackNavigationClicked(): Boolean {
        return findNavController().navigateUp()
    }

    fun navigateToPasswordFragment(
        phoneNumber: String?, day: String?, month: String?,
        year: String?, nationalId: String?,
        customerStatus: CustomerStatuses?
    ) {
        // A null status, or one whose flowStatus or value is null, passes the StringTable fallback
        // as the last argument.
        navigate(
            SignUpDirections.createDirections(
                phoneNumber, day, month, year, nationalId,
                customerStatus?.flowStatus?.value ?: StringTable.get(22374)
            )
        )
    }

    fun handleCustomerStatusResponse(
        phoneNumber: String?, day: String?, month: String?,
        year: String?, nationalId: String?,
        customerStatus: CustomerStatuses?
    ) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so a null status
        // or a null list takes the direct-navigation branch.
        if (!CollectionUtils.isEmpty(customerStatus?.confirmationInfos)) {
            val confirmationBodyBuilder = LineBuilder()
            // The !! cannot fail here because the check above found a non-empty list.
            for (info in customerStatus?.confirmationInfos!!) {
                // Each info is followed by a separator line, so two infos give four lines: info,
                // separator, info, separator.
                confirmationBodyBuilder.addLine(info)
                confirmationBodyBuilder.addLine(StringTable.get(22372))
            }

            SessionManager.getInstance().createInstance(requireContext())

            val config = SnackbarBuilder(requireContext()).setTitle(getString(StringRes.confirmation_dialog_title))
                .setMessageText(confirmationBodyBuilder.toString())
                .setPrimaryButtonText(getString(StringRes.confirmation_positive_button))
                .negativeButton(getString(StringRes.confirmation_negative_button))
                .neutralButton(getString(StringRes.confirmation_neutral_button))
                .setImageResource(DrawableRes.confirmation_dialog_icon)
                .cancelable(true)
                .setListener(
                    SignUpNavigator(
                        this,
                        phoneNumber,
                        day,
                        month,
                        year,
                        nationalId,
                        customerStatus
                    )
                )
            // Progress is hidden just before the dialog is shown.
            showProgress(false)
            SessionManager.getInstance().show(config)

            AnalyticsTracker.onRegistrationPhone()
                .onRegistrationConfirmation()

        } else {
            // When the fragment is below STARTED, no navigation happens at all, though progress is
            // still cleared after this check.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                navigateToPasswordFragment(
                    phoneNumber, day, month, year, nationalId,
                    customerStatus
                )
            }
            showProgress(false)
        }
    }

    fun handleBankBlockStatus() {
        showProgress(false)
        // Calls the nav controller directly, while the other navigation methods go through the
        // navigate helper.
        findNavController().navigate(SignUpDirections.createActionOnlyDirections())
    }

    fun handleNewRegistrationBlock() {
        showProgress(false)
        SignUpDirections.createSecondaryDirections()
            .let { navigate(it) }
    }
}

/*
 * Shows a full-screen Compose screen inside a fragment container layout, with the fragment's own
 * toolbar hidden. The view that the base class inflates is wrapped in a view binding, and the
 * binding's compose view hosts ExceedTriesNumberScreen. Both the navigation button and the
 * screen's onBack callback call onBackNavigationClicked, which pops the navigation back stack.
 */
package sa.com.brasafen.ui.fragment.profile.changephonenumber.exceedtriesnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.support.ExceedTriesNumberScreen
import app.support.LayoutIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentChangePhoneNumberContainerBinding

/**
 * Hosts the compose screen shown when the phone number change tries are exceeded.
 */
class ExceedTriesNumberFragment: StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentChangePhoneNumberContainerBinding>()

    override fun getLayoutResId() = LayoutIds.fragment_change_phone_number_container

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding wraps the view that the base class inflated from getLayoutResId instead of
        // inflating a second copy.
        val _view: View = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChangePhoneNumberContainerBinding.bind(_view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setNavigationButtonClickListener {
            onBackNavigationClicked()
        }

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released when
            // the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ExceedTriesNumberScreen(onBack = { onBackNavigationClicked() })
            }
        }
    }

    /**
     * OnClick Listener for back navigation
     */
    fun onBackNavigationClicked(): Boolean {
        // navigateUp returns false when there is no destination to go back to.
        return findNavController().navigateUp()
    }
}

/*
 * Hosts the change-phone-number Compose screen inside a fragment layout. The base class inflates
 * the layout, this class binds to it, hides the toolbar, and sends both the toolbar navigation
 * button and the screen's back callback to navigateUp.
 */
package sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import app.support.FragmentFactory
import app.support.LayoutIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentChangePhoneNumberContainerBinding

class ChangePhoneNumberFragment : StcBaseFragment() {
    private var binding: FragmentChangePhoneNumberContainerBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutIds.fragment_change_phone_number_container

    /**
     * Pops this destination off the navigation back stack. It returns false when there is nothing
     * to navigate up to.
     */
    fun onBackNavigationClicked(): Boolean = findNavController().navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set on the activity's window, so the resize-on-keyboard behaviour applies to the
        // whole activity and not only to this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class inflated from getLayoutResId instead of inflating the
        // binding itself, so that layout id must match this binding class.
        binding = FragmentChangePhoneNumberContainerBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener { onBackNavigationClicked() }
        val composeView = binding.composeView
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed and not kept until the fragment itself is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            app.support.ChangePhoneNumberScreen(onBackClick = { onBackNavigationClicked() })
        }
    }
}

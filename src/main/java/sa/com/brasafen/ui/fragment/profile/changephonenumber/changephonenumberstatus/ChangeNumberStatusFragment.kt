package sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumberstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.support.ChangeNumberStatusContent2
import app.support.LayoutIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentChangePhoneNumberContainerBinding

/**
 * Hosts the compose status shown at the end of a phone number change, done or failed as the args
 * say (ChangeNumberStatusContent2 in the adaptive theme).
 */
class ChangeNumberStatusFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentChangePhoneNumberContainerBinding>()

    val args: ChangeNumberStatusFragmentArgs by navArgs()

    override fun getLayoutResId() = LayoutIds.fragment_change_phone_number_container

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePhoneNumberContainerBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChangeNumberStatusContent2(this@ChangeNumberStatusFragment).renderContent(currentComposer, 0)
            }
        }
    }

    /**
     * The status button, for a done and a failed change alike: leaves the status screen.
     */
    fun onDoneActionClicked(): Boolean = findNavController().navigateUp()
}

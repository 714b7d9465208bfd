/*
 * Shows the screen for a downgraded user who is leaving, whose only action is a logout button.
 * Once the view exists, the toolbar is hidden, the navigation button is given an empty handler and
 * the button is wired to logout. Logout can stop early on session state. Otherwise it unregisters
 * the activity from the default EventBus, requests an activation code, starts MainActivity and
 * finishes the current activity.
 */
package sa.com.brasafen.ui.downgradedusers.view.leaveus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AuthRepository
import app.support.LayoutIds
import app.support.MainActivity
import app.support.SessionManager
import app.support.newFragmentHelper
import app.support.setClickHandler
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentDownGradedLeavingUserBinding

class DownGradedLeavingUserFragment : StcBaseFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragment_down_graded_leaving_user
    private var binding: FragmentDownGradedLeavingUserBinding by newFragmentHelper()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by super.onCreateView, so binding is assigned before
        // onViewCreated reads it.
        binding = FragmentDownGradedLeavingUserBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        onBackPressed()
        handleButtonClicked()
    }

    private fun handleButtonClicked() {
        binding.logoutButton.setClickHandler {
            logout()
        }
    }

    private fun logout() {
        // Returns without acting only when the user is not onboarded and the session is dirty;
        // being onboarded or having a clean session lets logout continue.
        if (!SessionManager.getInstance().isOnboarded && SessionManager.getInstance().isDirty) {
            return
        }
        EventBus.getDefault().unregister(requireActivity())
        AuthRepository.getInstance().requestActivationCode()
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun onBackPressed() {
        // An empty listener makes the navigation button do nothing on this screen.
        setNavigationButtonClickListener {}
    }

}

/*
 * Hosts the onboarding tutorial inside a ComposeView taken from the bound container layout.
 * onViewCreated makes the navigation button finish the whole activity, hides the toolbar and
 * reports the tutorial to AnalyticsTracker. It then sets OnBoardingComposable, built with this
 * fragment, as the view's content.
 */
package sa.com.brasafen.ui.register.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.support.LayoutIds
import app.support.AnalyticsTracker
import app.support.OnBoardingComposable
import app.support.autoCleared

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSignUpComposeContainerBinding

/**
 * A fragment that manages the onboarding flow process.
 */
class OnBoardingFragment : StcBaseFragment() {

    private var binding: FragmentSignUpComposeContainerBinding by autoCleared()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_sign_up_compose_container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationButtonClickListener {
            requireActivity().finish()
        }
        hideToolbar()
        // This runs each time the view is created, so recreating the view reports the tutorial
        // again.
        AnalyticsTracker.instance.onTutorial()
        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OnBoardingComposable(this@OnBoardingFragment).compose()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind wraps the base class view, which must have the fragment_sign_up_compose_container
        // layout.
        binding = FragmentSignUpComposeContainerBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }
}

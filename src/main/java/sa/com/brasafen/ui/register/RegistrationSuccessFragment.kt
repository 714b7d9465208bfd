/*
 * Ends the registration flow with a success screen. onCreateView binds the view produced by the
 * base class. onViewCreated then hides the toolbar, starts the Lottie success animation and lets
 * the get-started button restart the activity into MainActivity2.
 */
package sa.com.brasafen.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import app.support.RawResources
import app.support.ContextProvider
import app.support.MainActivity2
import app.support.LayoutIds
import app.support.autoCleared

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode

import sa.com.brasafen.databinding.FragmentRegistrationSuccessBinding

@AndroidEntryPoint
class RegistrationSuccessFragment : Hilt_RegistrationSuccessFragment() {

    private val args: RegistrationSuccessFragmentArgs by navArgs()
    private var binding: FragmentRegistrationSuccessBinding by autoCleared()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_registration_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideToolbar()
        binding.getStartedButton.setOnClickListener {
            // The passcode from the navigation arguments is passed to restartActivity along with
            // MainActivity2 as the target class.
            ContextProvider.restartActivity(requireActivity(), args.passcode, MainActivity2::class.java)
        }

        binding.successAnimation.apply {
            // HARDWARE asks Lottie to draw with hardware acceleration instead of rendering in
            // software.
            setRenderMode(RenderMode.HARDWARE)
            setAnimation(RawResources.payment_success_animation)
            // INFINITE keeps the animation looping for as long as it is shown.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind only wraps the base class view, so that view must have the
        // fragment_registration_success layout.
        binding = FragmentRegistrationSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

}

/*
 * Shows a success screen after a card step. It fills two texts from the navigation arguments,
 * starts an animation after a delay, and hides the toolbar. The done button and the navigation
 * button both take the same exit path. That path posts a sticky NfcEvent and then pops the back
 * stack to one of two destinations.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.NfcEvent
import app.support.ViewIds
import app.support.autoCleared
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardCreateSuccessBinding

class BrasaFenCardSuccessFragment : StcBaseFragment() {
    private var binding by autoCleared<FragmentBrasafenCardCreateSuccessBinding>()

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_create_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrasafenCardCreateSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        binding.apply {

            // The arguments are read from the fragment's bundle, and requireArguments throws if
            // the fragment was created without one.
            val args = BrasaFenCardSuccessFragmentArgs.fromBundle(requireArguments())

            descriptionTxt.setText(args.text)
            secondaryText.setText(args.secondaryText)

            // The binding is read again when the delayed animation runs
            mainWeakHandler?.postDelayed({
                // If mainWeakHandler is null, the runnable is never posted and the animation never
                // plays.
                binding.animationView.playAnimation()
            }, 500L)

            // The view becomes visible straight away, while playback only starts about 500 ms
            // later.
            animationView.setVisibility(View.VISIBLE)

            doneButton.setOnClickListener(ClickListenerWrapper {
                navigateBackAction()
            })

        }

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener {
            navigateBackAction()
        }
    }

    private fun navigateBackAction() {
        // The event is sticky, so subscribers that register after this post still receive it.
        EventBus.getDefault().postSticky(NfcEvent())
        // Fall back to the second destination when the first one is not on the back stack
        if (!navController.popBackStack(ViewIds.back_stack_destination, false))
            navController.popBackStack(ViewIds.fallback_back_stack_destination, false)
    }
}

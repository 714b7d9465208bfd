/*
 * Shows the outcome screen of a card subscription request. The description and secondary texts
 * come from navigation arguments, and the isCancelled flag picks either a static cross image or a
 * delayed animation. The done button and the toolbar navigation button both call navigate(), which
 * writes a true flag into the target back stack entry's saved state and then pops back to it, or
 * pops to a fallback destination when the target is not on the stack.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringTable
import app.support.ViewIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardSubscriptionSuccessBinding

class BrasaFenCardSubscriptionSuccessFragment : StcBaseFragment() {
    private var binding: FragmentBrasafenCardSubscriptionSuccessBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragment_brasafen_card_subscription_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the view from getLayoutResId, so the binding wraps that root
        // instead of inflating a second copy.
        binding = FragmentBrasafenCardSubscriptionSuccessBinding.bind(root)

        val args = BrasaFenCardSubscriptionSuccessFragmentArgs.fromBundle(requireArguments())
        binding.descriptionTxt.text = (args.text)
        binding.secondaryText.text = (args.secondaryText)

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            navigate()
        })

        if (args.isCancelled) {
            binding.successCrossImage.visibility = View.VISIBLE
        } else {
            // Playback is posted 500 ms later on mainWeakHandler; if that handler is null the view
            // is still made visible but never plays.
            mainWeakHandler?.postDelayed({
                binding.animationView.playAnimation()
            }, 500)
            binding.animationView.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routing the toolbar button through navigate() means the result flag is set whichever way
        // the user leaves.
        setNavigationButtonClickListener { navigate() }
        hideToolbar()
    }

    private fun navigate() {
        try {
            // Flag the result on the target entry before popping back to it
            navController.getBackStackEntry(ViewIds.target_destination)
                .savedStateHandle[StringTable.decode(76952)] = true
            // Popping with inclusive false leaves the target entry on top, so it can read the flag
            // just written to its saved state.
            navController.popBackStack(ViewIds.target_destination, false)
        } catch (e: IllegalArgumentException) {
            // getBackStackEntry throws IllegalArgumentException when the target is not on the
            // stack, so no flag is written and the fallback is popped to instead.
            navController.popBackStack(ViewIds.fallback_destination, false)
        }
    }

}

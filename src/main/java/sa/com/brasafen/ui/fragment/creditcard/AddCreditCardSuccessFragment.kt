/*
 * Shows the confirmation screen after a card is added. The view comes from the base fragment and
 * is bound in onCreateView. onViewCreated hides the toolbar and sets up back and done navigation
 * to two different back-stack targets. It also starts the animation after a short delay.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAddCreditCardSuccessBinding

class AddCreditCardSuccessFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragmentAddCreditCardSuccess
    /**
     * Set in onCreateView before onViewCreated reads it.
     */
    private var binding by newFragmentHelper<FragmentAddCreditCardSuccessBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class returns the view and this line only binds it, so that view must match
        // this binding's layout.
        binding = FragmentAddCreditCardSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setNavigationButtonClickListener {
            // Passing false pops back to the destination but leaves it on the stack.
            navController.popBackStack(ViewIds.navigationBackDestination, false)
        }

        binding.completeLayout.background = ThemeUtils.createBackgroundDrawable(activity)
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // Passing true removes the destination as well, so the user lands on the screen below
            // it.
            navController.popBackStack(ViewIds.doneDestination, true)
        })

        // If the handler is null the animation never plays. Otherwise it plays 500 ms after view
        // setup.
        mainWeakHandler?.postDelayed(
            {
                binding.animationView.playAnimation()
            },
            500
        )
    }
}

/*
 * Shows the confirmation screen after a budget is saved and sends the user back when they leave
 * it. The view comes from the base class's `onCreateView` and is wrapped in a binding that exists
 * only between `onCreateView` and `onDestroyView`. The toolbar navigation button and the done
 * button both go through `navigateBackAction`. That method posts an `UpdateException` event, sends
 * two empty fragment results to the parent fragment manager and then pops the navigation back
 * stack.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.setbudget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.StringTable
import app.support.UpdateException
import app.support.ViewIds

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSetBudgetSuccessBinding

class SetBudgetSuccessFragment : StcBaseFragment() {

    private var _binding: FragmentSetBudgetSuccessBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId() = LayoutIds.fragmentSetBudgetSuccess

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class creates the view and `bind` only wraps it, so the layout is never
        // inflated twice; `!!` fails if the base class returns no view.
        _binding = FragmentSetBudgetSuccessBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState,
            )!!,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be garbage-collected while
        // the fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener {
            navigateBackAction()
        }
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            navigateBackAction()
        })
    }

    /**
     * Listeners on the parent fragment manager registered under either key are told before the
     * navigation pops this screen.
     */
    private fun navigateBackAction() {
        EventBus.getDefault().post(UpdateException(true))

        parentFragmentManager.setFragmentResult(
            StringTable.lookup(18607), bundleOf()
        )

        parentFragmentManager.setFragmentResult(
            StringTable.lookup(18608), bundleOf()
        )

        // fall back to the second destination when the first is not on the back stack
        if (!navController.popBackStack(ViewIds.HomeFragment, false)) {
            // `popBackStack(id, false)` pops everything above the destination but keeps the
            // destination, and returns false if it is not on the back stack.
            navController.popBackStack(ViewIds.MoveMoneyFragment, false)
        }
    }
}

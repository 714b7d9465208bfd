/*
 * Shows a short list of spending categories in a RecyclerView embedded in a host screen, for
 * either the Moven or the Home context. The host calls setSpendingCategoryAdapter with the full
 * list and the selected month and year. Only the first three categories are shown, but navigation
 * from a row passes the whole list as JSON. The context chooses which navigation action runs,
 * whether the view-all link is visible, and whether the list is pinned to the top or the bottom of
 * its parent.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ActionFactory
import app.support.SpendingCategoryDirections
import app.support.AnimationResIds
import app.support.CategoryBudgetAdapter
import app.support.ClickListenerWrapper
import app.support.DirectionsFactory
import app.support.GsonHelper

import io.swagger.client.models.SpendingCategory

import java.util.Calendar

import sa.com.brasafen.databinding.FragmentByCategoryBinding

class ByCategoryFragment : Fragment() {
    private var _binding: FragmentByCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; both public methods read it, so calling
     * them before the view exists or after it is destroyed throws.
     */
    private val binding get() = _binding!!
    private var adapter: CategoryBudgetAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentByCategoryBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        _binding = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Forces the link visible; a later setSpendingCategoryAdapter call with a non-Moven type hides
     * it again.
     */
    fun setOnClickViewAllCategory(onClick: () -> Unit) {
        binding.viewAllCategoryTextView.visibility = View.VISIBLE
        binding.viewAllCategoryTextView.setOnClickListener(
            ClickListenerWrapper{
              onClick()
            }
        )
    }


    fun setSpendingCategoryAdapter(
        list: List<SpendingCategory>,
        movenEnum: MovenFragmentType,
        month: Int,
        year: Int,
        animate: Boolean
    ) {
        // Calls made before the fragment reaches STARTED are ignored and not replayed, so the host
        // must call again once started.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (animate) {
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(
                    binding.recyclerView.context,
                    AnimationResIds.listLayoutAnimation
                )
            binding.recyclerView.layoutAnimation = controller
        }
        // The set-new-budget option is offered only for the current calendar month; month is 1 to
        // 12, hence the +1 on the zero-based Calendar.MONTH.
        val showSetNewBudget =
            year == Calendar.getInstance()[Calendar.YEAR] && month == Calendar.getInstance()[Calendar.MONTH] + 1
        val data = list
        // Row taps navigate to category details with the full list, the tapped category, the
        // budget flag and the period.
        val catOnClicked = { category: SpendingCategory ->
            findNavController().navigate(
                SpendingCategoryDirections.categoryDetails(
                    GsonHelper.toJson(data), GsonHelper.toJson(category), showSetNewBudget,
                    month,
                    year
                )
            )
        }

        adapter = CategoryBudgetAdapter(
            movenEnum,
            showSetNewBudget,
            catOnClicked,
            {
                // The second callback picks the navigation action by context; any other type does
                // nothing.
                when (movenEnum) {
                    MovenFragmentType.Moven -> {
                        findNavController().navigate(
                            DirectionsFactory.categorySelection(
                                GsonHelper.toJson(data), it
                            )
                        )
                    }
                    MovenFragmentType.Home -> {
                        findNavController().navigate(
                            ActionFactory.categorySelection(
                                GsonHelper.toJson(data), it
                            )
                        )
                    }
                    else -> {}
                }
            }
        )

        binding.recyclerView.adapter = adapter

        // Shows at most three rows: a list of five shows its first three, while a list of two or
        // three is shown whole.
        adapter?.submitList(if (list.size > 3) list.take(3) else list)

        // The list does not take part in nested scrolling with a parent and shows no overscroll
        // effect.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        binding.viewAllCategoryTextView.visibility = if (movenEnum == MovenFragmentType.Moven) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val recyclerViewLayoutParams = binding.recyclerView.layoutParams

        val params = recyclerViewLayoutParams as ConstraintLayout.LayoutParams
        // Moven anchors the list to the parent's top and clears the bottom constraint; every other
        // type does the reverse.
        when (movenEnum) {
            MovenFragmentType.Moven -> {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom =
                    ConstraintLayout.LayoutParams.UNSET
            }
            else -> {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToTop =
                    ConstraintLayout.LayoutParams.UNSET
            }
        }
        // Assigning the params back makes the view lay out again with the changed constraints.
        binding.recyclerView.layoutParams = params
    }
}

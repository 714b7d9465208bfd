/*
 * Shows a searchable list of spending categories for one month and year, parsed from a JSON
 * navigation argument into the view model. The adapter is built once per view, then the search box
 * switches it between the full list and a name-filtered one. Taps navigate onward, carrying the
 * full list serialized back to JSON.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.allcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AnimationResIds
import app.support.CategoryBudgetAdapter
import app.support.DirectionsFactory
import app.support.GsonHelper
import app.support.LayoutIds
import app.support.SpendingCategoryDirections
import app.support.StringRes
import io.swagger.client.models.SpendingCategory
import java.util.Calendar
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAllCategoriesBinding
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType

class AllCategoriesFragment : StcBaseFragment() {
    //region Member attributes
    private var _binding: FragmentAllCategoriesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var categoryAdapter: CategoryBudgetAdapter? = null
    private val viewModel: AllCategoriesViewModel by viewModels()
    private val args: AllCategoriesFragmentArgs by navArgs()
    //endregion Member attributes

    //region Calls
    private fun setAdapterList() {
        // The flag lives in the view model, so the entry animation runs only on the first display,
        // not when the view is recreated.
        if (viewModel.firstTime) binding.rvCategories.layoutAnimation = AnimationUtils.loadLayoutAnimation(binding.rvCategories.context, AnimationResIds.layoutAnimation)
        // args.month is 1-based while Calendar.MONTH is 0-based: in March, Calendar gives 2, plus
        // 1 is 3.
        val isCurrentMonth = args.year == Calendar.getInstance().get(Calendar.YEAR) && args.month == Calendar.getInstance().get(Calendar.MONTH) + 1
        categoryAdapter = CategoryBudgetAdapter(MovenFragmentType.AllCategories, isCurrentMonth, {
            // The tapped item is sent alone, alongside the whole unfiltered list, not the filtered
            // one.
            navController.navigate(SpendingCategoryDirections.categoryDetails(
                GsonHelper.toJsonList(viewModel.list),
                GsonHelper.toJson(it),
                isCurrentMonth,
                args.month,
                args.year
            ))
        }, {
            navController.navigate(DirectionsFactory.categorySelection(GsonHelper.toJsonList(viewModel.list), it))
        })
        binding.rvCategories.adapter = categoryAdapter
        viewModel.firstTime = false
    }

    private fun submitAdapterList(newList: List<SpendingCategory>? = viewModel.list) {
        categoryAdapter?.submitList(newList)
    }
    //endregion Calls

    //region Overrides - Start / Ending
    override fun getLayoutResId(): Int = LayoutIds.allCategories

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the view created by the base class instead of inflating here.
        _binding = FragmentAllCategoriesBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.allCategories))
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        val year = args.year
        val month = args.month
        // Re-parsed on every view creation, overwriting the list held in the view model.
        viewModel.list = GsonHelper.fromJsonList<SpendingCategory>(args.categoryList, Array<SpendingCategory>::class.java)

        setAdapterList()
        // When search text is retained, nothing is submitted here.
        if (viewModel.searchString.isEmpty()) submitAdapterList()

        binding.searchView.textChangedListener = {
            viewModel.searchString = it
            if (it.isBlank()) {
                submitAdapterList()
            } else {
                // Blank text such as spaces counts as no search.
                submitAdapterList(viewModel.getFilteredList(it))
            }
        }

        binding.rvCategories.setOnTouchListener { _, _ ->
            binding.searchView.clearFocus()
            // Returning false leaves the touch to the RecyclerView, so scrolling still works.
            false
        }
    }

    override fun onStop() {
        // Runs before super so the keyboard is dismissed while the view still exists.
        hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Drops view references so nothing touches the destroyed view.
        categoryAdapter = null
    }
    //endregion Overrides - Start / Ending
}

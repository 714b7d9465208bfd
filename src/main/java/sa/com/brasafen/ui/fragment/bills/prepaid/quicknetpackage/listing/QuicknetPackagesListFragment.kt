/*
 * Shows a list of prepaid packages for the service code given in the navigation arguments, with a
 * filter list above it and a swipe-to-refresh wrapper. onViewCreated sets up the views, subscribes
 * to four view-model LiveData streams (package result, filter items, applied-filter count, loading
 * flag) and then asks the view model to load. Filter taps and pull-to-refresh go back to the view
 * model, and its answers return through the same observers. Package taps stamp the mobile number
 * from the arguments onto the package and open its details screen.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import app.support.ErrorViewBinder
import app.support.QuicknetFilterAdapter
import app.support.QuicknetFilterItemClickListener
import app.support.QuicknetItemClickListener
import app.support.QuickNetAdapter
import app.support.QuicknetPackageNavDirections
import app.support.StringTable
import app.support.newFragmentHelper

import io.swagger.client.models.ErrorModel
import io.swagger.client.models.QuicknetFilterItem
import io.swagger.client.models.QuicknetPackage
import io.swagger.client.models.Status

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQuicknetPackagesListingBinding

@AndroidEntryPoint
class QuicknetPackagesListFragment :
    StcBaseFragment(),
    QuicknetItemClickListener,
    QuicknetFilterItemClickListener, ErrorViewBinder, SwipeRefreshLayout.OnRefreshListener {

    /**
     * prepaidServiceCode is nullable. When it is null, neither the first load nor a refresh is
     * requested.
     */
    val args: QuicknetPackagesListFragmentArgs by navArgs()
    /**
     * Both adapters stay null until initViews runs. Before that, the ?. calls in the observers
     * skip setItems without any error.
     */
    private var mQuicknetPackagesAdapter: QuickNetAdapter? = null
    private var mQuicknetFilterAdapter: QuicknetFilterAdapter? = null
    /**
     * Assigned in onCreateView, so every bind helper and observer that reads it must run after the
     * view exists.
     */
    private var binding: FragmentQuicknetPackagesListingBinding by newFragmentHelper()

    /**
     * ViewModelProvider(this) scopes the view model to this fragment's own store, so it is not
     * shared with other screens.
     */
    private val mQuicknetPackagesListViewModel: QuicknetPackagesListViewModel by lazy {
        ViewModelProvider(this).get(QuicknetPackagesListViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.fragment_quicknet_packages_listing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view returned by the base class rather than inflating a second copy of the
        // layout.
        binding = FragmentQuicknetPackagesListingBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveData()
        // The load is requested after observeLiveData, so observers are in place for the first
        // emission.
        args.prepaidServiceCode?.let { mQuicknetPackagesListViewModel.loadQuicknetPackages(it) }
        setNavigationButtonClickListener {
            // Leave a result for the previous screen before going back
            navController.previousBackStackEntry?.savedStateHandle?.set(
                StringTable.decode(50672),
                1
            )
            navController.popBackStack()
        }
    }

    /**
     * The count is passed as a string into the items_found_count format; for example, 3 becomes
     * "3" in the resulting text.
     */
    private fun bindNumberOfItems(numberOfItems: Int) {
        binding.txtNumberOfItemsFound.text =
            getString(R.string.items_found_count, numberOfItems.toString())
    }

    private fun bindOnNumberOfFilterApplied(numberOfFilterApplied: Int) {
        binding.txtFilterAppliedNumber.text =
            numberOfFilterApplied.toString()
    }

    private fun initQuicknetFilterRecyclerView() {
        mQuicknetFilterAdapter = QuicknetFilterAdapter(requireContext(), this)
        binding.rvFilter.itemAnimator = DefaultItemAnimator()
        binding.rvFilter.adapter = mQuicknetFilterAdapter
    }

    private fun initQuicknetPackagesRecyclerView() {
        mQuicknetPackagesAdapter = QuickNetAdapter(requireContext(), this)
        binding.rvQuicknetList.itemAnimator = DefaultItemAnimator()
        binding.rvQuicknetList.adapter = mQuicknetPackagesAdapter
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The spinner cycles through these four colours in order, so salmon pink shows once in
        // every four steps.
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorCerulean,
            R.color.colorCerulean,
            R.color.salmon_pink,
            R.color.colorCerulean
        )
    }

    private fun initViews() {
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(R.string.quicknet_packages_title)
        initQuicknetPackagesRecyclerView()
        initQuicknetFilterRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun observeLiveData() {
        mQuicknetPackagesListViewModel.quicknetPackagesListLiveData.observe(
            viewLifecycleOwner,
            { response ->
                when (response) {
                    is Status.Success -> {
                        // A null list and an empty list are handled the same way: the count shows
                        // 0 and the error layout replaces clContent. Its message reuses the
                        // items_found_count format with a string from StringTable.
                        if (response.data.isNullOrEmpty()) {
                            bindNumberOfItems(0)
                            onError(
                                requireContext(),
                                binding.viewError.clErrorLayout,
                                ErrorModel(
                                    getString(
                                        R.string.items_found_count,
                                        StringTable.decode(50667)
                                    )
                                ),
                                binding.clContent
                            )
                        } else {
                            onSuccess(binding.clContent, binding.viewError.clErrorLayout)
                            // The isNullOrEmpty check above guarantees that data is non-null in
                            // this branch.
                            bindNumberOfItems(response.data!!.size)
                            mQuicknetPackagesAdapter?.setItems(response.data!!)
                        }
                    }
                    is Status.Error -> {
                        // The item count is not reset here, so the last successful count stays on
                        // screen. The message can be null when the response has no error.
                        onError(
                            requireContext(),
                            binding.viewError.clErrorLayout,
                            ErrorModel(response.error?.message),
                            binding.clContent
                        )
                    }
                    else -> Unit
                }
            }
        )

        mQuicknetPackagesListViewModel.quicknetFilterListLiveData.observe(
            viewLifecycleOwner,
            { quicknetFilterList ->
                if (quicknetFilterList != null && quicknetFilterList.isNotEmpty()) {
                    mQuicknetFilterAdapter?.setItems(quicknetFilterList)
                }
            }
        )
        mQuicknetPackagesListViewModel.numberOfFilterApplied.observe(
            viewLifecycleOwner,
            { numberOfFilterApplied ->
                bindOnNumberOfFilterApplied(numberOfFilterApplied!!)
            }
        )

        mQuicknetPackagesListViewModel.loading.observe(
            viewLifecycleOwner,
            {
                // Progress for both the first load and refreshes is driven only by this flag.
                showProgress(it!!)
            }
        )
    }

    override fun onQuicknetItemClick(item: QuicknetPackage, position: Int) {
        // Mutates the tapped package in place, so the object handed to the details destination
        // carries the mobile number.
        item.number = args.mobileNumber
        navController.navigate(
            QuicknetPackageNavDirections.toPackageDetails(item)
        )
    }

    override fun onQuicknetFilterItemClick(item: QuicknetFilterItem, position: Int) {
        // The view model applies the filter. The new package list and applied-filter count arrive
        // through the observers above.
        mQuicknetPackagesListViewModel.onQuicknetFilterItemClick(item)
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        args.prepaidServiceCode?.let {
            mQuicknetPackagesListViewModel.onPullToRefresh(
                it
            )
        }
        // This runs right after the request is made, so the swipe spinner disappears at once.
        // Progress while the reload runs comes from the loading observer instead.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}

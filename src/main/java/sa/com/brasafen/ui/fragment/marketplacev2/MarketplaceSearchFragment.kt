/*
 * Drives a store-scoped marketplace search screen. Each non-empty text change asks
 * AppSessionManager for matching records. The reply comes back as a SearchResponseException on
 * EventBus, and its autocomplete suggestions are written into the view model's topSearch list,
 * whose observer fills the suggestion list and shows or hides it. Tapping a suggestion or pressing
 * the keyboard action navigates to the search route with args.storeId. Event handlers touch
 * binding, so they rely on EventBus registration (onStart to onStop) falling inside the view's
 * lifetime.
 */
package sa.com.brasafen.ui.fragment.marketplacev2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppSessionManager
import app.support.AuthResponseException
import app.support.LayoutIds
import app.support.CategoryNavFactory
import app.support.SearchResponseException
import app.support.StringTable
import app.support.TopSearchesAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceSearchBinding
import sa.com.brasafen.ui.view.BrasafenSearch

class MarketplaceSearchFragment : StcBaseFragment(), BrasafenSearch.BrasafenSearchListener {

    /**
     * Fragment-scoped view model whose topSearch list outlives view recreation, unlike binding.
     */
    private val marketplaceSearchViewModel: MarketplaceSearchViewModel by viewModels()
    private val args: MarketplaceSearchFragmentArgs by navArgs()
    private var _binding: FragmentMarketplaceSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Must be assigned by prepareTopSearchAdapter before the topSearch observer is attached,
     * because the observer uses it.
     */
    private lateinit var topSearchAdapter: TopSearchesAdapter

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop so subscriptions stay balanced; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds whatever view the base class returns, so that view must be the root of the search
        // layout.
        _binding = FragmentMarketplaceSearchBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a fragment kept on the back stack does not hold the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        binding.let { binding ->
            binding.backButton.setOnClickListener {
                hideKeyboard()
                getNavController().popBackStack()
            }
            binding.searchMarketplace.setBrasafenSearchListener(this)
            binding.searchMarketplace.requestFocus()
            // Runs before the observer below is attached, so topSearchAdapter is initialized when
            // the first value is delivered.
            prepareTopSearchAdapter(binding)

            binding.cancel.setOnClickListener {
                handleOnCancelSearchClicked()
            }

            binding.searchResultLayout.setOnClickListener {
                hideKeyboard()
            }

            marketplaceSearchViewModel.topSearch.observe(
                viewLifecycleOwner
            ) { searchList ->
                if (!(searchList as List<String>?).isNullOrEmpty()) {
                    showTopSearchSection(View.VISIBLE)
                    binding.searchResultScrollView.visibility = View.VISIBLE
                    topSearchAdapter.submitList(searchList)
                    topSearchAdapter.notifyDataSetChanged()
                } else {
                    // Clearing the rows keeps stale suggestions from showing when the section
                    // becomes visible again.
                    topSearchAdapter.submitList(emptyList())
                    showTopSearchSection(View.GONE)
                }
            }
        }

    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentMarketplaceSearch
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchByTermResponseEvent(event: SearchResponseException) {
        showProgress(false)
        // Any non-empty error message or a null response counts as failure. For example, an empty
        // errorMessage with a non-null response takes the success path.
        if (!event.errorMessage.isNullOrEmpty() || event.response == null) {
            setSearchLinearLayoutVisibility(false)
            postErrorTypeAlerterEvent(event.errorMessage)
            resetSearchResult()
        } else {
            setSearchLinearLayoutVisibility(true)
            // If the response has no suggestions, setTopSearch is skipped, and the list keeps
            // whatever searchClear leaves.
            marketplaceSearchViewModel.searchClear()
            if (!event.response?.autoCompleteSuggestions.isNullOrEmpty()) {
                marketplaceSearchViewModel.setTopSearch(
                    (event.response?.autoCompleteSuggestions
                        ?: emptyList<String>())
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(event: AuthResponseException) {
        // Only failures are handled; replies without an error message are ignored here.
        if (!event.errorMessage.isNullOrEmpty()) {
            showProgress(false)
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    private fun handleTopSearchesAdapterOnItemClicked(topSearch: String) {
        getNavController().navigate(
            CategoryNavFactory.searchNavDirections(
                args.storeId, topSearch
            )
        )
    }

    private fun prepareTopSearchAdapter(binding: FragmentMarketplaceSearchBinding) {
        this.topSearchAdapter = TopSearchesAdapter { item ->
            handleTopSearchesAdapterOnItemClicked(item)
        }
        binding.topSearchRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.topSearchRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.topSearchRecyclerview.adapter = this.topSearchAdapter

        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work;
        // the listener only dismisses the keyboard.
        binding.topSearchRecyclerview
            .setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }
    }

    /**
     * Used after a failed search; if clearing the text reports an empty change, search ignores it.
     */
    private fun resetSearchResult() {
        marketplaceSearchViewModel.searchClear()
        showTopSearchSection(View.GONE)
        binding.searchResultScrollView.visibility = View.GONE
        binding.searchMarketplace.clearText()
        binding.searchMarketplace.clearFocus()
    }


    private fun search(query: String) {
        // Empty text sends no request. The result is not returned here but arrives later through
        // onSearchByTermResponseEvent. A null storeId is passed on as null.
        if (query.isNotEmpty()) {
            AppSessionManager.getInstance().fetchServiceRecord(
                args.storeId?.toInt(), query, 0, 50
            )
        }
    }


    private fun setSearchLinearLayoutVisibility(showSearchLayout: Boolean) {
        binding.searchSection.visibility = (if (showSearchLayout) View.VISIBLE else View.GONE)
    }

    override fun onSearchChanged(search: String) {
        search(search ?: StringTable.get(52408))
    }

    override fun onSearchImeAction(search: String) {
        hideKeyboard()
        // The keyboard is hidden even when a null or empty term stops navigation.
        if (search.isNullOrEmpty()) return
        getNavController().navigate(
            CategoryNavFactory.searchNavDirections(
                args.storeId, search
            )
        )
    }

    override fun onSearchActive(active: Boolean) {
        if (active) {
            binding.cancel.visibility = View.VISIBLE
            binding.searchMarketplace.requestToShowKeyboard()
        } else {
            // Hiding the results scroll view also hides the suggestions inside it, though their
            // visibility flags are left unchanged.
            binding.cancel.visibility = View.GONE
            binding.searchResultScrollView.visibility = View.GONE
        }
    }

    private fun handleOnCancelSearchClicked() {
        hideKeyboard()
        binding.searchMarketplace.clearFocus()
        binding.searchMarketplace.clearText()
        // Unlike resetSearchResult, this leaves the view model's suggestions and the results views
        // untouched.
        binding.cancel.visibility = View.GONE
    }

    /**
     * Keeps the suggestion title and its list always in the same visibility state.
     */
    private fun showTopSearchSection(visibility: Int) {
        binding.topSearchTxt.visibility = visibility
        binding.topSearchRecyclerview.visibility = visibility
    }
}

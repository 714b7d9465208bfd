/*
 * Shows a list of marketplace sections, either the general marketplace (flag false) or one store's
 * sections (flag true). handleDataFlow or onRefresh requests the section list, and EventBus
 * subscribers receive the results on the main thread. createTreeView sorts the sections, publishes
 * them and requests each section's content by its index; mapTreeViewToChildren attaches each reply
 * to the section at that index. All state goes through the CustomerStore singleton's pageLive,
 * which outlives this fragment and serves as a cache, and the one observer in showData renders it.
 */
package sa.com.brasafen.ui.fragment.marketplacev2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ActionNavigator
import app.support.ColorIds
import app.support.ContactsException
import app.support.ContentItem
import app.support.CustomerStore
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.MarketplaceFragmentDirections
import app.support.MarketplaceViewState
import app.support.SectionAdapter
import app.support.SectionItem
import app.support.AppSessionManager
import app.support.SortKeyComparator
import app.support.StoreDetailsException
import app.support.StringTable
import app.support.ViewContentResult
import app.support.ViewListError
import app.support.toContents
import app.support.toViews
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceSession
import io.swagger.client.models.MerchantStoreDetails
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.databinding.FragmentMarketV2Binding

/**
 * Event subscribers use binding, so they are only registered between onStart and onStop, while the
 * view exists.
 */
@AndroidEntryPoint
class MarketFragmentV2 : Hilt_MarketFragmentV2(), SwipeRefreshLayout.OnRefreshListener {

    private val args: MarketFragmentV2Args by navArgs()
    /**
     * Set once store-mode sections are requested, so later view recreations of the same fragment
     * instance do not request them again; only a swipe refresh reloads them.
     */
    private var isViewViewsShowFirstTime = false
    private var _binding: FragmentMarketV2Binding? = null
    /**
     * Sections in sorted order, deduplicated by toSet. A section's position here is the index sent
     * with its content request and returned in ViewContentResult.
     */
    private var newViewList: Set<SectionItem> = emptySet()
    private var marketplaceSectionAdapter: SectionAdapter? = null

    /**
     * Throws outside the window from onCreateView to onDestroyView.
     */
    private val binding
        get() = _binding!!

    /** The store's marketplace state: the sections with their language, mode and store id. */
    @Suppress("UNCHECKED_CAST")
    private val pageLive: MutableLiveData<MarketplaceViewState?>
        get() = CustomerStore.getInstance().pageLive as MutableLiveData<MarketplaceViewState?>

    override fun getLayoutResId() = LayoutIds.MARKET_V2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketV2Binding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The adapter's callbacks capture this fragment and its navController, so it is dropped
        // together with the view.
        marketplaceSectionAdapter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetViewsResponseEvent(event: ViewListError) {
        // A missing list is treated as an error. The loading flags are left as they are, so the
        // progress indicator stays until the error handler hides it.
        if (event.views != null) {
            event.views?.let {
                createTreeView(it.toViews())
            }
        } else {
            handleErrorMessage(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetViewsByStoreIdResponseEvent(event: ContactsException) {
        if (event.getViews() != null) {
            val views = event.getViews()
            // A present but empty list leaves the state unchanged.
            if (!views.isNullOrEmpty()) {
                createTreeView(views.toViews())
            }
        } else {
            handleErrorMessage(event.errorMessage)
            stopViewLoading()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetViewByIdResponseEvent(event: ViewContentResult) {
        // A success without contents or an index is ignored. On error every section stops loading,
        // so the observer can clear the spinners.
        if (event.errorMessage == null) {
            event.viewContents?.let {
                event.index?.let { index ->
                    mapTreeViewToChildren(
                        index,
                        it.toContents().toMutableSet()
                    )
                }
            }
        } else {
            handleErrorMessage(event.errorMessage)
            stopViewLoading()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStoreByIdResponseEvent(event: StoreDetailsException) {
        showProgress(false)
        if (event.errorMessage == null) {
            event.getStoreDetails()?.let { goToMarketplaceWebViewFragment(storeDetails = it) }
        } else {
            handleErrorMessage(event.errorMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marketplace mode hides the toolbar; store mode hides the search bar.
        if (!args.isViewViews.toBoolean()) {
            hideToolbar()
        } else {
            showSearchBar(false)
        }
        marketplaceSectionAdapter = SectionAdapter(
            onItemClick = { item ->
                (item as ContentItem).contentActionType?.let { ActionNavigator.navigate(this, it, item) }
            },
            onAction = { title, viewId ->
                navController.navigate(
                    MarketplaceFragmentDirections.categoryDirections(title as String?, viewId as String?, null, true)
                )
            },
            onRefresh = {
                navController.navigate(MarketplaceFragmentDirections.actionMarketplaceToMarketplaceStoreVitrine())
            }
        )
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener(this@MarketFragmentV2)
            swipeRefreshLayout.setColorSchemeResources(
                ColorIds.primaryColor,
                ColorIds.primaryColor,
                ColorIds.secondaryColor,
                ColorIds.primaryColor
            )
            marketplaceExploreSectionsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            // The search field acts as an entry point: gaining focus opens the search screen
            // instead of accepting typing here.
            searchMarketplace.editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    navController.navigate(MarketplaceFragmentDirections.actionMarketplaceToSearch(null, null))
                }
            }
            marketplaceExploreSectionsRecyclerView.adapter = marketplaceSectionAdapter
            handleDataFlow()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the saved language differs from the language of the cached state. For
        // example, state built in "en" with "ar" now saved triggers onRefresh. A null or empty
        // cached language never triggers it.
        if (LocaleManager.getInstance().getSavedLanguageId(requireContext()) !=
            pageLive.value?.language &&
            pageLive.value?.language.isNullOrEmpty().not()
        ) {
            onRefresh()
        }
        showData()
    }

    private fun createTreeView(viewsList: List<SectionItem>) {
        // Sorting happens before toSet, and toSet keeps the order. The indices below are therefore
        // taken from the final set and match newViewList.
        newViewList = viewsList.sortedWith(SortKeyComparator()).toSet()
        updateMarketplaceUiState(newViewList)
        val sectionIds = newViewList.map { it.id }
        // Each section's content is requested with its position, so replies can arrive in any
        // order and still land on the right section.
        sectionIds.forEachIndexed { index, id ->
            AppSessionManager.getInstance().fetchCustomerOrder(index, id)
        }
    }

    private fun mapTreeViewToChildren(index: Int, childViews: Set<ContentItem>) {
        // The copy holds the same SectionItem objects, so setting children and loading changes the
        // items in newViewList, which is then republished.
        val sectionItems = newViewList.toMutableList()
        // A stale index, for example one answered after a refresh cleared the list, is dropped.
        if (index !in sectionItems.indices) return
        sectionItems[index].children = childViews.toMutableList()
        sectionItems[index].loading = false
        updateMarketplaceUiState(newViewList)
    }

    private fun clear() {
        newViewList = emptySet()
        // Assigned synchronously, so the loaders' "already loaded" check sees null at once.
        pageLive.value = null
    }

    private fun showData() {
        // showData runs on every onResume. Removing first keeps a single observer on this view
        // lifecycle.
        pageLive.removeObservers(viewLifecycleOwner)
        pageLive.observe(
            viewLifecycleOwner,
            Observer<MarketplaceViewState?> { data ->
                val list = data?.views
                if (data != null && !list.isNullOrEmpty()) {
                    showSearchBar(args.isViewViews.toBoolean().not())
                    binding.marketplaceExploreSectionsRecyclerView.isVisible = true
                    marketplaceSectionAdapter?.submitList(list)
                    marketplaceSectionAdapter?.notifyDataSetChanged()
                } else {
                    binding.marketplaceExploreSectionsRecyclerView.isVisible = false
                    marketplaceSectionAdapter?.submitList(emptyList())
                }
                // Progress and the refresh spinner stop only when every section has finished. With
                // three sections and one still loading, they stay on.
                if (list.isNullOrEmpty() || list.any { it.loading }) {
                    return@Observer
                }
                showProgress(false)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        )
    }

    private fun updateMarketplaceUiState(views: Set<SectionItem>) {
        pageLive.run {
            // postValue delivers asynchronously on the main thread, and when several posts come
            // before delivery only the last value is dispatched.
            postValue(
                MarketplaceViewState(
                    views = views.toList(),
                    language = LocaleManager.getInstance().getSavedLanguageId(requireContext()),
                    isViewEnabled = args.isViewViews.toBoolean(),
                    storeId = args.viewStoreId
                )
            )
        }
    }

    private fun goToMarketplaceWebViewFragment(storeDetails: MerchantStoreDetails) {
        // The store's URL and inAppSessionId are wrapped in swagger models. They are serialized to
        // JSON because navigation arguments carry them as strings.
        val market = MarketplaceItem()
            .id(StringTable.get(77343))
            .type(StringTable.get(77344))
            .url(storeDetails.url)
        val session = MarketplaceSession()
            .marketplace(market)
            .token(storeDetails.inAppSessionId)
        navController.navigate(
            MarketplaceFragmentDirections.actionMarketplaceToMarketplaceWebView(
                JsonUtils.toJson(market),
                JsonUtils.toJson(session),
                null,
                storeDetails.nativeNavigation.toString(),
                StringTable.get(77345)
            )
        )
    }

    override fun onRefresh() {
        // Clearing first is what lets loadMarketplaceViews pass its cache check and fetch again.
        clear()
        showProgress(true)
        binding.swipeRefreshLayout.isRefreshing = true
        if (!args.isViewViews.toBoolean()) {
            loadMarketplaceViews()
        } else {
            loadViewsBySoreId()
        }
    }

    private fun handleDataFlow() {
        // Without a brand name nothing is loaded and cached state is kept.
        if (CustomerStore.getInstance().brandName.isNullOrEmpty()) {
            return
        }
        val viewLive = pageLive.value
        // Cached state is reused only when it was built in the same mode and for the same store
        // id.
        if (viewLive == null || viewLive.isViewEnabled != args.isViewViews.toBoolean()) {
            clear()
        } else if (viewLive.storeId != args.viewStoreId) {
            clear()
        }

        if (args.isViewViews.toBoolean().not()) {
            loadMarketplaceViews()
        } else if (isViewViewsShowFirstTime.not() && args.isViewViews.toBoolean()) {
            isViewViewsShowFirstTime = true
            loadViewsBySoreId()
        }
    }

    private fun loadMarketplaceViews() {
        // Cached sections suppress the request. A non-null state with a null list still fetches.
        if (pageLive.value != null
            && pageLive.value?.views != null
        ) return
        if (CustomerStore.getInstance().brandName.isNullOrEmpty()) {
            return
        }
        showProgress(true)
        AppSessionManager.getInstance().fetchHomeData()
    }

    private fun loadViewsBySoreId() {
        // A null store id makes no request. The id must parse as an Int or toInt throws.
        args.viewStoreId?.let { AppSessionManager.getInstance().removeItem(it.toInt()) }
    }

    private fun stopViewLoading() {
        // Marks all sections finished, so after an error the observer's all-done check can clear
        // the spinners.
        newViewList.forEach { it.loading = false }
        updateMarketplaceUiState(newViewList)
    }

    private fun handleErrorMessage(errorMessage: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        postErrorTypeAlerterEvent(errorMessage)
    }

    private fun showSearchBar(isVisible: Boolean) {
        binding.searchMarketplace.isVisible = isVisible
    }
}

/*
 * Lists marketplace sections built from a server view tree that is cached in
 * SessionManager.servicesLive. If nothing is cached, the top-level views are requested with index
 * -1. Responses arrive as EventBus events on the main thread, and only while the fragment is
 * started. A top-level response becomes a list of CategoryNode sections, and each section then
 * loads its own items or child views under its list index. Each section response updates the entry
 * at that index and reposts the list, and the servicesLive observer rebuilds the adapter on every
 * change.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ActionResultEvent
import app.support.OnItemCategoryClickListener
import app.support.CategoryNode
import app.support.ItemRepository
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketPlaceTokenResult
import app.support.MainGraphDirections
import app.support.MarketplaceSectionListAdapter
import app.support.SessionManager
import app.support.StringResIds
import app.support.StringTable
import app.support.getHostActivity
import app.support.ViewItemListener
import app.support.ViewRepository
import app.support.ViewStructureMapper
import app.support.ViewsResponseEvent
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.ItemCategoryShared
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.ViewRawStructureShared
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceListingBinding
import sa.com.brasafen.ui.view.BrasafenSearch

class MarketFragment : StcBaseFragment(), BrasafenSearch.BrasafenSearchListener, SwipeRefreshLayout.OnRefreshListener,
  ViewItemListener, OnItemCategoryClickListener {

  /**
   * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
   * outside that window.
   */
  private var _binding: FragmentMarketplaceListingBinding? = null
  private val binding: FragmentMarketplaceListingBinding
    get() = _binding!!
  /**
   * Holds the last top-level section list; section responses repost this same list, and event
   * indices are positions in it.
   */
  private var newList: List<CategoryNode> = ArrayList()

  override fun getLayoutResId() = LayoutIds.fragmentMarketplaceListing

  /**
   * The loader is shown, and top-level views (index -1) are requested, only when no sections are
   * cached. Cached sections reach the list through the servicesLive observer.
   */
  fun loadMarketplaceViews() {
    val value = SessionManager.getInstance().servicesLive.value
    if (value.isNullOrEmpty()) {
      this.getHostActivity().showProgress(true)
      ViewRepository.getInstance().loadViews(-1, null)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentMarketplaceListingBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onItemClicked(item: ItemCategoryShared?) {
    // Falls back to a fixed string when the category has no photos, so photos[0] is only read from
    // a non-empty list.
    if (item != null) findNavController().navigate(
      MainGraphDirections.toItemCategory(
        item.title, item.id.toString(),
        if (!item.photos.isNullOrEmpty()) item.photos[0].image.fullPath else StringTable.decode(37136)
      )
    )
  }

  override fun onItemClicked(type: ViewRawStructureShared.TypeEnum, item: CategoryNode?) {
    item ?: return
    // Web-based nodes open through the host activity by store id. Other nodes are serialized to
    // JSON and go to an item listing if they are leaves, or to their children otherwise.
    if (item.webBased) {
      this.getHostActivity().openMarketplaceItem(
        MarketplaceItem().id(item.storeId).type(StringTable.decode(37139)),
        null
      )
    } else {
      if (item.leafNode) findNavController().navigate(MainGraphDirections.toItemListing(JsonUtils.toJson2(item), null))
      else findNavController().navigate(MainGraphDirections.toCategoryChildren(JsonUtils.toJson2(item)))
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketPlaceGenerateJWTTokenResponseEvent(event: MarketPlaceTokenResult) {
    if (event.errorMessage != null) {
      postErrorTypeAlerterEvent(event.errorMessage)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketplaceFilterProductsResponseEvent(event: ActionResultEvent) {
    // The refresh indicator and loader are cleared before the result is checked, so they stop on
    // errors too.
    binding.swipeRefreshLayout.isRefreshing = false
    this.getHostActivity().showProgress(false)
    if (!TextUtils.isEmpty(event.errorMessage)) {
      postErrorTypeAlerterEvent(event.errorMessage)
      return
    }
    if (event.item != null) {
      // event.index is the section position used when createTreeView issued the item request; the
      // value!! assumes the list is still present.
      SessionManager.getInstance().servicesLive.value!![event.index].loading = false
      SessionManager.getInstance().servicesLive.value?.get(event.index)?.products = event.item.value.items
      // Reposting the list notifies the servicesLive observer, which rebuilds the adapter with the
      // new products.
      SessionManager.getInstance().servicesLive.postValue(newList)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketplaceViewsResponseEvent(event: ViewsResponseEvent) {
    binding.swipeRefreshLayout.isRefreshing = false
    // A null result or value hides the loader and shows the generic error.
    if (event.result?.value != null) {
      // A negative index is the top-level request; otherwise the response fills one section.
      if (event.index < 0) {
        val viewStructure = event.result.value.viewStructure
        createTreeView(ViewStructureMapper.mapToItems(viewStructure))
      } else {
        SessionManager.getInstance().servicesLive.value!![event.index].loading = false
        val section = SessionManager.getInstance().servicesLive.value!![event.index]
        // The section's children are replaced, not appended, by the mapped child views.
        section.children = ViewStructureMapper.mapToItems(event.result.value.viewStructure).toMutableList()
        SessionManager.getInstance().servicesLive.postValue(newList)
      }
      // Rebuilds the adapter from the current value right away; postValue delivers later, so the
      // observer rebuilds it once more.
      populate()
    } else {
      this.getHostActivity().showProgress(false)
      postErrorTypeAlerterEvent(getString(StringResIds.genericError))
    }
  }

  override fun onRefresh() {
    binding.swipeRefreshLayout.isRefreshing = true
    // Unlike loadMarketplaceViews, a swipe refresh always requests the top-level views, even when
    // sections are cached.
    ViewRepository.getInstance().loadViews(-1, null)
  }

  override fun onSearchActive(active: Boolean) {
    binding.cancel.visibility = if (active) View.VISIBLE else View.GONE
  }

  override fun onSearchChanged(search: String) {
    // Stubbed
  }

  override fun onSearchImeAction(search: String) {
    hideKeyboard()
    // Navigates to an item listing with the JSON-encoded query, then clears the search field.
    search(search ?: StringTable.decode(37147))
    binding.searchMarketplace.clearText()
  }

  override fun onSeeAllClicked(item: CategoryNode?) {
    item ?: return
    findNavController().navigate(MainGraphDirections.toItemListing(JsonUtils.toJson2(item), null))
  }

  override fun onStart() {
    super.onStart()
    // Registered in onStart and unregistered before super.onStop, so events arriving while the
    // fragment is stopped are not handled here.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hideToolbar()
    binding.swipeRefreshLayout.setOnRefreshListener(this)
    binding.marketplaceSectionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

    binding.searchMarketplace.setBrasafenSearchListener(this)
    binding.cancel.setOnClickListener {
      hideKeyboard()
      binding.cancel.visibility = View.GONE
      binding.searchMarketplace.clearFocus()
    }
    // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
    // touches a null binding.
    SessionManager.getInstance().servicesLive.observe(viewLifecycleOwner) {
      populate()
    }

    loadMarketplaceViews()
  }

  private fun createTreeView(list: List<CategoryNode>) {
    newList = list
    // Example: with three sections, a leaf at index 0 calls loadItemPage(0, …), and a non-leaf at
    // index 1 calls loadViews(1, [its id]). Each response then updates servicesLive entry 0 or 1.
    SessionManager.getInstance().servicesLive.postValue(newList)
    // Leaf sections load their items, the others load their child views.
    newList.forEachIndexed { index, node ->
      if (node.leafNode) {
        // Turned on for each leaf load and turned off by the next filter or views response,
        // whichever arrives first.
        binding.swipeRefreshLayout.isRefreshing = true
        ItemRepository.getInstance().loadItemPage(index, node.categoryId, node.tagId)
      } else {
        ViewRepository.getInstance().loadViews(index, listOf(node.id))
      }
    }
  }

  private fun populate() {
    // A null or empty list hides the recycler; otherwise a fresh adapter over the whole list
    // replaces the old one.
    if (!CollectionUtils.isEmpty(SessionManager.getInstance().servicesLive.value)) {
      binding.marketplaceSectionsRecyclerView.visibility = View.VISIBLE
      binding.marketplaceSectionsRecyclerView.adapter =
        MarketplaceSectionListAdapter(SessionManager.getInstance().servicesLive.value!!, this, this)
    } else {
      binding.marketplaceSectionsRecyclerView.visibility = View.GONE
    }
  }

  private fun search(query: String) {
    findNavController().navigate(
      MainGraphDirections.toItemListing(null, JsonUtils.toJson2(query))
    )
  }

  companion object
}

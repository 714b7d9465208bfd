/*
 * Shows one marketplace category as a paged list with pull-to-refresh. The list is built on a
 * MarketplaceList request object that starts from the JSON filter argument and is replaced by each
 * response, so the next request carries the returned offset. Requests go through
 * MarketplaceService, and the results come back as EventBus events, handled on the main thread
 * while the fragment is started. The flags loadingData, lastPageLoaded and refreshPending stop
 * triggerLoadingIfAvailable and onRefresh from sending while one of their requests is pending, and
 * they decide when paging stops. Favourite toggles use the same service and are matched to this
 * instance by its hash code.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.SuccessfulResultEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketplaceException
import app.support.MarketplaceItemsAdapter
import app.support.MarketplaceListener
import app.support.MarketplacePaginationListener
import app.support.MarketplaceService
import app.support.StringRes
import app.support.autoCleared
import app.support.getHostActivity

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceItemListBinding

class MarketplaceCategoryFragment : StcBaseFragment(),
  MarketplaceListener, SwipeRefreshLayout.OnRefreshListener {


  /**
   * Request state passed to createList. It is replaced by each successful response, so its offset
   * advances page by page, and onRefresh resets the offset to 0.
   */
  private var marketplaceList: MarketplaceList? = null

  /**
   * Set once a short page or a zero offset arrives. It blocks triggerLoadingIfAvailable until
   * onRefresh clears it.
   */
  private var lastPageLoaded = false

  /**
   * True from sending a list request until its response event is handled, or until onStop.
   */
  private var loadingData = false

  /**
   * Set when a refresh is asked for during a load. The response that then arrives is discarded,
   * and the refresh is sent in its place.
   */
  private var refreshPending = false

  private val marketplaceItems: MutableList<MarketplaceItem> = java.util.ArrayList()

  private var adapter: MarketplaceItemsAdapter? = null

  private val args: MarketplaceCategoryFragmentArgs by navArgs()

  /**
   * Size of the first page, used to spot the last page. A value of 0 means no first page is shown
   * yet, so the next response replaces the list instead of extending it.
   */
  @JvmField
  var pageSize = 0

  var binding: FragmentMarketplaceItemListBinding by autoCleared()
    private set


  /**
   * Added to the recycler view in onViewCreated and built with this fragment as its target.
   */
  private val onScrollListener: RecyclerView.OnScrollListener = MarketplacePaginationListener(this)

  // Requests the next page unless a load is running or the last page has already arrived.
  fun triggerLoadingIfAvailable() {
    if (!loadingData && !lastPageLoaded) {
      loadingData = true
      // The footer change is posted, so it runs in a later main-thread pass rather than inside the
      // current call.
      binding.recyclerView.post {
        adapter?.setShowProgressFooter(true)
      }
      MarketplaceService.getInstance().createList(marketplaceList)
    }
  }


  private fun onFirstPageLoaded(items: List<MarketplaceItem>) {
    // The first page's size becomes the page size. With 20 items here, a later page of 12 is
    // shorter and marks the end.
    pageSize = items.size
    binding.emptyLayout.visibility = if (CollectionUtils.isEmpty(items)) View.VISIBLE else View.GONE
    binding.recyclerView.visibility = if (!CollectionUtils.isEmpty(items)) View.VISIBLE else View.GONE
    marketplaceItems.clear()
    adapter?.notifyDataSetChanged()
    marketplaceItems.addAll(items)
    adapter?.notifyDataSetChanged()
  }

  private fun onMoreDataLoaded(items: List<MarketplaceItem>) {
    adapter?.setShowProgressFooter(false)
    marketplaceItems.addAll(items)
    adapter?.notifyDataSetChanged()
  }

  private fun onMarketplaceListResponse(items: List<MarketplaceItem>, offset: Int) {
    binding.swipeRefreshLayout.isRefreshing = false
    adapter?.setShowProgressFooter(false)
    // This check runs before pageSize is updated, so for a first page (pageSize 0) only a zero
    // offset can mark the end. Otherwise pageSize 20 and 12 items gives 12 < 20, which is the last
    // page.
    if (items.size < pageSize || offset == 0) {
      lastPageLoaded = true
    }
    if (pageSize == 0) {
      onFirstPageLoaded(items)
    } else {
      onMoreDataLoaded(items)
    }
  }


  override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace_item_list

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMarketplaceItemListBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }

  override fun onItemClicked(item: MarketplaceItem) {
    getHostActivity().openItemDetails(item, null)
  }


  override fun onFavoriteClicked(item: MarketplaceItem) {
    showProgress(true)
    // hashCode() tags the request so that only this instance reacts to the matching
    // SuccessfulResultEvent.
    MarketplaceService.getInstance().updatePage(item.id, hashCode())
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketplaceListResponseEvent(response: MarketplaceException) {
    showProgress(false)
    // A response to a request sent before a refresh is dropped, and the refresh is sent now.
    if (refreshPending) {
      refreshPending = false
      loadingData = false
      onRefresh()
      return
    }
    if (response.error == null) {
      // Keeping the returned list makes the next createList continue from the response's offset.
      marketplaceList = response.marketplace
      onMarketplaceListResponse(response.marketplace.marketplaceItems, response.marketplace.offset)
    } else {
      // On error the spinners stop but lastPageLoaded is left as it was, so
      // triggerLoadingIfAvailable may send the same request again.
      binding.swipeRefreshLayout.isRefreshing = false
      adapter?.setShowProgressFooter(false)
      postErrorTypeAlerterEvent(response.error)
    }
    loadingData = false
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketplaceChangeFavoriteResponse(response: SuccessfulResultEvent) {
    if (response.requestId != hashCode()) {
      return
    }
    showProgress(false)
    if (response.error == null && response.success) {
      adapter?.updateFavourite(response.itemId, false)
    } else
      postErrorTypeAlerterEvent(response.error)
  }

  override fun onRefresh() {
    binding.swipeRefreshLayout.isRefreshing = true
    if (loadingData) {
      // The running load's response will be dropped, and the event handler calls this method
      // again.
      refreshPending = true
      return
    }
    loadingData = true
    // Resetting pageSize sends the next response through onFirstPageLoaded, which replaces the
    // list, and offset 0 restarts paging from the beginning.
    pageSize = 0
    lastPageLoaded = false
    marketplaceList?.offset = 0
    MarketplaceService.getInstance().createList(marketplaceList)
  }


  override fun onResume() {
    super.onResume()
    // Loads only when nothing is shown yet, so coming back to the screen keeps the pages already
    // loaded. The event handler hides the progress shown here.
    if (CollectionUtils.isEmpty(marketplaceItems)) {
      showProgress(true)
      MarketplaceService.getInstance().createList(marketplaceList)
    }
  }

  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    // A response that arrives while stopped is not delivered, so none is awaited after a stop.
    loadingData = false
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Parsed only once, so a recreated view keeps the latest response and its offset instead of
    // going back to the filter.
    if (marketplaceList == null)
      marketplaceList = JsonUtils.fromJson(args.filter, MarketplaceList::class.java)
    var title = args.categoryName
    setTitle(title)
    // Falls back to a generic title when no category name was passed.
    if (TextUtils.isEmpty(args.categoryName)) {
      title = getString(StringRes.marketplaceCategoryTitle)
      setTitle(title)
    }
    showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
    // The adapter reads marketplaceItems directly, so the handlers edit that list and then notify
    // the adapter.
    adapter = MarketplaceItemsAdapter(marketplaceItems, this)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.addOnScrollListener(onScrollListener)
    binding.swipeRefreshLayout.setOnRefreshListener(this)
    binding.emptyMessage.setText(StringRes.searchNoCategoryTitle)
  }

}

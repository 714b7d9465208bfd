/*
 * Shows the user's favourite marketplace items as one unpaged list. The list is fetched with
 * fetchHistory and reloaded on every resume and on pull-to-refresh. Each MarketplaceResponse event
 * replaces the whole list and switches between the recycler view and the empty layout. Toggling a
 * favourite calls updatePage tagged with this instance's hash code. The matching
 * SuccessfulResultEvent then updates the item through the adapter and shows the empty layout when
 * nothing is left. Events reach this fragment on the main thread, and only between onStart and
 * onStop.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.SuccessfulResultEvent
import app.support.LayoutIds
import app.support.MarketplaceItemsAdapter
import app.support.MarketplaceListener
import app.support.MarketplaceResponse
import app.support.MarketplaceService
import app.support.StringRes
import app.support.autoCleared
import app.support.getHostActivity

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.MarketplaceItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceItemListBinding

class MarketplaceFavouritesFragment : StcBaseFragment(),
  MarketplaceListener,
  SwipeRefreshLayout.OnRefreshListener {


  private var binding: FragmentMarketplaceItemListBinding by autoCleared()

  private val marketplaceItems: MutableList<MarketplaceItem> = java.util.ArrayList()

  private var adapter: MarketplaceItemsAdapter? = null

  private val args: MarketplaceFavouritesFragmentArgs by navArgs()

  private fun sendRequest() {
    MarketplaceService.getInstance().fetchHistory()
  }

  /**
   * Replaces the shown list with items. An empty list hides the recycler view and shows the empty
   * layout, which is also how removing the last favourite is displayed.
   */
  private fun onMarketplaceListResponse(items: List<MarketplaceItem>) {
    binding.swipeRefreshLayout.isRefreshing = false
    if (CollectionUtils.isEmpty(items)) {
      binding.emptyLayout.visibility = View.VISIBLE
      binding.recyclerView.visibility = View.GONE
    } else {
      binding.emptyLayout.visibility = View.GONE
      binding.recyclerView.visibility = View.VISIBLE
    }
    marketplaceItems.clear()
    adapter?.notifyDataSetChanged()
    marketplaceItems.addAll(items)
    adapter?.notifyDataSetChanged()
  }

  override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace_item_list

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMarketplaceItemListBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }


  override fun onFavoriteClicked(item: MarketplaceItem) {
    showProgress(true)
    MarketplaceService.getInstance().updatePage(item.id, hashCode())
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketplaceFavoritesResponseEvent(response: MarketplaceResponse) {
    if (response.error == null) {
      marketplaceItems.clear()
      onMarketplaceListResponse(response.items)
    } else
      postErrorTypeAlerterEvent(response.error)
  }

  override fun onItemClicked(item: MarketplaceItem) {
    getHostActivity().openItemDetails(item, null)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMarketplaceChangeFavoriteResponse(response: SuccessfulResultEvent) {
    // Ignores results of requests sent by another instance, since each instance tags its requests
    // with its own hash code.
    if (response.requestId != hashCode()) {
      return
    }
    showProgress(false)
    if (response.error == null && response.success) {
      // Passes true here, while the category screen passes false to the same adapter method.
      adapter?.updateFavourite(response.itemId, true)
      // The last favourite was removed, so show the empty state.
      if (adapter != null && adapter?.itemCount == 0)
        onMarketplaceListResponse(ArrayList())
    } else
      postErrorTypeAlerterEvent(response.error)
  }

  override fun onRefresh() {
    binding.swipeRefreshLayout.isRefreshing = true
    sendRequest()
  }

  override fun onResume() {
    super.onResume()
    // Only the spinner depends on the list being empty. The request on the next line is sent on
    // every resume regardless.
    if (CollectionUtils.isEmpty(marketplaceItems))
      binding.swipeRefreshLayout.isRefreshing = true
    sendRequest()
  }

  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The showAppBar argument chooses between a titled toolbar and no toolbar at all.
    if (args.showAppBar)
      setTitle(getString(StringRes.marketplace_nav_my_account))
    else
      hideToolbar()
    // The adapter reads marketplaceItems directly, so onMarketplaceListResponse edits that list
    // and then notifies the adapter.
    adapter = MarketplaceItemsAdapter(marketplaceItems, this)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.swipeRefreshLayout.setOnRefreshListener(this)
    binding.emptyMessage.setText(StringRes.marketplaceNoFavouritesTitle)
  }


  companion object
}

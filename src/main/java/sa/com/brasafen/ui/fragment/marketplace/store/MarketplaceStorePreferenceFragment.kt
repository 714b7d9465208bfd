/*
 * Shows the stores of one marketplace section in a two-column grid with pull-to-refresh. Data
 * arrives asynchronously: onResume and onRefresh ask MarketplaceService to fetch defaults, and the
 * response comes back as an EventBus event handled on the main thread. Events are delivered only
 * while the fragment is registered, between onStart and onStop. The section list lives in a field
 * that outlives the view, so onViewCreated can repopulate at once. Favourite results are matched
 * to this fragment through a request id equal to its hashCode, and they toggle the last clicked
 * image and item.
 */
package sa.com.brasafen.ui.fragment.marketplace.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.MarketplaceSectionsResponseEvent
import app.support.MarketplaceService
import app.support.PreferenceStoresAdapter
import app.support.StoreBackPressCallback
import app.support.StoreItemClickListener
import app.support.StringRes
import app.support.StringTable
import app.support.SuccessfulResultEvent
import app.support.SwipeRefreshScrollListener
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceSection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStorePreferenceBinding

class MarketplaceStorePreferenceFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    StoreItemClickListener{
    override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace_store_preference

    private val TAG = StringTable.decode(4390)

    /**
     * Kept across view recreation. It is replaced only by a successful sections event.
     */
    private var marketplaceSections: List<MarketplaceSection> = ArrayList()

    /**
     * Targets toggled by onChangeFavoriteResponseEvent when a favourite change succeeds. Each is
     * skipped there while null.
     */
    private var clickedFavImage: ImageView? = null
    private var clickedFavItem: MarketplaceItem? = null

    /**
     * The private setter means only this fragment assigns the binding.
     */
    var binding: FragmentMarketplaceStorePreferenceBinding by FragmentFactory.newFragmentHelper(this)
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class instead of inflating it here. The !!
        // asserts that the base class returned a view.
        binding = FragmentMarketplaceStorePreferenceBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )!!
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.setTitle(getString(StringRes.your_preferred_stores))

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.marketplaceStorePreferenceRecyclerView.layoutManager =
            GridLayoutManager(binding.marketplaceStorePreferenceRecyclerView.context, 2)

        binding.marketplaceStorePreferenceRecyclerView.addOnScrollListener(SwipeRefreshScrollListener(this))

        if (!CollectionUtils.isEmpty(marketplaceSections)) {
            populate()
        }

        // Attach Back-press Callback
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, StoreBackPressCallback(this))
    }

    /**
     * Called from onViewCreated and after every successful sections event. Each call replaces the
     * adapter, so the grid is rebuilt from the current marketplaceSections. For example, 3
     * sections show the items of index 2, and 2 sections hide the grid.
     */
    private fun populate() {
        if (!CollectionUtils.isEmpty(marketplaceSections) && marketplaceSections.size > 2) {
            binding!!.marketplaceStorePreferenceRecyclerView.visibility = View.VISIBLE
            // Only the section at index 2 is shown, so the list is hidden unless there are at
            // least three sections.
            binding!!.marketplaceStorePreferenceRecyclerView.adapter =
                marketplaceSections[2]?.let { PreferenceStoresAdapter(it.items, this) }
        } else {
            binding!!.marketplaceStorePreferenceRecyclerView.visibility = View.GONE
        }
    }

    override fun onRefresh() {
        // The spinner is shown before the request and cleared when the sections event arrives.
        binding!!.swipeRefreshLayout.isRefreshing = true
        MarketplaceService.getInstance().fetchDefaults()
    }

    override fun onItemClicked(marketplaceItem: MarketplaceItem?) {
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop before super. A response that arrives
        // while stopped is not delivered, but onResume fetches again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceSectionsResponseEvent(event: MarketplaceSectionsResponseEvent) {
        // The spinner is stopped on both success and error.
        binding.swipeRefreshLayout.setRefreshing(false)
        if (event.getError() == null) {
            // An empty section list makes populate hide the grid.
            marketplaceSections = event.sections
            populate()
        } else {
            postErrorTypeAlerterEvent(event.getError())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFavoriteResponseEvent(event: SuccessfulResultEvent) {
        // Ignores results requested by other objects. The request id is compared with this
        // fragment's hashCode.
        if (event.getRequestId() != hashCode()) {
            return
        }
        showProgress(false)
        // Treated as a failure when an error is present or success is false. In the second case
        // the error passed on may be null.
        if (event.getError() != null || !event.success) {
            postErrorTypeAlerterEvent(event.getError())
        } else {
            // Flips the image's selected state so it matches the new favourite flag.
            if (clickedFavImage != null) clickedFavImage!!.isSelected =
                !clickedFavImage!!.isSelected
            if (clickedFavItem != null) clickedFavItem!!.setFavourite(!clickedFavItem!!.isFavourite())
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown only when nothing has loaded yet, but a fetch runs on every resume,
        // so the data refreshes each time the screen returns.
        if (CollectionUtils.isEmpty(marketplaceSections)) {
            binding!!.swipeRefreshLayout.isRefreshing = true
        }
        MarketplaceService.getInstance().fetchDefaults()
    }
}

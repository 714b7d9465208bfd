/*
 * Shows a paged, pull-to-refresh list of nearby merchants or ATMs, chosen by an integer argument,
 * and reports the selected filter count. Responses arrive as DiscoverSearchParams events on the
 * EventBus, received only between onStart and onStop, and each page is appended to discoverList,
 * which the adapter shares. Refresh and filter changes clear the list through resetPage and then
 * ask DiscoverRepository for the page at offset 0. For merchants inside a MerchantFilterController
 * parent, the fragment adds itself as a filter listener in onViewCreated and removes itself in
 * onDestroyView.
 */
package sa.com.brasafen.ui.fragment.nearme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ColorIds
import app.support.ColorRes
import app.support.DiscoverAdapter
import app.support.DiscoverHolder
import app.support.DiscoverSearchParams
import app.support.DiscoverRepository
import app.support.FilterCountEvent
import app.support.LayoutIds
import app.support.LocationTracker
import app.support.LocationUtils
import app.support.NearMeEventListener
import app.support.NearMeListener
import app.support.NearMeScrollListener
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.Discover
import io.swagger.client.model.DiscoverList
import io.swagger.client.model.GeoLocationSearch.DiscoverTypeEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentNearMeListBinding
import sa.com.brasafen.ui.view.MerchantFilterView
import app.support.MerchantFilterController

class NearMeListFragment : StcBaseFragment(), NearMeListener, MerchantFilterView.MerchantFilterViewListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the arguments in onViewCreated, so it is 0 until then; 2 selects merchants and 1
     * selects ATMs.
     */
    private var type = 0
    var locationAdapter: DiscoverAdapter? = null
    /**
     * Passed by reference to the adapter and changed in place, so each change is followed by
     * notifyDataSetChanged.
     */
    private val discoverList: MutableList<Discover> = mutableListOf()
    private var binding: FragmentNearMeListBinding by newFragmentHelper()
    var layoutManager: LinearLayoutManager? = null
    override fun getLayoutResId(): Int {
        return LayoutIds.layoutNearMeList
    }

    var isLoading = false
    var isLastPage = false
    /**
     * Taken from the first response's offset; for example, a first offset of 20 sets pageSize to
     * 20, and a later page with 12 items marks the last page.
     */
    var pageSize = 0
    var offset = 0
    var nearMeMapInterface: MerchantFilterController? = null

    /**
     * Any type other than 2 maps to ATM.
     */
    fun getType(): DiscoverTypeEnum =
        if (type == 2) DiscoverTypeEnum.MERCHANT else DiscoverTypeEnum.ATM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNearMeListBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        nearMeMapInterface?.removeMerchantFilterListener(this);
        nearMeMapInterface = null;
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscoverListResponseEvent(event: DiscoverSearchParams) {
        // The spinner and loading flags are cleared before the error check, so a failed request
        // does not leave the list stuck in a loading state.
        binding.swipeRefreshLayout.isRefreshing = false
        isLoading = false
        locationAdapter?.loading = isLoading

        if (event.getError() != null) {
            postErrorTypeAlerterEvent(event.getError())
            return
        }

        // Drops responses of the other discover type; when type is neither 1 nor 2, both
        // conditions are false and every response is accepted.
        if (type == 2 && event.getDiscoverType() != DiscoverTypeEnum.MERCHANT || type == 1 && event.getDiscoverType() != DiscoverTypeEnum.ATM) {
            return
        }

        val discoverList: DiscoverList? = event.getDiscoverList()
        if (discoverList != null) {
            offset = discoverList.offset

            // Only the first page after resetPage sets pageSize, because resetPage puts it back to
            // 0.
            if (pageSize == 0) {
                pageSize = offset
            }

            val itemList = discoverList.discovers
            // A missing list, a short page or an offset of 0 ends paging.
            if (itemList == null || itemList.size < pageSize || offset == 0) {
                isLastPage = true
            }

            binding.recyclerViewNearMe.recycledViewPool.clear()

            if (!CollectionUtils.isEmpty(itemList)) {
                this.discoverList.addAll(itemList!!)
            }

            // The empty state checks the accumulated list rather than this page, so an empty later
            // page keeps the earlier rows showing.
            if (CollectionUtils.isEmpty(this.discoverList)) {
                binding.noContentView.root.visibility = View.VISIBLE
                // Only type 1 shows the ATM text; any other type shows the merchant text.
                binding.noContentView.noItemText.setText(if (type == 1) StringRes.noAtmFound else StringRes.noMerchantFound)
                binding.recyclerViewNearMe.visibility = View.GONE
            } else {
                binding.recyclerViewNearMe.visibility = View.VISIBLE
                binding.noContentView.root.visibility = View.GONE
            }

            locationAdapter?.notifyDataSetChanged()
        }
        // Runs even when the response had no list, but not after an error or a type mismatch.
        setFilter();
    }

    // Posts the number of currently selected filter items.
    private fun setFilter() {
        val list = SessionManager.getInstance().enabledSelectItems
        if (CollectionUtils.isEmpty(list)) {
            EventBus.getDefault().post(FilterCountEvent(0));
        } else {
            EventBus.getDefault().post(FilterCountEvent(list.size));
        }
    }

    fun onFilterButtonClicked() {
        SessionManager.getInstance().loadDiscoverMerchants(NearMeEventListener(this))
    }

    /**
     * Always fetches merchants, since only merchant lists register as filter listeners; without a
     * known location it does nothing.
     */
    override fun onFilterChanged() {
        val lastLocation = LocationTracker.getInstance()?.lastLocation ?: return
        binding.swipeRefreshLayout.isRefreshing = true
        resetPage()
        setFilter()
        DiscoverRepository.getInstance().fetchNearbyPage(DiscoverTypeEnum.MERCHANT, LocationUtils.toGeoLocation(lastLocation), offset)
    }

    override fun onNearMeLocationClicked(position: Int) {
        if (position < 0) return
        // The position indexes the same list the adapter displays, and the chosen entry is posted
        // as a DiscoverHolder event.
        val discover = discoverList[position]
        EventBus.getDefault().post(DiscoverHolder(discover))
    }

    override fun onRefresh() {
        // Without a location, the spinner that the swipe gesture started is stopped and no request
        // is made.
        val lastLocation = LocationTracker.getInstance()?.lastLocation ?: run {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        locationAdapter?.loading = false
        resetPage()
        setFilter()
        DiscoverRepository.getInstance().fetchNearbyPage(getType(), LocationUtils.toGeoLocation(lastLocation), offset)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        val bundle = arguments
        if (bundle != null) {
            type = bundle.getInt(StringTable.decode(70379))
        }

        // Only merchant lists follow the parent's filter; ATM lists never register.
        if(parentFragment is MerchantFilterController && type == 2){
            nearMeMapInterface = parentFragment as MerchantFilterController
            nearMeMapInterface?.addMerchantFilterListener(this)
        }

        // Built after type is read, so the adapter gets the final type.
        locationAdapter = DiscoverAdapter(discoverList, type, this)
        binding.recyclerViewNearMe.adapter = locationAdapter
        binding.recyclerViewNearMe.itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewNearMe.layoutManager = layoutManager

        binding.recyclerViewNearMe.addOnScrollListener(recyclerViewOnScrollListener)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(ColorRes.brand, ColorIds.accent, ColorIds.accent, ColorRes.brand)

        setFilter();
    }

    /**
     * Sets offset to 0 so the next fetch starts at the first page, and sets isLoading to true
     * until onDiscoverListResponseEvent clears it.
     */
    private fun resetPage() {
        offset = 0
        pageSize = 0
        isLoading = true
        isLastPage = false
        discoverList.clear()
        locationAdapter?.notifyDataSetChanged()
    }

    /**
     * Created when the fragment is constructed and attached to the list in onViewCreated.
     */
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = NearMeScrollListener(this)

    companion object
}

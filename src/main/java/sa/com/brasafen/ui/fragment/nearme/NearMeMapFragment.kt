/*
 * Shows merchant or ATM search results as markers on a map, with a horizontal pager of cards kept
 * in step with marker selection. onResume asks for the map, onMapReady stores it and waits for the
 * map to load, and setUpMap then places the camera and wires the touch and camera callbacks.
 * Searches go out through sendSearchRequest. DiscoverSearchParams events arrive in
 * onDiscoverSearchResponseEvent, which fills discoverList and calls reload to rebuild the markers
 * and the pager. Map and pager share selectedMarker and markerMap, whose keys join each result's
 * latitude, longitude and id strings. EventBus subscriptions exist only between onStart and
 * onStop.
 */
package sa.com.brasafen.ui.fragment.nearme

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.CameraCallback
import app.support.NearMeActionListener
import app.support.LocationUtils
import app.support.LayoutIds
import app.support.MapReadyListener
import app.support.MarkerBitmapCache
import app.support.LocationTracker
import app.support.ViewIds
import app.support.StringTable
import app.support.StringRes
import app.support.StringResIds
import app.support.MapContainerView
import app.support.MarkerWrapper
import app.support.CompatLatLng
import app.support.GeoPoint
import app.support.ListItemData
import app.support.NearMeMapPagerAdapter
import app.support.DiscoverHolder
import app.support.DiscoverSearchParams
import app.support.NearMeMapEventObserver
import app.support.FilterCountEvent
import app.support.NamedParams
import app.support.ScreenFlags
import app.support.CustomerStore
import app.support.DiscoverRepository
import app.support.NearMeSearchCallback
import app.support.NearMeListener2
import app.support.AppConfig
import app.support.MerchantFilterController
import app.support.DiscoverFilterButtonClickedEvent
import app.support.MerchantFilterChangedEvent
import app.support.NearMeMapTypeChangedEvent
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.Discover
import io.swagger.client.model.GeoLocation
import io.swagger.client.model.GeoLocationSearch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentNearMeMapBinding
import sa.com.brasafen.ui.view.MerchantFilterView
import sa.com.brasafen.ui.view.WrapContentLinearLayoutManager

class NearMeMapFragment : StcBaseFragment(), MapReadyListener, NearMeActionListener,
        MerchantFilterView.MerchantFilterViewListener {
    private var binding: FragmentNearMeMapBinding by newFragmentHelper()
    /**
     * Zoom used for every animated camera move. It is read back from the map after a user gesture,
     * and a group marker tap raises it by 1.5, e.g. 12 becomes 13.5.
     */
    private var mZoom = 12f
    /**
     * Set by the move-started callback: true for gestures, false for API or developer animations.
     * The camera-idle callback reads it to decide whether to show the search button.
     */
    private var cameraMovedByUser: Boolean = false
    private var selectedMarker: MarkerWrapper? = null
    /**
     * Camera position saved in onPause; when set, setUpMap animates back to it instead of moving
     * to the last known location.
     */
    private var target: CompatLatLng? = null
    /**
     * True while a search was started by the search button or a filter change, so only those
     * searches show a no-results alert. It is reset after each accepted response.
     */
    private var searchButtonClicked: Boolean = false
    /**
     * 1 selects ATM; sendSearchRequest sends MERCHANT for any other value, but responses are
     * accepted only for 1 with ATM or 2 with MERCHANT, so at 0 every response is ignored.
     */
    private var type: Int = 0
    private var nearMeMapPagerAdapter: NearMeMapPagerAdapter? = null
    /**
     * Keeps a second page listener from being added to the same pager; onDestroyView resets it.
     */
    private var pageListenerAttached: Boolean = false
    private lateinit var mapView: MapContainerView
    /**
     * Null until onMapReady and again after onDestroyView; initMap requests a map only while it is
     * null.
     */
    private var compatMapView: MapContainerView? = null
    /**
     * All results of the last accepted response, including GROUP entries, which get markers but no
     * cards.
     */
    private val discoverList: MutableList<Discover> = ArrayList()
    /**
     * Non-GROUP subset of discoverList. The adapter holds this same list, so pager positions index
     * it and notifyDataSetChanged sees in-place changes.
     */
    private val pagerDiscoverList: MutableList<Discover> = ArrayList()
    // Markers keyed by latitude + longitude + discover id
    private val markerMap: MutableMap<String, MarkerWrapper> = HashMap()
    /**
     * Set only when the parent fragment implements MerchantFilterController; used to check map
     * visibility before a no-results alert.
     */
    @JvmField
    var nearMeMapInterface: MerchantFilterController? = null

    companion object

    /**
     * Removes every marker and rebuilds one per discoverList entry with the unselected icon,
     * storing the Discover in the marker. If the map is not ready, only markerMap is cleared.
     */
    @Throws(Exception::class)
    private fun addMarkers() {
        compatMapView?.clear()
        markerMap.clear()
        compatMapView?.apply {
            this@NearMeMapFragment.discoverList.forEach {
                val latLng: CompatLatLng = CompatLatLng(it.location.latitude.toDouble(),
                        it.location.longitude.toDouble())
                val marker = addMarker(ListItemData(latLng, StringTable.decode(52817), 1.0f, it))
                setMarkerBitmap(marker, false)
                if (marker != null) {
                    // latitude, longitude and id are Strings, so "24.7", "46.6" and "17" give the
                    // key "24.746.617"; highlightMarkerAtPosition and onMapMarkerReadyEvent must
                    // build the same key.
                    markerMap[it.location.latitude + it.location.longitude + it.id] = marker
                }
            }
        }
    }

    /**
     * Copies the double coordinates into the String fields of the API GeoLocation model.
     */
    private fun getGeoLocation(target: CompatLatLng): GeoLocation = GeoLocation().latitude(java.lang.String.valueOf(target.latitude))
            .longitude(java.lang.String.valueOf(target.longitude))

    /**
     * Highlights the marker for a pager position; an empty pager list is a no-op. The position
     * must fall within pagerDiscoverList.
     */
    private fun handleChangeFromPager(position: Int) {
        if (pagerDiscoverList.size > 0) {
            val discover = pagerDiscoverList[position]
            val latitude = discover.location.latitude
            val longitude = discover.location.longitude
            val id = discover.id
            highlightMarkerAtPosition(latitude, longitude, id)
        }
    }

    /**
     * Gives the previous selection its normal icon and zIndex 1, then gives the new marker the
     * selected icon and the highest zIndex so it draws on top. A null marker just clears the
     * selection.
     */
    private fun highlightMarker(marker: MarkerWrapper?) {
        if (selectedMarker != null && selectedMarker?.tag != null) {
            setMarkerBitmap(selectedMarker, false)
            selectedMarker?.zIndex = 1f
        }
        selectedMarker = marker
        setMarkerBitmap(marker, true)
        selectedMarker?.zIndex = Float.MAX_VALUE
    }

    private fun highlightMarkerAtPosition(latitude: String, longitude: String, id: String) {
        val marker = markerMap[latitude + longitude + id]
        if (marker != null) {
            highlightMarker(marker)
        }
    }

    /**
     * Called on every resume; after onDestroyView nulls compatMapView, this requests the map again
     * for the new view.
     */
    private fun initMap() {
        if (compatMapView == null) {
            mapView.getMapAsync(this)
        }
    }

    /**
     * Rebuilds the card list from discoverList. On first use it creates the layout manager,
     * adapter and page listener; later it refreshes the existing adapter and scrolls back to the
     * start. In both cases the first card's marker is highlighted, and the pager is hidden when
     * there are no cards.
     */
    private fun loadLocationsPager() {
        pagerDiscoverList.clear()
        if (!CollectionUtils.isEmpty(discoverList)) {
            discoverList.forEach { discover ->
                if (discover.discoverType != Discover.DiscoverTypeEnum.GROUP) {
                    pagerDiscoverList.add(discover);
                }
            }
        }
        if (nearMeMapPagerAdapter == null) {
            val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.locationsPager.setHasFixedSize(true)
            binding.locationsPager.layoutManager = layoutManager
            nearMeMapPagerAdapter = NearMeMapPagerAdapter(pagerDiscoverList, this)
            binding.locationsPager.adapter = nearMeMapPagerAdapter
            // Relies on markerMap being filled already, which is why reload runs addMarkers first.
            handleChangeFromPager(0)
            // The listener is attached once per view; the else branch reuses the existing
            // adapter.
            if (!pageListenerAttached) {
                pageListenerAttached = true
                binding.locationsPager.addOnPageChangedListener { oldPosition, newPosition ->
                    if (oldPosition != newPosition) {
                        handleChangeFromPager(newPosition)
                    }
                }
            }
        } else {
            nearMeMapPagerAdapter?.notifyDataSetChanged()
            binding.locationsPager.scrollToPosition(0)
            handleChangeFromPager(0)
        }

        if (CollectionUtils.isEmpty(pagerDiscoverList)) {
            binding.locationsPager.visibility = View.GONE
        } else {
            binding.locationsPager.visibility = View.VISIBLE
        }
    }

    /**
     * Ignores a null point or null coordinate. Otherwise it animates over 2000 ms at the current
     * mZoom and hands the callback to the map.
     */
    private fun moveCamera(geoPoint: GeoPoint?, callback: CameraCallback?) {
        if (geoPoint == null || geoPoint.latitude == null || geoPoint.longitude == null) {
            return
        }
        compatMapView?.animateCamera(CompatLatLng(geoPoint.latitude!!, geoPoint.longitude!!), mZoom, 2000, callback)
    }

    /**
     * Order matters: markers must exist before loadLocationsPager highlights the first card
     * through markerMap.
     */
    @Throws(Exception::class)
    private fun reload() {
        addMarkers()
        loadLocationsPager()
        showProgress(false)
    }

    /**
     * Uses the given point as the search center, or else the current camera position. It sends the
     * visible bounds' near-right and far-left corners, and any missing value is passed as null.
     * Nothing is returned; results come back as DiscoverSearchParams events.
     */
    fun sendSearchRequest(geoPoint: GeoPoint?) {
        val target = if (geoPoint != null && geoPoint.latitude != null && geoPoint.longitude != null) {
            CompatLatLng(geoPoint.latitude!!, geoPoint.longitude!!)
        } else {
            null
        }
        val nearRight = compatMapView?.projection?.bounds?.nearRight
        val farLeft = compatMapView?.projection?.bounds?.farLeft
        val targetValue = target ?: compatMapView?.cameraPosition
        val discoverType = if (type == 1) GeoLocationSearch.DiscoverTypeEnum.ATM else GeoLocationSearch.DiscoverTypeEnum.MERCHANT
        val targetLocation = if (targetValue != null) getGeoLocation(targetValue) else null
        val nearRightLocation = if (nearRight != null) getGeoLocation(nearRight) else null
        val farLeftLocation = if (farLeft != null) getGeoLocation(farLeft) else null
        DiscoverRepository.getInstance().fetchByBounds(discoverType, targetLocation, nearRightLocation, farLeftLocation)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_near_me_map

    /**
     * The base class inflates getLayoutResId. mapView must be bound here because onViewCreated
     * calls mapView.onCreate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNearMeMapBinding.bind(view)
        mapView = view.findViewById(ViewIds.map_view)
        return binding.root
    }

    /**
     * The map view gets each lifecycle callback the fragment receives, here and in the other
     * lifecycle overrides.
     */
    override fun onDestroy() {
        if (mapView != null) {
            mapView.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Drops everything tied to this view, so the next view creates a new adapter, a new page
     * listener and a new map reference.
     */
    override fun onDestroyView() {
        nearMeMapInterface?.apply { removeMerchantFilterListener(this@NearMeMapFragment) }
        nearMeMapInterface = null
        compatMapView = null
        nearMeMapPagerAdapter = null
        pageListenerAttached = false
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscoverFilterButtonClicked(event: DiscoverFilterButtonClickedEvent) {
        CustomerStore.getInstance().loadDiscoverMerchants(NearMeMapEventObserver(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun onDiscoverSearchResponseEvent(params: DiscoverSearchParams) {
        if (type == 1 && params.discoverType == GeoLocationSearch.DiscoverTypeEnum.ATM || type == 2 && params.discoverType == GeoLocationSearch.DiscoverTypeEnum.MERCHANT) {
            showProgress(false)
            discoverList.clear()
            val discoverList = params.discoverList
            if (discoverList == null || CollectionUtils.isEmpty(discoverList.discovers)) {
                if (searchButtonClicked) {
                    val nearMeMapInterface = nearMeMapInterface
                    if (nearMeMapInterface != null && nearMeMapInterface.isMapVisible()) {
                        postErrorTypeAlerterEvent(getString(if (type == 1) StringRes.no_atms_found else StringRes.no_merchants_found))
                    }
                }
            } else {
                // Warms the bitmap cache before markers are drawn; onMapMarkerReadyEvent later
                // swaps in icons as they become ready.
                MarkerBitmapCache.getInstance(requireContext()).preloadMarkers(requireContext(), discoverList.discovers)
                this.discoverList.addAll(discoverList.discovers)
            }
            searchButtonClicked = false
            binding.searchButton.visibility = View.GONE
            reload()
        }
    }

    /**
     * Clears the results, posts the new filter count, marks the search as user-started and
     * searches around the current camera.
     */
    override fun onFilterChanged() {
        pagerDiscoverList.clear()
        discoverList.clear()
        setFilter()
        searchButtonClicked = true
        sendSearchRequest(null)
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapMarkerReadyEvent(params: NamedParams) {
        val marker = markerMap[params.name]
        if (marker != null && marker.tag != null) {
            marker.icon = params.values[marker === selectedMarker] as Bitmap?
        }
    }

    /**
     * setUpMap waits for the map-loaded callback, not just for map readiness.
     */
    override fun onMapReady(mapContainerView: MapContainerView) {
        compatMapView = mapContainerView
        mapContainerView.setOnMapLoadedCallback{
             setUpMap()
        }
        binding.searchButton.bringToFront()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantFilterChangedEvent(event: MerchantFilterChangedEvent) {
        sendSearchRequest(null)
    }

    override fun onNearMeDirectionsClicked(position: Int) {
        try {
            // Any failure while opening directions shows an error message instead.
            LocationUtils.openInMaps(pagerDiscoverList[position], requireContext())
        } catch (ignored: Exception) {
            AppConfig.getInstance().showMessage(requireContext(), getString(StringResIds.directions_error))
        }
    }

    override fun onNearMeLocationClicked(position: Int) {
        // Negative positions are ignored; otherwise the matching marker is highlighted and the
        // card's Discover is posted on EventBus.
        if (position < 0) return
        handleChangeFromPager(position)
        EventBus.getDefault().post(DiscoverHolder(pagerDiscoverList[position]))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun onNearMeMapTypeChangedEvent(event: NearMeMapTypeChangedEvent) {
        discoverList.clear()
        type = event.type
        nearMeMapPagerAdapter = null
        reload()
        sendSearchRequest(null)
    }

    override fun onPause() {
        mapView.onPause()
        // Saves the camera so setUpMap can return to it after the map is loaded again.
        compatMapView?.apply { target = cameraPosition }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        initMap()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mapView != null) {
            mapView.onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // Registration here and unregistration in onStop limit every @Subscribe handler to the
        // started state; ThreadMode.MAIN runs them on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        mapView.onStop()
        super.onStop()
    }

    /**
     * Posts how many filter items are enabled, or 0 when there are none.
     */
    private fun setFilter() {
        val selectedTypes = CustomerStore.getInstance().enabledSelectItems
        if (CollectionUtils.isEmpty(selectedTypes)) {
            EventBus.getDefault().post(FilterCountEvent(0))
        } else {
            EventBus.getDefault().post(FilterCountEvent(selectedTypes.size))
        }
    }

    /**
     * Markers without a tag are left as they are. Otherwise the tag must be a Discover, and the
     * cached bitmap, which may be null, becomes the icon.
     */
    private fun setMarkerBitmap(marker: MarkerWrapper?, selected: Boolean): Unit {
        if (marker != null && marker.tag != null) {
            val discover: Discover = marker.tag as Discover
            val bitmap: Bitmap? = MarkerBitmapCache.getInstance(requireContext()).getMarkerBitmap(requireContext(), discover, selected)
            marker.icon = bitmap
        }
    }

    /**
     * Forces the normal map type. With a saved target it animates back and searches around the
     * last known location; otherwise it moves to the last known location with a NearMeListener2
     * callback.
     */
    private fun setUpMap() {
        compatMapView?.apply {
            if(mapType!=MapContainerView.CompatMapType.NORMAL){
                mapType = MapContainerView.CompatMapType.NORMAL
            }
            target?.let {
                animateCamera(it, mZoom, 2000, null)
                sendSearchRequest(LocationTracker.getShared()?.lastLocation)
            } ?: run {
                moveCamera(LocationTracker.getShared()?.lastLocation, NearMeListener2(this@NearMeMapFragment))
            }
            // The my-location layer is enabled only when both permissions are granted.
            if (ContextCompat.checkSelfPermission(requireContext(), StringTable.decode(52828)) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(), StringTable.decode(52829)) == PackageManager.PERMISSION_GRANTED) {
                setMyLocationEnabled(true,requireContext())
            }
            setTrafficEnabled(false)
            setIndoorEnabled(false)
            setBuildingsEnabled(false)
            val uiSettings = ScreenFlags()
            uiSettings.showHeader = false
            uiSettings.showFooter = true
            uiSettings.loading = true
            uiSettings.error = false
            uiSettings.empty = true
            uiSettings.success = true
            uiSettings.refreshing = true
            applyUiSettings(uiSettings)
            this.setOnMapClickCallback { point->
                if (selectedMarker != null) {
                    this@NearMeMapFragment.setMarkerBitmap(this@NearMeMapFragment.selectedMarker, false)
                }
                this@NearMeMapFragment.selectedMarker = null
            }
            this.setOnInfoWindowClickCallback { }
            this.setOnMarkerClickCallback { m: MarkerWrapper ->
                val discover: Discover? = m.tag as Discover?
                if (discover != null) {
                    // A group marker zooms in by 1.5 on its location with a NearMeSearchCallback
                    // and returns true early, without selecting anything.
                    if (discover.discoverType == Discover.DiscoverTypeEnum.GROUP) {
                        this@NearMeMapFragment.mZoom += 1.5f
                        val location: GeoLocation = discover.location
                        this@NearMeMapFragment.moveCamera(GeoPoint(location.latitude.toDouble(), location.longitude.toDouble()), NearMeSearchCallback(this@NearMeMapFragment))
                        return@setOnMarkerClickCallback true
                    }
                    this@NearMeMapFragment.highlightMarker(m)
                    // Finds the card whose id matches the marker's, ignoring case, and scrolls the
                    // pager to it; false is returned whether or not a card matches.
                    var i: Int = 0
                    val size: Int = this@NearMeMapFragment.pagerDiscoverList.size
                    while (i < size) {
                        val discover2 = this@NearMeMapFragment.pagerDiscoverList[i]
                        if (discover.getId().equals(discover2.getId(), ignoreCase = true)) {
                            this@NearMeMapFragment.binding.locationsPager.scrollToPosition(i)
                            return@setOnMarkerClickCallback false
                        }
                        ++i
                    }
                }
                return@setOnMarkerClickCallback false
            }
            // Only a user-driven move records the new zoom and offers the search button.
            this.setOnCameraIdleCallback {
                if (this@NearMeMapFragment.cameraMovedByUser) {
                    this@NearMeMapFragment.mZoom = getZoom()
                    binding.searchButton.visibility = View.VISIBLE
                }
            }
            // Other move reasons leave cameraMovedByUser unchanged.
            this.setOnCameraMoveStartedCallback { reason: MapContainerView.CompatMapMoveReason ->
                if (reason == MapContainerView.CompatMapMoveReason.GESTURE) {
                    this@NearMeMapFragment.cameraMovedByUser = true
                } else if (reason == MapContainerView.CompatMapMoveReason.API_ANIMATION) {
                    this@NearMeMapFragment.cameraMovedByUser = false
                } else if (reason == MapContainerView.CompatMapMoveReason.DEVELOPER_ANIMATION) {
                    this@NearMeMapFragment.cameraMovedByUser = false
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Registers with the parent as a filter listener; onDestroyView removes it.
        if (parentFragment is MerchantFilterController) {
            nearMeMapInterface = parentFragment as MerchantFilterController
            nearMeMapInterface?.apply { addMerchantFilterListener(this@NearMeMapFragment) }
        }
        mapView.onCreate(savedInstanceState)
        binding.searchButton.setOnClickListener {
            // Does nothing until the map is ready. The flag is set after the request so the
            // response's no-results alert can apply.
            compatMapView?.apply {
                binding.searchButton.visibility = View.GONE
                showProgress(true)
                sendSearchRequest(null)
                searchButtonClicked = true
            }
        }
        // Posts the initial filter count for the current selection.
        setFilter()
    }

}

/*
 * Lets the user choose a card delivery address by panning a map, then forwards the subscription,
 * product design and plan to the purchase request screen. The arguments arrive as JSON strings.
 * They are parsed into model objects in onCreateView and serialized again on navigation. Each
 * fragment lifecycle callback is forwarded to the map view, and once the map is ready and loaded,
 * setUpMap positions the camera and installs camera listeners. Tapping the search text sends the
 * camera centre to BrasafenCardService. The reply arrives on the EventBus and fills in the
 * address, while a later user gesture on the map clears it again.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import app.support.CameraCallback
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CompatLatLng
import app.support.DrawableRes
import app.support.GeoPoint
import app.support.GsonHelper
import app.support.LayoutIds
import app.support.InitMessages
import app.support.LocateButtonCallback
import app.support.LocateIconPresenter
import app.support.LocationException
import app.support.LocationTracker
import app.support.MapContainerView
import app.support.MapReadyListener
import app.support.PhysicalBrasaFenCardDeliveryAddressFragmentDirections
import app.support.ScreenFlags
import app.support.ShapeDrawableBuilder
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper

import io.swagger.client.model.Address
import io.swagger.client.model.GeoLocation
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPhysicalBrasafenCardSelectAddressFromMapBinding

/**
 * Implements MapReadyListener so that getMapAsync in initMap hands the ready map back through
 * onMapReady.
 */
class PhysicalBrasaFenCardDeliveryAddressFragment : StcBaseFragment(), MapReadyListener {

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_physical_brasafen_card_select_address_from_map
    }

    /**
     * Assigned once per view in onCreateView from the view the base class inflates; the private
     * setter keeps replacement inside this fragment.
     */
    var binding: FragmentPhysicalBrasafenCardSelectAddressFromMapBinding by newFragmentHelper()
        private set

    /**
     * mapView is the hosting view that receives the forwarded lifecycle calls; compatMapView is
     * the map passed to onMapReady, and it stays null until then and again after onDestroyView or
     * skip, which is why click handlers test it first.
     */
    private lateinit var mapView: MapContainerView
    private var compatMapView: MapContainerView? = null
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private lateinit var selectedPlan: String
    /**
     * Camera position saved in onPause; when non-null, setUpMap restores it and repeats the lookup
     * instead of jumping to the last tracked location.
     */
    private var compatLatLng: CompatLatLng? = null
    /**
     * Zoom used by moveCamera, refreshed from the map after each gesture-driven move settles, so
     * the locate button keeps the user's zoom.
     */
    private var mZoom: Float = 12.0f
    /**
     * Last address returned by the lookup; null means no point has been confirmed since the last
     * reset.
     */
    private var address: Address? = null

    // Only camera moves started by a user gesture reset the chosen address.
    private var cameraMovedByUser: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK, null)
        setTitle(StringRes.delivery_address_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentPhysicalBrasafenCardSelectAddressFromMapBinding.bind(view)

        val args = PhysicalBrasaFenCardDeliveryAddressFragmentArgs.fromBundle(requireArguments())
        brasafenCardSubscribe = GsonHelper.fromJson(
            args.brasafenCardSubscribe,
            BrasafenCardSubscribe::class.java
        )
        productDesign =
            GsonHelper.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        // A null plan argument is replaced by a string taken from StringTable.
        selectedPlan = args.selectedPlan ?: StringTable.decode(8063)

        mapView = view.findViewById(ViewIds.map_view)
        // The map view must receive onCreate with the saved state before any other forwarded
        // lifecycle call.
        mapView.onCreate(savedInstanceState)
        binding.searchText.background = ShapeDrawableBuilder(requireContext())
            .rippleColorRes(ColorIds.search_text_ripple)
            .shape(0)
            .solidColor(ColorResolver.getColor(requireContext(), ColorIds.search_text_background))
            .strokeColor(ColorResolver.getColor(requireContext(), ColorIds.search_text_stroke))
            .strokeWidth(1)
            .cornerRadius(6).build()

        binding.searchText.text = InitMessages.getInstance().getString(StringTable.decode(8065))

        binding.searchText.setOnClickListener {
            if (compatMapView != null) sendSearchRequest()
        }

        // Puts the screen back into its unconfirmed state and animates to the last tracked
        // location; nothing happens before the map is ready.
        binding.locateButton.setOnClickListener {
            if (compatMapView != null) {
                binding.continueButton.visibility = View.GONE
                binding.searchText.visibility = View.VISIBLE
                binding.searchText.bringToFront()
                binding.addressDesc.setText(StringRes.address_desc_default)
                address = null
                moveCamera(LocationTracker.getShared()?.lastLocation, LocateIconPresenter(this))
            }
        }

        // Copies the current address into the subscription and navigates with all three values
        // re-serialized as JSON.
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            if (address == null) postErrorTypeAlerterEvent(getString(StringRes.address_not_selected_error))

            brasafenCardSubscribe.setAddress(address)
            getNavController().navigate(
                PhysicalBrasaFenCardDeliveryAddressFragmentDirections.actionPhysicalBrasafenCardDeliveryAddressFragmentToPurchaseRequestFragment(
                    GsonHelper.toJson(brasafenCardSubscribe),
                    GsonHelper.toJson(productDesign),
                    selectedPlan
                )
            )
        })

        binding.skipButton.setOnClickListener {
            onButtonSkipClicked()
        }

        return view
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        // mapView is assigned in onCreateView, so the guard avoids touching an uninitialized
        // property when no view was ever created.
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes the next initMap request a fresh map for the recreated
        // view.
        compatMapView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mapView.isInitialized) mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // Registration lasts from onStart to onStop, so lookup replies arriving while stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Runs on every resume but only requests a map while compatMapView is null.
        initMap()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // The camera position is captured before the map is cleared so setUpMap can restore it
        // later.
        compatMapView?.let {
            compatLatLng = it.cameraPosition
            it.clear()
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        mapView.onStop()
        super.onStop()
    }

    override fun onMapReady(compatMapView: MapContainerView) {
        // Returns without keeping the map when isAlive() is false.
        if (!isAlive()) return
        this.compatMapView = compatMapView

        // Setup waits for the loaded callback, not just map readiness, before moving the camera or
        // changing map settings.
        compatMapView.setOnMapLoadedCallback {
            setUpMap(compatMapView)
        }

        binding.searchText.bringToFront()
    }

    /**
     * Receives the outcome of findNearbyLocations on the main thread; a non-null location stores
     * its geolocation and address and swaps the search prompt for the continue button, otherwise
     * the event's error message is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReverseGeocodingResponseEvent(event: LocationException) {
        showProgress(false)
        val srr = event.location
        if (srr != null) {
            brasafenCardSubscribe.setGeoLocation(srr.geoLocation)
            address = srr.address
            binding.addressDesc.text = address!!.address
            binding.continueButton.visibility = View.VISIBLE
            binding.continueButton.bringToFront()
            binding.searchText.visibility = View.GONE
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    private fun sendSearchRequest() {
        // The point looked up is the camera centre; the non-null assertion relies on callers
        // checking compatMapView first.
        val dsr = getGeoLocation(compatMapView!!.cameraPosition)
        showProgress(true)
        BrasafenCardService.getInstance().findNearbyLocations(dsr)
    }


    private fun initMap() {
        if (compatMapView == null)
            mapView.getMapAsync(this)
    }

    private fun setUpMap(u: MapContainerView) {
        if (u.mapType != MapContainerView.CompatMapType.NORMAL) {
            u.mapType = MapContainerView.CompatMapType.NORMAL
        }
        // First load moves to the last tracked location; a restored load animates back to the
        // saved position and immediately re-queries that point.
        if (compatLatLng == null) {
            moveCamera(LocationTracker.getShared()?.lastLocation, LocateButtonCallback(this))
        } else {
            u.animateCamera(compatLatLng!!)
            sendSearchRequest()
        }
        u.setMyLocationEnabled(false, requireContext())
        u.setTrafficEnabled(false)
        u.setIndoorEnabled(false)
        u.setBuildingsEnabled(false)
        val uiSettings = ScreenFlags()
        uiSettings.showHeader = false
        uiSettings.showFooter = true
        uiSettings.loading = true
        uiSettings.error = false
        uiSettings.empty = true
        uiSettings.success = true
        uiSettings.refreshing = true
        u.applyUiSettings(uiSettings)
        u.setOnInfoWindowClickCallback {}

        // Only a move that began with a gesture resets the selection, so animations from
        // moveCamera or restoration leave a confirmed address intact.
        u.setOnCameraIdleCallback {
            if (cameraMovedByUser) {
                mZoom = u.getZoom()
                binding.searchText.visibility = View.VISIBLE
                binding.searchText.bringToFront()
                binding.continueButton.visibility = View.GONE
                binding.locateButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        DrawableRes.ic_locate
                    )
                )
                binding.addressDesc.setText(StringRes.address_desc_default)
                address = null
            }
        }
        u.setOnCameraMoveStartedCallback {
            // The when is exhaustive over the three move reasons, and each new move overwrites the
            // previous flag.
            cameraMovedByUser = when (it) {
                MapContainerView.CompatMapMoveReason.GESTURE -> true
                MapContainerView.CompatMapMoveReason.API_ANIMATION, MapContainerView.CompatMapMoveReason.DEVELOPER_ANIMATION -> false
            }

        }
    }

    /**
     * GeoLocation holds coordinates as strings, e.g. latitude 24.5 becomes "24.5".
     */
    private fun getGeoLocation(latestLocation: CompatLatLng): GeoLocation {
        return GeoLocation()
            .latitude(latestLocation.latitude.toString())
            .longitude(latestLocation.longitude.toString())
    }

    /**
     * Clears the address, the geolocation, the saved camera position and the map reference, then
     * navigates with the same three arguments as the continue button.
     */
    private fun onButtonSkipClicked() {
        brasafenCardSubscribe.setAddress(null)
        brasafenCardSubscribe.setGeoLocation(null)
        compatLatLng = null
        compatMapView = null
        getNavController().navigate(
            PhysicalBrasaFenCardDeliveryAddressFragmentDirections.actionPhysicalBrasafenCardDeliveryAddressFragmentToPurchaseRequestFragment(
                GsonHelper.toJson(brasafenCardSubscribe), GsonHelper.toJson(productDesign), selectedPlan))
    }

    /**
     * Returns silently when the location or either coordinate is missing, and the safe call skips
     * the animation before the map is ready.
     */
    private fun moveCamera(latLng: GeoPoint?, cancelableCallback: CameraCallback?) {
        if (latLng == null) return
        val lat = latLng.latitude
        val lng = latLng.longitude
        if (lat == null || lng == null) return

        compatMapView?.animateCamera(CompatLatLng(lat.toDouble(), lng.toDouble()), mZoom, callback = cancelableCallback)
    }
}

/*
 * Hosts either a Google or a Huawei map in one FrameLayout and forwards each call to whichever map
 * is present. The constructor inflates the Google layout when Play services are available,
 * otherwise the Huawei layout, and keeps that MapView. The host must forward its lifecycle calls
 * to the matching methods here and then call getMapAsync, whose callback stores the map object.
 * Until that callback runs, map-level calls do nothing, return defaults, or (addMarker) throw.
 * Public setters can replace the views and maps from outside, and then both backends may receive
 * each call.
 */
package app.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory

class MapContainerView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Values match the integers mapType writes unchanged to either map.
     */
    enum class CompatMapType(val value: Int) {
        NONE(0),
        NORMAL(1),
        SATELLITE(2),
        TERRAIN(3),
        HYBRID(4);

        companion object {
            /**
             * Unknown values fall back to NORMAL, e.g. 7 gives NORMAL while 2 gives SATELLITE.
             */
            fun fromGoogle(value: Int): CompatMapType = entries.firstOrNull { it.value == value } ?: NORMAL
        }
    }

    enum class CompatMapMoveReason {
        GESTURE,
        API_ANIMATION,
        DEVELOPER_ANIMATION,
    }

    /**
     * Null until getMapAsync delivers a map or setGoogleMap is called; every map-level method
     * checks it before use.
     */
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null

    private var googleMapView: MapView? = null
    private var huaweiMapView: com.huawei.hms.maps.MapView? = null
    private var selectedItem: Any? = null

    init {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Google takes priority; if neither backend is available no child is added and both views
        // stay null, so every lifecycle call below does nothing.
        when {
            PlayServicesAvailability.isGoogleAvailable(context) -> {
                val view = LayoutInflater.from(context)
                    .inflate(ResourceIds.googleMapLayout, this, false)

                googleMapView =
                    view.findViewById(
                        R.id.google_map_view,
                    )
                addView(view, layoutParams)
            }

            PlayServicesAvailability.isHuaweiAvailable(context) -> {
                // The Huawei layout is inflated with the Activity found by findActivity rather
                // than with the given context.
                val view = LayoutInflater.from(findActivity(context))
                    .inflate(ResourceIds.huaweiMapLayout, this, false)

                huaweiMapView =
                    view.findViewById(
                        R.id.huawei_map_view,
                    )
                addView(view, layoutParams)
            }
        }
    }

    // Unwraps context wrappers until an Activity is reached
    fun findActivity(context: Context?): Activity {
        var current: Context? = context

        while (current !is Activity) {
            val contextWrapper = current as? ContextWrapper
            current = contextWrapper?.baseContext
        }

        return current
    }

    /**
     * Places a marker at item.type's latitude and longitude, titled item.title with item.size as
     * z-index, and stores item.value in the marker tag so click handlers can read it back. Google
     * is tried first; Huawei only when no Google map is set.
     */
    @Throws(Exception::class)
    fun addMarker(item: ListItemData<*>): MarkerWrapper? {
        val googleMap = googleMap
        return when {
            googleMap != null -> {
                val marker = googleMap.addMarker(
                    MarkerOptions().apply {
                        position(
                            com.google.android.gms.maps.model.LatLng(
                                item.type.latitude,
                                item.type.longitude,
                            ),
                        )
                        title(item.title)
                        zIndex(item.size)
                    },
                )

                marker?.apply {
                    // The marker tag carries item.value.
                    tag = item.value
                }
                // Returns null when Google's addMarker yields no marker.
                marker?.let { MarkerWrapper(it) }
            }

            huaweiMap != null -> {
                val markerWrapper = huaweiMap?.addMarker(
                    com.huawei.hms.maps.model.MarkerOptions().apply {
                        position(LatLng(item.type.latitude, item.type.longitude))
                        title(item.title)
                        zIndex(item.size)
                    },
                )

                markerWrapper?.apply {
                    tag = item.value
                }
                // A null Huawei marker makes this line throw NullPointerException.
                MarkerWrapper(markerWrapper!!)
            }

            else -> {
                // Thrown when neither map has been set yet, e.g. before getMapAsync's callback has
                // run.
                throw Exception(StringTable.decode(42347))
            }
        }
    }

    /**
     * Drops the selection and removes everything drawn on whichever map is set.
     */
    fun clear() {
        selectedItem = null

        googleMap?.clear()
        huaweiMap?.clear()
    }

    /**
     * Each lifecycle method forwards to whichever MapView exists; the host calls them from its
     * matching callbacks, starting with onCreate.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        googleMapView?.onCreate(savedInstanceState)
        huaweiMapView?.onCreate(savedInstanceState)
    }

    fun onStart() {
        googleMapView?.onStart()
        huaweiMapView?.onStart()
    }

    fun onResume() {
        googleMapView?.onResume()
        huaweiMapView?.onResume()
    }

    fun onPause() {
        googleMapView?.onPause()
        huaweiMapView?.onPause()
    }

    fun onStop() {
        googleMapView?.onStop()
        huaweiMapView?.onStop()
    }

    /**
     * A null bundle is ignored, so neither MapView sees the call.
     */
    fun onSaveInstanceState(outState: Bundle?) {
        if (outState != null) {
            googleMapView?.onSaveInstanceState(outState)
            huaweiMapView?.onSaveInstanceState(outState)
        }
    }

    fun onLowMemory() {
        googleMapView?.onLowMemory()
        huaweiMapView?.onLowMemory()
    }

    fun onDestroy() {
        googleMapView?.onDestroy()
        huaweiMapView?.onDestroy()
    }

    /**
     * Stores each map as soon as its view reports it, then passes this container, not the raw map,
     * to the listener; with both views set the listener runs twice.
     */
    fun getMapAsync(listener: MapReadyListener) {
        googleMapView?.getMapAsync { map ->
            googleMap = map
            listener.onMapReady(this)
        }

        huaweiMapView?.getMapAsync { map ->
            huaweiMap = map
            listener.onMapReady(this)
        }
    }

    /**
     * These accessors replace views or maps directly, bypassing the inflation in init and the
     * getMapAsync callback.
     */
    fun setGoogleMapView(view: MapView?) {
        googleMapView = view
    }

    fun setGoogleMap(map: GoogleMap?) {
        googleMap = map
    }

    fun setHuaweiMapView(view: com.huawei.hms.maps.MapView?) {
        huaweiMapView = view
    }

    fun setHuaweiMap(map: HuaweiMap?) {
        huaweiMap = map
    }

    fun getGoogleMapView(): MapView? {
        return googleMapView
    }

    fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    fun getHuaweiMapView(): com.huawei.hms.maps.MapView? {
        return huaweiMapView
    }

    fun getHuaweiMap(): HuaweiMap? {
        return huaweiMap
    }


    /**
     * Listener setters only reach maps already set, so callers must register after getMapAsync's
     * callback; calling again replaces the earlier listener on that map.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun setOnInfoWindowClickCallback(function: () -> Unit) {
        googleMap?.setOnInfoWindowClickListener {
            function()
        }

        huaweiMap?.setOnInfoWindowClickListener {
            function()
        }
    }

    fun setOnMapLoadedCallback(function: () -> Unit) {
        googleMap?.setOnMapLoadedCallback {
            function()
        }

        huaweiMap?.setOnMapLoadedCallback {
            function()
        }
    }

    fun setOnCameraIdleCallback(function: () -> Unit) {
        huaweiMap?.setOnCameraIdleListener {
            function()
        }

        googleMap?.setOnCameraIdleListener {
            function()
        }
    }

    /**
     * The Boolean returned by function goes back to the map, where true means the click was
     * handled.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun setOnMarkerClickCallback(function: (MarkerWrapper) -> Boolean) {
        googleMap?.setOnMarkerClickListener {
            function(MarkerWrapper(it))
        }

        huaweiMap?.setOnMarkerClickListener {
            function(MarkerWrapper(it))
        }
    }

    /**
     * Tap positions are converted to CompatLatLng so callers need no backend types.
     */
    fun setOnMapClickCallback(function: (CompatLatLng) -> Unit) {
        googleMap?.setOnMapClickListener {
            function(CompatLatLng(it.latitude, it.longitude))
        }

        huaweiMap?.setOnMapClickListener {
            function(CompatLatLng(it.latitude, it.longitude))
        }
    }

    /**
     * Only the three listed reasons are forwarded; any other reason code is dropped without
     * calling function.
     */
    fun setOnCameraMoveStartedCallback(function: (CompatMapMoveReason) -> Unit) {
        googleMap?.setOnCameraMoveStartedListener { reason ->
            when (reason) {
                GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ->
                    function(CompatMapMoveReason.GESTURE)

                GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION ->
                    function(CompatMapMoveReason.API_ANIMATION)

                GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION ->
                    function(CompatMapMoveReason.DEVELOPER_ANIMATION)
            }
        }

        // Huawei reasons are matched by the raw codes 1, 2 and 3 to the same three enum values.
        huaweiMap?.setOnCameraMoveStartedListener { reason ->
            when (reason) {
                1 ->
                    function(CompatMapMoveReason.GESTURE)

                2 ->
                    function(CompatMapMoveReason.API_ANIMATION)

                3 ->
                    function(CompatMapMoveReason.DEVELOPER_ANIMATION)
            }
        }
    }

    /**
     * Copies seven flags onto each map's UI settings. The all-gestures call comes last, so
     * flags.refreshing overrides the scroll, zoom, tilt and rotate gesture values assigned just
     * above.
     */
    fun applyUiSettings(flags: ScreenFlags) {
        googleMap?.uiSettings?.apply {
            isMapToolbarEnabled = flags.showHeader
            isTiltGesturesEnabled = flags.showFooter
            isScrollGesturesEnabled = flags.loading
            isZoomControlsEnabled = flags.error
            isZoomGesturesEnabled = flags.empty
            isRotateGesturesEnabled = flags.success
            setAllGesturesEnabled(flags.refreshing)
        }

        // Same mapping and order for Huawei, with isAllGesturesEnabled as the final assignment.
        huaweiMap?.uiSettings?.apply {
            isMapToolbarEnabled = flags.showHeader
            isTiltGesturesEnabled = flags.showFooter
            isScrollGesturesEnabled = flags.loading
            isZoomControlsEnabled = flags.error
            isZoomGesturesEnabled = flags.empty
            isRotateGesturesEnabled = flags.success
            isAllGesturesEnabled = flags.refreshing
        }
    }

    fun setTrafficEnabled(enabled: Boolean) {
        googleMap?.isTrafficEnabled = enabled
        huaweiMap?.isTrafficEnabled = enabled
    }

    fun setBuildingsEnabled(enabled: Boolean) {
        googleMap?.isBuildingsEnabled = enabled
        huaweiMap?.isBuildingsEnabled = enabled
    }

    fun setIndoorEnabled(enabled: Boolean) {
        googleMap?.isIndoorEnabled = enabled
        huaweiMap?.isIndoorEnabled = enabled
    }

    /**
     * Changes the setting only when fine or coarse location permission is granted; otherwise both
     * maps keep their current value, even when disabling is requested.
     */
    fun setMyLocationEnabled(enabled: Boolean, context: Context) {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context,
            StringTable.decode(42352),
        )

        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            StringTable.decode(42353),
        )

        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED || coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            googleMap?.isMyLocationEnabled = enabled
            huaweiMap?.isMyLocationEnabled = enabled
        }
    }

    var mapType: CompatMapType
    set(type) {
        googleMap?.mapType = type.value
        huaweiMap?.mapType = type.value
    }

    get() {
        // Reads Google first, then Huawei, and assumes normal when no map is set; e.g. a Huawei
        // map alone reporting 4 yields HYBRID.
        val mapTypeValue = googleMap?.mapType
            ?: huaweiMap?.mapType
            ?: GoogleMap.MAP_TYPE_NORMAL

        return CompatMapType.fromGoogle(mapTypeValue)
    }

    fun animateCamera(
        target: CompatLatLng,
        zoomLevel: Float = 5.0f,
        durationMs: Int = 2000,
        callback: CameraCallback? = null,
    ) {
        // A negative zoomLevel means one step closer than the current zoom, e.g. current zoom 12
        // with zoomLevel -1 gives 13.
        val zoom = if (zoomLevel < 0f) {
            getZoom() + 1f
        } else {
            zoomLevel
        }

        // The same target, zoom and duration go to each present map, each wrapping the possibly
        // null callback in its own adapter.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                com.google.android.gms.maps.model.LatLng(
                    target.latitude,
                    target.longitude,
                ),
                zoom,
            ),
            durationMs,
            MapCallbackAdapter(callback),
        )

        huaweiMap?.animateCamera(
            HuaweiCameraUpdateFactory.newLatLngZoom(
                LatLng(target.latitude, target.longitude),
                zoom,
            ),
            durationMs,
            CameraCallbackAdapter(callback),
        )
    }

    /**
     * Current camera target from Google, else Huawei, else the point 0,0 when no map is set.
     */
    val cameraPosition: CompatLatLng get() {
        return when {
            googleMap != null -> {
                CompatLatLng(
                    googleMap!!.cameraPosition.target.latitude,
                    googleMap!!.cameraPosition.target.longitude,
                )
            }

            huaweiMap != null -> {
                CompatLatLng(
                    huaweiMap!!.cameraPosition.target.latitude,
                    huaweiMap!!.cameraPosition.target.longitude,
                )
            }

            else -> {
                CompatLatLng(0.0, 0.0)
            }
        }
    }

    /**
     * Returns 0 when no map is set.
     */
    fun getZoom(): Float {
        return when {
            googleMap != null -> googleMap!!.cameraPosition.zoom
            huaweiMap != null -> huaweiMap!!.cameraPosition.zoom
            else -> 0f
        }
    }

    /**
     * Yields a MapBoundsHolder built on this container, not on the projection itself, once either
     * map reports a projection; null before any map is set.
     */
    val projection: MapBoundsHolder? get() {
        return when {
            googleMap?.projection != null -> {
                MapBoundsHolder(this)
            }

            huaweiMap?.projection != null -> {
                MapBoundsHolder(this)
            }

            else -> {
                null
            }
        }
    }
}

/*
 * Copies the four corners of a map's visible region into CompatLatLng values, with one constructor
 * for the Google Maps VisibleRegion and one for the Huawei HMS one. Callers work with a single
 * type whichever map SDK produced the region. Only farLeft and nearRight are public; these are
 * opposite corners of the visible area.
 */
package app.support

import com.google.android.gms.maps.model.VisibleRegion

class MapBounds {
    val farLeft: CompatLatLng
    val nearRight: CompatLatLng
    private val farRight: CompatLatLng
    private val nearLeft: CompatLatLng

    /**
     * Each corner is copied as latitude and longitude, so the object holds no reference to the SDK
     * region.
     */
    constructor(visibleRegion: VisibleRegion) {
        farLeft = CompatLatLng(visibleRegion.farLeft.latitude, visibleRegion.farLeft.longitude)
        farRight = CompatLatLng(visibleRegion.farRight.latitude, visibleRegion.farRight.longitude)
        nearRight = CompatLatLng(visibleRegion.nearRight.latitude, visibleRegion.nearRight.longitude)
        nearLeft = CompatLatLng(visibleRegion.nearLeft.latitude, visibleRegion.nearLeft.longitude)
    }

    constructor(visibleRegion: com.huawei.hms.maps.model.VisibleRegion) {
        farLeft = CompatLatLng(visibleRegion.farLeft.latitude, visibleRegion.farLeft.longitude)
        farRight = CompatLatLng(visibleRegion.farRight.latitude, visibleRegion.farRight.longitude)
        nearRight = CompatLatLng(visibleRegion.nearRight.latitude, visibleRegion.nearRight.longitude)
        nearLeft = CompatLatLng(visibleRegion.nearLeft.latitude, visibleRegion.nearLeft.longitude)
    }
}

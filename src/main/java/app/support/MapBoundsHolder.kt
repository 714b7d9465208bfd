/*
 * Captures the map projection from whichever provider the container holds and derives the visible
 * bounds from it on demand.
 */
package app.support

import com.google.android.gms.maps.Projection

class MapBoundsHolder(u: MapContainerView) {
    private val googleProjection: Projection?
    private val huaweiProjection: com.huawei.hms.maps.Projection?

    init {
        googleProjection = u.getGoogleMap()?.projection
        huaweiProjection = u.getHuaweiMap()?.projection
    }

    /**
     * Google's projection wins when both exist. Because projections are captured once in init,
     * this throws if neither map existed at construction.
     */
    val bounds: MapBounds get() {
        googleProjection?.visibleRegion?.let {
            return MapBounds(it)
        }
        huaweiProjection?.visibleRegion?.let {
            return MapBounds(it)
        }
        throw Exception(StringTable.decode(9895))
    }
}

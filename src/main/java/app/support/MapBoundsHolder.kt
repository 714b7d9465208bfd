package app.support

import com.google.android.gms.maps.Projection

/**
 * Projections are taken once, at construction.
 */
class MapBoundsHolder(u: MapContainerView) {
    private val googleProjection: Projection?
    private val huaweiProjection: com.huawei.hms.maps.Projection?

    init {
        googleProjection = u.getGoogleMap()?.projection
        huaweiProjection = u.getHuaweiMap()?.projection
    }

    /**
     * Google is tried before Huawei. Throws when neither yields a visible region.
     */
    fun getBounds(): VisibleRegionBounds {
        googleProjection?.visibleRegion?.let {
            return VisibleRegionBounds(it)
        }
        huaweiProjection?.visibleRegion?.let {
            return VisibleRegionBounds(it)
        }
        throw Exception(StringTable.decode(9895))
    }
}

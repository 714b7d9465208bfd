/*
 * Wraps a map marker from either the Google or the Huawei maps library, held as Any, and picks the
 * matching call by its runtime type. tag, latitude, longitude and title are read once while the
 * wrapper is constructed, so they are snapshots, while the icon and zIndex setters write through
 * to the marker. Wrapping any other type throws from the zIndex initializer, the first one that
 * checks the type.
 */
package app.support

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.huawei.hms.maps.model.BitmapDescriptorFactory as HuaweiBitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker as HuaweiMarker

class MarkerWrapper(private val marker: Any) {

    var icon: Bitmap? = null
        set(value) {
            // A failing call is logged rather than thrown, and the stored icon then keeps its old
            // value because the assignment below is skipped.
            try {
                when {
                    // A null only clears the stored value; the marker keeps the icon it already
                    // shows.
                    value == null -> field = null
                    marker is Marker -> marker.setIcon(BitmapDescriptorFactory.fromBitmap(value))
                    marker is HuaweiMarker -> marker.setIcon(HuaweiBitmapDescriptorFactory.fromBitmap(value))
                    else -> throw Exception(StringTable.decode(30291))
                }
                field = value
            } catch (ex: Exception) {
                ErrorLogger2.logError(ex)
            }
        }

    var zIndex: Float = when {
        marker is Marker -> marker.zIndex
        marker is HuaweiMarker -> marker.zIndex
        else -> throw Exception(StringTable.decode(30289))
    }
        // A new value goes to the marker too, so the map draws it at that depth.
        set(value) {
            field = value
            when (marker) {
                is Marker -> marker.zIndex = value
                is HuaweiMarker -> marker.zIndex = value
            }
        }

    /**
     * Read once at construction; later changes to the marker's tag are not seen here.
     */
    val tag: Any? = when {
        marker is Marker -> marker.tag
        marker is HuaweiMarker -> marker.tag
        else -> throw Exception(StringTable.decode(30289))
    }

    val latitude: Double = when {
        marker is Marker -> marker.position.latitude
        marker is HuaweiMarker -> marker.position.latitude
        else -> throw Exception(StringTable.decode(30289))
    }

    val longitude: Double = when {
        marker is Marker -> marker.position.longitude
        marker is HuaweiMarker -> marker.position.longitude
        else -> throw Exception(StringTable.decode(30289))
    }

    val title: String = when {
        marker is Marker -> marker.title ?: StringTable.decode(30290)
        marker is HuaweiMarker -> marker.title ?: StringTable.decode(30290)
        else -> throw Exception(StringTable.decode(30289))
    }
}

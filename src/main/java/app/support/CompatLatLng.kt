package app.support

/**
 * A map point in degrees that both map kinds (Google and Huawei) are read into and set from, so
 * MapContainerView's callers need neither map library's own LatLng.
 */
data class CompatLatLng(val latitude: Double, val longitude: Double)

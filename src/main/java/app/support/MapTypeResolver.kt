/*
 * Converts an integer code to a map type.
 */
package app.support

object MapTypeResolver {
    /**
     * Codes 0 to 4 map in order, for example 2 gives SATELLITE, and any other value, negative ones
     * too, gives NONE.
     */
    fun toMapType(type: Int) = when (type) {
        0 -> MapContainerView.CompatMapType.NONE
        1 -> MapContainerView.CompatMapType.NORMAL
        2 -> MapContainerView.CompatMapType.SATELLITE
        3 -> MapContainerView.CompatMapType.TERRAIN
        4 -> MapContainerView.CompatMapType.HYBRID
        else -> MapContainerView.CompatMapType.NONE
    }
}

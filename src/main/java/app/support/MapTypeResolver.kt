package app.support

object MapTypeResolver {
    /**
     * Values 0 to 4 map in order; any other value, negatives included, falls back to NONE.
     */
    fun toMapType(type: Int) = when (type) {
        0 -> MapCompat.CompatMapType.NONE
        1 -> MapCompat.CompatMapType.NORMAL
        2 -> MapCompat.CompatMapType.SATELLITE
        3 -> MapCompat.CompatMapType.TERRAIN
        4 -> MapCompat.CompatMapType.HYBRID
        else -> MapCompat.CompatMapType.NONE
    }
}

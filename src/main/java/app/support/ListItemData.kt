/*
 * Holds one list entry, whose non-null value may be of any type T.
 */
package app.support

data class ListItemData<T : Any>(
    val type     : CompatLatLng,
    val title    : String,
    val size     : Float,
    val value    : T
)

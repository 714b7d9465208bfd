/*
 * Holds a nullable item list, a page that defaults to StringRes.defaultPage, and an optional
 * filter event. Its toString is assembled from table strings around each field.
 */
package app.support

data class SearchState(
    val items: List<PaddedItemLayout>? = null,
    val page: Int = StringRes.defaultPage,
    val filter: ConsumableEvent<*>? = null,
) {
    override fun toString(): String {
        return StringTable.decode(83229) + items + StringTable.decode(83230) + page + StringTable.decode(83231) + filter + StringTable.decode(83232)
    }
}

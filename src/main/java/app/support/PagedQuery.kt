/*
 * Describes one paged list request: page and size, refresh flag, optional query and filter, and
 * optional one-shot header, footer, empty and error events.
 */
package app.support

data class PagedQuery(
    val page: Int = 0,
    val pageSize: Int = 0,
    val isRefresh: Boolean = false,
    val query: String? = null,
    val filter: Boolean? = null,
    val showEmpty: Boolean = true,
    val header: ConsumableEvent<*>? = null,
    val footer: ConsumableEvent<*>? = null,
    val empty: ConsumableEvent<*>? = null,
    val error: ConsumableEvent<*>? = null
)

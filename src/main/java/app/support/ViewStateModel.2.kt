/*
 * Data class holding optional items and date-range filter settings, each defaulted.
 */
package app.support

data class ViewStateModel(
    val items: List<Any>? = null,
    private val validDateFrom: Long? = null,
    private val validDateTo: Long? = null,
    private val filterByDate: Boolean = false
)

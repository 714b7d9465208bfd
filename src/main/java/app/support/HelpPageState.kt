/*
 * Immutable snapshot of a help screen's paging position together with its help category.
 */
package app.support

import sa.com.brasafen.ui.downgradedusers.HelpTypes

data class HelpPageState(
    val pageIndex: Int,
    val pageSize: Int,
    val pageCount: Int,
    val helpType: HelpTypes
)

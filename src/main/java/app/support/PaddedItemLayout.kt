/*
 * Holds the edge paddings, spacing and integer pairs that WalkthroughContent draws for one page.
 */
package app.support

data class PaddedItemLayout(
        val topPadding: Int,
        val bottomPadding: Int,
        val startPadding: Int,
        val endPadding: Int,
        val spacing: Int,
        val items: List<Pair<Int, Int>>
)

/*
 * Takes the page-th triple from LookupTables.getTriples() and shows its three Int values as an
 * IconTitleBody's icon, title and body.
 */
package app.support

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

object PagerPageContent {

    @Composable
    fun renderPage(scope: PagerScope, page: Int) {
        val (icon, title, description) = LookupTables.getTriples()[page] as Triple<Int, Int, Int>
        IconTitleBody(
            icon = icon,
            title = title,
            body = description
        )
    }

}

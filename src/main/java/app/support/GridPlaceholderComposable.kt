/*
 * Shows the "please wait" header text as a loading placeholder inside a lazy grid item.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.FawazeerCalendarLoadingGrid() {
    ShowHeaderText(R.string.please_wait,)

}

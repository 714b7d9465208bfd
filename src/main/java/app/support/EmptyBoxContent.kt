/*
 * Composable BoxScope content that emits no UI, for slots needing content.
 */
package app.support

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object EmptyBoxContent {

    @Composable
    fun BoxScope.content() {
    }
}

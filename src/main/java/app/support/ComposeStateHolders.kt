/*
 * Gives Compose a remembered SelectedItemHolder and a modifier that applies a ShakeModifier driven
 * by that holder.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object ComposeStateHolders {
    @Composable
    fun rememberComposeState(): SelectedItemHolder {
        // remember keeps one holder across recompositions at the same call site.
        return remember { SelectedItemHolder() }
    }

    fun Modifier.composedWith(selectedItemHolder: SelectedItemHolder): Modifier {
        // composed builds the shake modifier for each element it is applied to.
        return composed(factory = { ShakeModifier(selectedItemHolder).shake(this) })
    }
}

/*
 * Draws a top-bar icon button that opens a how-to dialog. The button appears only when the shared
 * top app bar config asks for it, and a tap just flips the shared dialog-visibility state to true.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

class HowToIconButton(
    private val configState: MutableState<FawazeerTopAppBarConfig>,
    private val dialogVisible: MutableState<Boolean>,
) {

    /**
     * Opening only sets the flag; hiding the dialog again is left to whoever owns dialogVisible.
     */
    private fun showDialog(dialogVisible: MutableState<Boolean>) {
        dialogVisible.value = true
    }

    @Composable
    fun RowScope.Content() {
        // Reading configState.value here makes the button appear or disappear on recomposition
        // when showHowTo changes.
        if (configState.value.showHowTo) {
            IconButton(onClick = { showDialog(dialogVisible) }) {
                TopBarIconComp()
            }
        }
    }
}

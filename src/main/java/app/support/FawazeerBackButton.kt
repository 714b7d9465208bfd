/*
 * Draws a back icon button whose click walks back through the navigation graph, falling back to
 * the fragment's popupFawazeer when the graph can go no further. The icon comes from an
 * ArrowIconComposable built on the shared top bar state.
 */
package app.support

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

class FawazeerBackButton(
    private val navController: NavHostController,
    private val fragment: FawazeerFragment,
    private val state: MutableState<FawazeerTopAppBarConfig>
) {
    
    @Composable
    fun renderButton() {
        IconButton(
            onClick = { 
                navigateBack(navController, fragment)
            }
        ) {
            val arrowIcon = ArrowIconComposable(state)
            arrowIcon.invoke(currentComposer, 0)
        }
    }
    
    companion object {
        private fun navigateBack(navController: NavHostController, fragment: FawazeerFragment) {
            val currentRoute = navController.currentBackStackEntry?.destination?.route
            // On the one route named by this StringTable entry the fragment is closed directly; on
            // any other route navigateUp is tried first, and it returns false when nothing is left
            // to pop.
            if (currentRoute == StringTable.get(59202)) {
                fragment.popupFawazeer()
            } else {
                if (!navController.navigateUp()) {
                    fragment.popupFawazeer()
                }
            }
        }
    }
}

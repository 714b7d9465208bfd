/*
 * Builds the Fawazeer screen in Compose as a scaffold whose top bar and navigation host share one
 * nav controller and one top bar config state. A walkthrough is drawn over the scaffold while a
 * remembered flag is set. The top bar receives that flag as screenState, and the walkthrough's
 * done and skip actions both clear it.
 */
package app.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

class FawazeerScreenContent(
    private val fragment: FawazeerFragment
) {
    @Composable
    fun renderScreen() {
        val showWalkthrough = remember { mutableStateOf(false) }
        val navController = rememberNavController()
        // Kept as remembered mutable state so the top bar and the nav host content work on the
        // same config, which starts with the screen title.
        val config = remember {
            mutableStateOf(
                FawazeerTopAppBarConfig(fragment.getString(StringRes.fawazeerTitle))
            )
        }

        Scaffold(
            contentWindowInsets = WindowInsets(0),
            topBar = {
                fragment.FawazeerTopBar(
                    configState = config,
                    navHostController = navController,
                    screenState = showWalkthrough,
                )
            },
            content = { _ ->
                FawazeerNavHostContent(
                        navController,
                        fragment,
                        config
                    ).Content(PaddingValues(0.dp))
            }
        )

        // Composed after the scaffold, so the walkthrough sits on top of it while the flag is
        // true.
        if (showWalkthrough.value) {
            WalkthroughScreen(
                onDone = { showWalkthrough.value = false },
                onSkip = { showWalkthrough.value = false }
            )
        }
    }
}

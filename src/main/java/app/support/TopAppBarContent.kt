/*
 * Renders a centered Material 3 top app bar whose title, back button and action icon all read one
 * shared title-config state, so a change to that state updates each of them. The action button
 * also receives the menu-visibility state, while the back button receives the nav controller and
 * the fragment. The bar consumes status-bar insets and draws a shadow using a resource-defined
 * elevation.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavHostController
import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

class TopAppBarContent(
    val titleState: MutableState<FawazeerTopAppBarConfig>,
    val navController: NavHostController,
    private val fragment: FawazeerFragment,
    private val menuState: MutableState<Boolean>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Consuming status-bar insets here keeps descendants from applying that padding again.
        val topBarModifier = Modifier
            .consumeWindowInsets(WindowInsets.statusBars)
            .shadow(dimensionResource(ElevationRes.topBarElevation))
        val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(ColorRes.toolbarBackground),
            titleContentColor = colorResource(ColorRes.textPrimary)
        )

        CenterAlignedTopAppBar(
            modifier = topBarModifier,
            title = { TopAppBarTitle(configState = titleState).Content() },
            navigationIcon = {
                FawazeerBackButton(
                    navController = navController,
                    fragment = fragment,
                    state = titleState
                ).renderButton()
            },
            actions = { with(HowToIconButton(configState = titleState, dialogVisible = menuState)) { Content() } },
            colors = colors
        )
    }
}

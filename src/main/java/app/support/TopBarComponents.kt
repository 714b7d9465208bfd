/*
 * Composable top bar made of a full-width column that stacks a centered Material 3 app bar, with a
 * title, a navigation icon built from onBack and an action built from label and onClick, over a
 * thin divider that can be hidden. The file-level JvmName sets the JVM class name of these
 * top-level functions, and the function-level one fixes the method name seen from Java.
 */
@file:JvmName("TopBarComponents")

package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

/**
 * The opt-in is needed because CenterAlignedTopAppBar is marked experimental in Material 3; label
 * defaults to null, onClick to a no-op, and containerColor to the palette's toolbar color, read
 * when the call is composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("AppTopBar")
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String,
    label: String? = null,
    onBack: () -> Unit,
    onClick: () -> Unit = {},
    hideDivider: Boolean = false,
    containerColor: Color = ColorPalette3.toolbarBackground(),
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar gets a fresh Modifier, so the caller's modifier applies only to the outer column.
        CenterAlignedTopAppBar(
            title = {
                TitleText(title).Content()
            },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                IconButtonComposable(onBack).content()
            },
            actions = {
                with(ClickableRowText(label, onClick)) { Content() }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = containerColor,
            ),
        )
        // With hideDivider true the column holds only the app bar; otherwise the divider's height
        // comes from a dimension resource and its color from the palette.
        if (!hideDivider) {
            // The divider gets a fresh Modifier, so any size or padding passed in does not
            // apply here.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = ElevationRes.dividerHeight))
                    .background(ColorPalette3.dividerColor()),
            )
        }
    }
}

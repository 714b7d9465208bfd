/*
 * Composable top app bar for the remittance additional-info screen. It has no title, a back
 * navigation icon built from the fragment, a shadow, and toolbar colors from ColorRes.
 */
package app.support

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment

internal class RemittanceAppBarContent(private val fragment: RemittanceAdditionalInfoFragment) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun content() {
        CenterAlignedTopAppBar(
            title = { },
            modifier = Modifier
                .consumeWindowInsets(WindowInsets.statusBars)
                .shadow(elevation = dimensionResource(R.dimen.dynamic_dimen_cs_4)),
            navigationIcon = { RemittanceBackButton(fragment).Content() },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colorResource(ColorRes.toolbarBackground),
                titleContentColor = colorResource(ColorRes.textPrimary)
            )
        )
    }
}

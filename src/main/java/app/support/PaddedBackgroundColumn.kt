/*
 * Provides a composable body that fills the available space with the palette background, is offset
 * from the top by the supplied PaddingValues, and stacks its content from the top start.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object PaddedBackgroundColumn {
    @Composable
    fun Content(values: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette3.backgroundColor())
                .padding(top = values.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A new RemittanceState is built on every recomposition, and the empty lambda discards
            // whatever the city body reports.
            BeneficiaryCityScreen.renderCityBody(RemittanceState()) { }
        }
    }
}

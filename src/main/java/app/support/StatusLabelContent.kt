/*
 * Shows a status detail as a bordered gradient label with an icon. The detail is inserted into a
 * format string resource, and nothing is drawn when the detail is null.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

class StatusLabelContent(private val statusMessageData: StatusMessage) {

    @Composable
    fun GreenLayoutContent(animatedVisibilityCo: AnimatedVisibilityScope) {
        // Copying the property into a local lets the null check smart-cast it to a non-null String
        // for stringResource.
        val text = statusMessageData.detail
        // The gradient runs through three palette colours from start to end, and labelBorder
        // supplies the title colour.
        if (text != null) drawBorderedGradientLabel(
            modifier = Modifier.padding(start = dimensionResource(DimenRes.labelStartPadding)),
            item = stringResource(StringRes.statusDetailFormat, text),
            colors = listOf(
                ColorPalette3.gradientStart(),
                ColorPalette3.gradientMiddle(),
                ColorPalette3.gradientEnd()
            ),
            title = ColorPalette3.labelBorder(),
            iconRes = DrawableRes.statusLabelIcon
        )
    }

}

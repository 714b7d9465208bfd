/*
 * Draws an alert as a Material3 Surface with the given shape and container color and a border
 * whose width comes from a dimension resource and whose color is borderColor. Inside it, an
 * AlertMessageRow built from the stored values draws the message row. Content is an extension on
 * AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility content
 * block.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import sa.com.brasafen.ui.components.alert.AlertMessageViewModel

internal class AlertMessageSurface(
    private val shape: RoundedCornerShape,
    private val containerColor: Color,
    private val borderColor: Color,
    private val index: Int,
    private val paddingStart: Float,
    private val paddingEnd: Float,
    private val iconRes: Int?,
    private val message: String,
    private val visibilityState: State<*>,
    private val viewModel: AlertMessageViewModel,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Surface(
            shape = shape,
            color = containerColor,
            border =
                BorderStroke(
                    width = dimensionResource(R.dimen.alert_message_border_width),
                    color = borderColor,
                ),
        ) {
            // The row's text color is borderColor, so the text and the border always share one
            // color, and the visibility state and view model are handed on unchanged.
            AlertMessageRow(
                iconRes = index,
                startPadding = paddingStart,
                verticalPadding = paddingEnd,
                textResId = iconRes,
                text = message,
                textColor = borderColor,
                state = visibilityState,
                viewModel = viewModel,
            ).Content()
        }
    }
}

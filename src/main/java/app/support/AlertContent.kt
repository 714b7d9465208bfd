package app.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import sa.com.brasafen.ui.components.AlertType

/**
 * The body of ErrorDialog.Alert's banner: the type's icon and the message in a bordered, rounded
 * row. A tap anywhere on it calls onClose, without a ripple.
 */
@Composable
fun AlertContent(
    backgroundColor: Color,
    shape: Shape,
    type: AlertType,
    spacing: Dp,
    contentColor: Color,
    interactionSource: MutableInteractionSource,
    onClose: () -> Unit,
    @DrawableRes iconResId: Int,
    widthSize: Dp,
    @StringRes messageResId: Int?,
    message: String?
) {
    // A string resource wins over the raw message.
    val text = if (messageResId != null) stringResource(messageResId) else message.orEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(widthSize, contentColor, shape)
            .background(backgroundColor, shape)
            .clickable(interactionSource = interactionSource, indication = null) { onClose() }
            .padding(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(iconResId), contentDescription = null, tint = contentColor)
        Text(text = text, color = contentColor, modifier = Modifier.weight(1f))
    }
}
